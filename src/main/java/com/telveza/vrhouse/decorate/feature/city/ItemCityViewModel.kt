/*
 * One city list row: display name, row type (TYPE_CITY by default) and optional CityModel.
 */
package com.telveza.vrhouse.decorate.feature.city

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telveza.vrhouse.decorate.data.entity.CityModel

class ItemCityViewModel(val name: String, override val itemType: Int = TYPE_CITY, val city: CityModel? = null) :
    MultiItemEntity {}
