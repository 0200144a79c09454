package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as selectHouseAction1; both only call selectHouse().
 */
internal fun SpaceOwnerInfoEditActivity.selectHouseAction2() {
    selectHouse()
}
