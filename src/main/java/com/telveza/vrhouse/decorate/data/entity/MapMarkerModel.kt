/*
 * One map marker: id, name, a count with its text, plus longitude and latitude.
 */
package com.telveza.vrhouse.decorate.data.entity

data class MapMarkerModel(val id: Int, val name: String, val count: Int, val countStr: String, val longitude: Double, val latitude: Double)
