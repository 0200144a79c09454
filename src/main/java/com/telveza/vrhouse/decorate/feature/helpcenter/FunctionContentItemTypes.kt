/*
 * Row type codes that pick each help-center content row's layout.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

const val TYPE_BLANK = 0
const val TYPE_VIDEO = 1
const val TYPE_LINE = 2
const val TYPE_NOMORE = 3
