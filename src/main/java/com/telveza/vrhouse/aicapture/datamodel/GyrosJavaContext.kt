/*
 * Holds the settings for one AI capture session in one mutable object: segmentation and object
 * model names with their network input sizes, house and task directory paths, pano image height,
 * AI and AR flags, user and version identifiers, unit display and API endpoints.
 */
package com.telveza.vrhouse.aicapture.datamodel

/**
 * Every parameter has a default, so the JVM also gets a no-argument constructor. The fields are
 * var, so a copy() snapshot can drift apart from the original after later edits.
 */
data class GyrosJavaContext(var segmentationModel: String = "", var segNetInputSize: Int = 0,
                       var objectModel: String = "", var objLabel: String = "", var objNetInputSize: Int = 0,
                       var houseRootDir: String = "",
                       var taskPath: String = "",
                       var cloudTaskPath: String = "",
                       var failedTaskPath: String = "",
                       var floorPlanTaskPath: String = "",
                       var expressTaskPath: String = "",
                       var panoImageHeight: Int = 0,
                       var cloudAiEnabled: Boolean = false, var canRunLocalAIWithAR: Boolean = false,
                       var isARRunning: Boolean = true, var userIdentifier: String = "",
                       var customerCode: String = "", var versionCode: String = "",
                       var displayMeasure: String = "metric",
                       var floorApi: String = "", var aiApi: String = "",
                       var needShowModel: Boolean = true)
