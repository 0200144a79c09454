/*
 * Tab positions shared by CityFragment and CityManagePagerAdapter, used as pager page indexes.
 */
@file:JvmName("CityFragmentKt")

package com.telveza.vrhouse.decorate.feature.home.city

const val CITY_INDEX = 0
const val DISTRICT_INDEX = 1
