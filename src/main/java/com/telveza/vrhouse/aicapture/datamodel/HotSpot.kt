package com.telveza.vrhouse.aicapture.datamodel

/**
 * One panorama of the single view data; paths are relative to the property folder.
 */
class HotSpot {
    var ID: String = ""
    var name: String = ""
    var imagePath: String = ""
    var thumbnailPath: String = ""
}
