/*
 * Removes the model from the fragment's adapter directly, with no uiRun wrapper and no toast.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel

class RemoveItemAction(private val fragment: DesignListFragment, private val model: SpaceDesignModel) {
    operator fun invoke() {
        fragment.adapter.remove(model)
    }
}
