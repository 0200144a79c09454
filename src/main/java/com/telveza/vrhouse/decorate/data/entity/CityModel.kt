/*
 * Describes a city whose lat and lng must be given; other fields default to zero, empty or null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CityModel(val id: Int = 0, val communityCount: Int = 0, val lat: Double, val lng: Double, val name: String = "", val provinceId: Int = 0, val spell: String? = "", val updateTime: String? = null)
