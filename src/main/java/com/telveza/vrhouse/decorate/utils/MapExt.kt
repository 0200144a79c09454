/*
 * Extension helpers for Tencent map coordinates. subLatLngBounds cuts a bounds into a grid of
 * smaller bounds by moving corner points with the addLatLng offsets. The other LatLng helpers
 * shift a point by latitude and/or longitude deltas, and compareCityName compares two names with
 * every 市 character removed.
 */
package com.telveza.vrhouse.decorate.utils

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds

// Splits the bounds into a latSize x lonSize grid of cells, starting from the north-east corner.
fun LatLngBounds.subLatLngBounds(latSize: Int = 1, lonSize: Int = 1): List<LatLngBounds> {
    val list = mutableListOf<LatLngBounds>()
    val northEast = this.northEast
    val southWest = this.southWest
    val west = this.lonWest
    val east = this.lonEast
    val latS = this.latSouth
    val latN = this.latNorth

    // Both steps are negative for a normal bounds, so cells advance south and west. For example,
    // lat 30..31 and lon 120..122 with a 2x2 grid give a latStep of -0.5 and a lonStep of -1.0.
    val latStep = (latS - latN) / latSize
    val latPInterval = LatLng(latStep, 0.0)

    val lonStep = (west - east) / lonSize
    val lonPInterval = LatLng(0.0, lonStep)

    // The first cell runs from the north-east corner one step in each direction, and every later
    // cell is a shifted copy of it.
    val LTEast = northEast.addLatLng(latPInterval).addLatLng(lonPInterval)
    val LTAll = LatLngBounds(northEast, LTEast)
    var LT: LatLngBounds? = null
    var LL: LatLngBounds? = null
    repeat(latSize) { i ->
        LT = when {
            LT == null -> LTAll
            else -> LatLngBounds(
                LT!!.northEast.addLatLng(latPInterval), LT!!.southWest.addLatLng(latPInterval)
            )!!.also {
                // Resetting LL makes each new row start its column walk again from the first cell.
                LL = null
            }
        }
        repeat(lonSize) { i ->
            LL = when {
                LL == null -> LTAll
                else -> LatLngBounds(
                    LL!!.northEast.addLatLng(lonPInterval),
                    LL!!.southWest.addLatLng(lonPInterval)
                )!!
            }
            // Each cell takes its latitudes from the row bounds and its longitudes from the column
            // bounds. In the example, the first two cells are lat 30.5..31 with lon 121..122 and
            // then lon 120..121, and the southern row follows.
            list.add(LatLngBounds(LatLng(LT!!.latNorth, LL!!.lonEast), LatLng(LT!!.latSouth, LL!!.lonWest)))
        }
    }
    // Holds latSize × lonSize cells, row by row from north to south and east to west within a row;
    // zero or negative sizes skip the loops and give an empty list.
    return list
}

fun LatLng.addLatitude(lat: Double): LatLng {
    return LatLng(latitude + lat, longitude)
}

fun LatLng.addLongitude(lng: Double): LatLng {
    return LatLng(latitude, longitude + lng)
}

fun LatLng.addLatLng(lat: Double, lng: Double): LatLng {
    return LatLng(latitude + lat, longitude + lng)
}

fun LatLng.addLatLng(latlng: LatLng): LatLng {
    return LatLng(latitude + latlng.latitude, longitude + latlng.longitude)
}

fun String.compareCityName(otherCityName: String): Boolean {
    return replace("市", "") == otherCityName.replace("市", "")
}
