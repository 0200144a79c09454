/*
 * Groups styles into available and unavailable lists alongside nullable floor plan counts, sync
 * and failure flags.
 */
package com.telveza.vrhouse.decorate.data.entity

data class MiniProgramStylesCollectModel(
    val availableStyles: List<StyleModel>,
    val unAvailableStyles: List<StyleModel>,
    val floorPlanCount: Int?,
    val newFloorPlanCount: Int?,
    val isAllFailed: Boolean?,
    val isStyleSyncing: Boolean?,
    val newFloorPlans: List<String>?
)
