/*
 * Bundles a visible count and its text with an srs string and the marker list.
 */
package com.telveza.vrhouse.decorate.data.entity

data class MapMarkerDetailModel(val visibleCount: Int, val visibleStr: String, val srs: String, val bubbleList: List<MapMarkerModel>)
