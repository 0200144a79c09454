/*
 * Fetches the calculated styles for the model's packageId from the activity view model's
 * repository and hands each emitted list to OpenMoreCadCollector; it suspends, so callers need a
 * coroutine.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel

import kotlinx.coroutines.flow.catch

class LoadCalculatedStyles(private val fragment: DesignListFragment, private val model: SpaceDesignModel) {
    /**
     * Repository errors go to NetErrorCatchHandler; emitted styles are collected by
     * OpenMoreCadCollector.
     */
    suspend operator fun invoke() {
        fragment.actViewModel.propertyListRepository
            .getCalculatedStyles(model.packageId)
            .catch {
                // Inside catch, this is the downstream collector. Only upstream repository errors
                // land here; an exception thrown by OpenMoreCadCollector propagates to the caller.
                NetErrorCatchHandler().invoke(this, it)
            }
            .collect(OpenMoreCadCollector(fragment, model))
    }
}
