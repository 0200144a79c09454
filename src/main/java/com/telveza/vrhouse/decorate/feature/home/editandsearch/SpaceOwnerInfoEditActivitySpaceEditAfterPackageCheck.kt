package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as spaceEditAfterCollectCheck; both only call spaceEdit().
 */
internal fun SpaceOwnerInfoEditActivity.spaceEditAfterPackageCheck() {
    spaceEdit()
}
