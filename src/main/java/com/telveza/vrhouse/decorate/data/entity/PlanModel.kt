/*
 * An immutable record whose packageId, location, state, format and status are required non-null,
 * while the rest accept null.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Defaults apply only when an argument is omitted: decoratedStatus becomes -1 and floorPlanImage
 * empty; passing null explicitly still stores null.
 */
data class PlanModel(
    val id: String?,
    val bucket: String?,
    val createTime: String?,
    val houseName: String?,
    val packageId: String,
    val houseLayout: String?,
    val location: String,
    val decoratedStatus: Int? = -1,
    val state: Int,
    val sourceType: Int?,
    val format: String,
    val uploadTime: String?,
    val captureTime: String?,
    val comments: String?,
    val domain: String?,
    val aiSpeechType: String? = "None",
    val floorPlanImage: String? = "",
    val status: Int
)
