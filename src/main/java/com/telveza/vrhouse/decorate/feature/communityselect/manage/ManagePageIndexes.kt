/*
 * Tab positions for the community pager and its tab labels.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

const val MY_PAGE_INDEX = 0

const val PUBLIC_PAGE_INDEX = 1
