/*
 * Resets beforeSelectUser to false, then calls selectOwner, in that order.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

internal fun SpaceOwnerInfoEditActivity.selectOwnerAfterPackageCheck() {
    beforeSelectUser = false
    selectOwner()
}
