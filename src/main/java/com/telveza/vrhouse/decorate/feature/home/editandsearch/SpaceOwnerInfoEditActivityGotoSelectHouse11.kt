package com.telveza.vrhouse.decorate.feature.home.editandsearch

/**
 * Same action as selectHouseAction2; both only call selectHouse().
 */
internal fun SpaceOwnerInfoEditActivity.selectHouseAction1() {
    selectHouse()
}
