package com.telveza.vrhouse.aicapture.datamodel

/**
 * Whether one panorama (by file name) needs mosaic.
 */
data class PanoramaEffectDataModel(var fileName: String, var needMosaic: Boolean)
