/*
 * Delegates city-list fetching to CityDataModel, suspending until that pull returns.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.utils.CityDataModel

//  城市信息拉取
suspend fun pullCityList() {
    CityDataModel.pullCityList()
}
