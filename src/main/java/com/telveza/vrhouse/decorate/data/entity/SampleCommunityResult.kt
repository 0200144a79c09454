/*
 * Reports two floor plan counts, one for plans still uploading and one for plans already uploaded.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SampleCommunityResult(
    val uploadingFloorPlanCount: Int,
    val uploadedFloorPlanCount: Int
)
