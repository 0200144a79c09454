package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as spaceEditAfterPackageCheck; both only call spaceEdit().
 */
internal fun SpaceOwnerInfoEditActivity.spaceEditAfterCollectCheck() {
    spaceEdit()
}
