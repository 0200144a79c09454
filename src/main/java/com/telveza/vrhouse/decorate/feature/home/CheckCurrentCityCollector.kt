/*
 * Takes a matched city from a flow and stores it as the shared current, displayed and selected
 * city. It then asks the view model to load hot communities for that city and the given location.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.MatchedCityModel
import com.telveza.vrhouse.decorate.utils.CityDataModel
import com.tencent.map.geolocation.TencentLocation

import kotlinx.coroutines.flow.FlowCollector

class CheckCurrentCityCollector(
    private val viewModel: DecorateHomeViewModel,
    private val tl: TencentLocation,
):  FlowCollector<MatchedCityModel> {
    override suspend fun emit(value: MatchedCityModel) {
        CityDataModel.myLocationCity = value.city
        CityDataModel.myCityName.postValue(value.city.name)
        CityDataModel.selectCityModel.postValue(value.city)
        viewModel.pullHotCommunity(tl = tl, cityId = value.city.id.toString())
    }
}
