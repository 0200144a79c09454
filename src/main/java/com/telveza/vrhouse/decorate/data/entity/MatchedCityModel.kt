/*
 * Pairs a CityModel with a flag telling whether that city was matched.
 */
package com.telveza.vrhouse.decorate.data.entity

data class MatchedCityModel(val city: CityModel, val matched: Boolean)
