package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as selectHouseAfterCollectCheck; both only call selectHouse().
 */
internal fun SpaceOwnerInfoEditActivity.selectHouseAfterPackageCheck() {
    selectHouse()
}
