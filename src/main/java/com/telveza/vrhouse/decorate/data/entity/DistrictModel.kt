/*
 * District record with coordinates; lat and lng lack defaults and must always be supplied.
 */
package com.telveza.vrhouse.decorate.data.entity

data class DistrictModel(val id: Int = 0,
                         val lat: Double,
                         val lng: Double,
                         val name: String = "",
                         val communityCount: Int = 0)
