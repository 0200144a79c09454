/*
 * Describes one viewing-history entry, with nullable counts, times, names and image storage
 * fields.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Only isHouseShapeExist has a default, true, so it alone may be omitted.
 */
data class ClueViewHistoryModel(
    val id: Int?,
    val coverImageUrl: String?,
    val bucket:String?,
    val domain: String?,
    val packageId: String?,
    val viewTimes: Int?,
    val consultType: Int?,
    val lastViewTime: String?,
    val aggregationId: Int?,
    val viewStyles: String?,
    val houseName: String?,
    val isHouseShapeExist: Boolean? = true,
)
