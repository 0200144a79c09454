/*
 * Item type codes that bind each community view model to its layout.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

const val MY_ITEM_INDEX = 0

const val PUB_ITEM_INDEX = 1
