package com.telveza.vrhouse.decorate.feature.create

import android.view.View
import com.telveza.vrhouse.decorate.data.db.toCommunity
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Shows the communities found for key. Distances are shown only while the selected city is the
 * one the user is in, because they are measured from the user's location.
 */
class SearchResultCollector(
    private val activity: CreateActivity,
    private val key: String,
    private val allowEmpty: Boolean
) : FlowCollector<List<CommunityDetailModel>> {
    override suspend fun emit(value: List<CommunityDetailModel>) = withContext(Dispatchers.Main) {
        if (value.isEmpty()) {
            activity.adapter.setNewInstance(mutableListOf())
            // Only a search the user asked for (keyboard search key or Search) opens the empty view;
            // typing a partial name just clears the list.
            if (allowEmpty) {
                activity.showEmptyAction()
            }
        } else {
            activity.isShowEmpty.set(false)
            activity.adapter.updateFilter(
                if (CityDataModel.isCurrentCity()) View.VISIBLE else View.GONE,
                key
            )
            activity.adapter.setNewInstance(value.map {
                ItemCommunityViewModel(it.toCommunity(), it.distance)
            }.toMutableList())
        }
    }
}
