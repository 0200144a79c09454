/*
 * Carries one page of space detail rows together with the total row count.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SpacePageBean(
    val total: Int,
    val rows: List<SpaceDetailModel>
)
