/*
 * Pairs a total count with one page of SpaceListItemModel rows.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SpaceItemPageBean(
        val total: Int,
        val rows: List<SpaceListItemModel>
)
