package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as spaceEditAction1; both only call spaceEdit().
 */
internal fun SpaceOwnerInfoEditActivity.spaceEditAction2() {
    spaceEdit()
}
