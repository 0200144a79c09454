/*
 * Row model for a multi-type city list. itemType chooses among the four TYPE_ layouts and defaults
 * to TYPE_CITY, and city stays null for non-city rows.
 */
package com.telveza.vrhouse.decorate.feature.home.city

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telveza.vrhouse.decorate.data.entity.CityModel

const val TYPE_EMPTY = 0
const val TYPE_CITY = 1
const val TYPE_INITIAL = 2
const val TYPE_CITY_HOT = 3

class ItemCityViewModel(val name: String, override val itemType: Int = TYPE_CITY, val city: CityModel? = null): MultiItemEntity {
}
