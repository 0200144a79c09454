/*
 * Groups a list of help videos under one type id, name and order.
 */
package com.telveza.vrhouse.decorate.data.entity

data class HelpVideoGroup(val videoTypeId: Int, val videoTypeName: String, val order: Int, val videos: List<HelpVideoNode>)
