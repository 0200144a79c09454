/*
 * Pairs an integer total with a list of PlanModel rows.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PlanListModel(
    val total: Int,
    val rows: List<PlanModel>
)
