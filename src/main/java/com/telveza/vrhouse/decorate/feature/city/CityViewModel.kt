/*
 * City screen view model that only holds an injected PropertyListRepository and adds no behavior.
 */
package com.telveza.vrhouse.decorate.feature.city

import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class CityViewModel @Inject constructor(val repository: PropertyListRepository) : BaseViewModel() {

}
