package com.telveza.vrhouse.decorate.feature.create

import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * A fix matches the user's city (which also selects it, and the selected-city observer then loads
 * the nearby communities); without a fix the nearby list stays hidden.
 */
class LocationCollector(private val activity: CreateActivity) : FlowCollector<TXLocationUtil.LocationStatus> {
    override suspend fun emit(value: TXLocationUtil.LocationStatus) {
        if (value is TXLocationUtil.LocationStatus.Done) {
            CityDataModel.checkCurrentCity(value.location)
            activity.locationEnable = true
        }
        withContext(Dispatchers.Main) {
            activity.checkHotCommunityVisibility()
            activity.showKeyboard()
        }
    }
}
