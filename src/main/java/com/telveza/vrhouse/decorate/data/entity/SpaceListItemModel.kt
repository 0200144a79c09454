/*
 * Holds one entry of a space list as an immutable value, where every field except id and spaceId
 * may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Only aiSpeechType has a default: it becomes "None" when the constructor argument is left out,
 * but an explicitly passed null stays null.
 */
data class SpaceListItemModel (
    val id: Long,
    val spaceId: Int,
    val stage: String?,
    val subStage: String?,
    val spacePackageName: String?,
    val packageId: String?,
    val bucket: String?,
    val layout: String?,
    val location: String?,
    val lockedBy: String?,
    val lockUntil: String?,
    val decoratedStatus: Int?,
    val status: Int?,
    val sourceType: Int?,
    val format: Int?,
    val createTime: String?,
    val uploadTime: String?,
    val captureTime: String?,
    val comments: String?,
    val domain: String?,
    val aiSpeechType: String? = "None",
    val photoAlbumCount: Int?,
    val coverImageUrl: String?,
)
