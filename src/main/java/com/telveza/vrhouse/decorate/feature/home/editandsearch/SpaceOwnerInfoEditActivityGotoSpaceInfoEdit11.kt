package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as spaceEditAction2; both only call spaceEdit().
 */
internal fun SpaceOwnerInfoEditActivity.spaceEditAction1() {
    spaceEdit()
}
