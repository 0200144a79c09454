/*
 * Reacts to each successful add-floor-plan emission by asking the view model to navigate from the
 * add screen to the detail screen.
 */
package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import kotlinx.coroutines.flow.FlowCollector

class AddFloorPlanCollector(private val viewModel: DecorateCommunityViewModel) : FlowCollector<EmptyObject> {
    override suspend fun emit(value: EmptyObject) {
        viewModel.showFragment(R.id.action_addScreen_to_detailScreen)
    }
}
