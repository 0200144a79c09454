/*
 * View-type codes for the adapter; DEFAULT_INDEX marks rows without an item.
 */
@file:JvmName("CommunityViewHolderKt")

package com.telveza.vrhouse.decorate.feature.communityselect.page

const val DEFAULT_INDEX = -1
const val MY_ITEM_INDEX = 0
const val PUB_ITEM_INDEX = 1
