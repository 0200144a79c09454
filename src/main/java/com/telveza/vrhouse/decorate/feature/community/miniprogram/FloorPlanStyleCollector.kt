/*
 * Turns one package's style tasks into selectable view-model items and stores them in the
 * fragment's floorPlanMap under that package id, replacing any earlier list. The selection comes
 * from lastSelected, which AfterViewFlowCollector fills in.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import com.telveza.vrhouse.decorate.data.entity.TaskModel
import com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel
import kotlinx.coroutines.flow.FlowCollector

class FloorPlanStyleCollector(
    private val fragment: SelectCommunityFloorPlanFragment,
    private val id: String
) : FlowCollector<List<TaskModel>> {
    override suspend fun emit(value: List<TaskModel>) {
        // With no earlier selection for this package every style counts as selected
        val selectedTaskIds = fragment.lastSelected.find {
            it.packageId == id
        }?.taskIds ?: emptyList()
        if (selectedTaskIds.isEmpty()) {
            fragment.floorPlanMap[id] = value.map {
                ItemStyleViewModel(it, true)
            }.toMutableList()
        } else {
            fragment.floorPlanMap[id] = value.map {
                // For example, with taskIds [a, c] and tasks a, b and c, only a and c start
                // selected.
                ItemStyleViewModel(it, selectedTaskIds.contains(it.id))
            }.toMutableList()
        }
    }
}
