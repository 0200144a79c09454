/*
 * Waypoint pose made of position and rotation triples, with a numeric id, group and floor name.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class WayPointInfo (var position: XYZPoint = XYZPoint(), var rotation:XYZPoint = XYZPoint(), @JvmField var _id:Int = 0, var groupId:Int = 0, var floorName:String = "" ) {
    fun get_id() = _id
}
