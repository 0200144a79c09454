package com.telveza.vrhouse.propertydatamodel.model

import com.google.gson.annotations.SerializedName
import com.telveza.vrhouse.propertydatamodel.param.GeoLocationObject
import com.telveza.vrhouse.propertydatamodel.param.GyroInfoSource
import com.telveza.vrhouse.propertydatamodel.param.PointObject

/**
 * One panorama shot: its image file under PanoramaImages, where it was taken on the map
 * (originalPoint, wayPointId, groupId) and the sensor readings at that moment.
 */
class CapturePointModel {
    var ID: String = ""
    @SerializedName("Name")
    var name: String = ""
    @SerializedName("FileName")
    var fileName: String = ""
    var groupId: Int = 0
    var wayPointId: Int = 0
    var originalPoint: PointObject = PointObject()
    var gyroInfo: PointObject = PointObject()
    var gyroInfoSource: GyroInfoSource = GyroInfoSource()
    var geoLocation: GeoLocationObject = GeoLocationObject()
    var heading: Float = 0f
    var geoMagnitude: Float = 0f
    var baseMapRotate: Float = 0f
    /** 1 when the shot is taken with the filter on, else 0. */
    var filter: Int = 0
    var needMosaic: Boolean = false
    /** The camera's own (fisheye) image folder and camera id, kept to stitch the 8K panorama. */
    var xixunImagePath: String = ""
    var xixunCameraId: String = ""
}
