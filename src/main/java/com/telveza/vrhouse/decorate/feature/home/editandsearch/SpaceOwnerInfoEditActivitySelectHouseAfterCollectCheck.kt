package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as selectHouseAfterPackageCheck; both only call selectHouse().
 */
internal fun SpaceOwnerInfoEditActivity.selectHouseAfterCollectCheck() {
    selectHouse()
}
