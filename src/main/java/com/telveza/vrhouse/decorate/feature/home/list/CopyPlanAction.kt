/*
 * Takes a copy option, shows loading, and asks the activity view model to copy this item's plan.
 * Success refreshes the list, and the other callback does nothing.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel

class CopyPlanAction(private val frag: DesignListFragment, private val model: SpaceDesignModel) : (String) -> Unit {

    override fun invoke(copyOption: String) {
        frag.actViewModel.showLoading()
        frag.actViewModel.copyPlan(
            this.model.packageId,
            CopyPlanSuccessAction(frag),
            CopyPlanNoOpAction,
            copyOption
        )
    }

}
