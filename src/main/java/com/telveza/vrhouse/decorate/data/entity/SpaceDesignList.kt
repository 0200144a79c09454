/*
 * Pairs a total with SpaceDesignModel rows; total isn't checked against rows.size.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SpaceDesignList(
    val total: Int,
    val rows: List<SpaceDesignModel>
)
