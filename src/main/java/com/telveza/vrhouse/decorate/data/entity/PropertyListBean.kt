/*
 * Immutable record for one property list entry, where only packageId and taskState are non-null.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Defaults apply only when a caller omits the argument: sourceType null, decoratedStatus -1,
 * aiSpeechType "None"; the empty body adds no members.
 */
data class PropertyListBean(
    val bucket: String?,
    val createTime: String?,
    val customerHouseId: String?,
    val houseName: String?,
    val id: String?,
    val packageId: String,
    val rooms: Int?,
    val floors: Int?,
    val points: Int?,
    val taskState: Int,
    val captureTime: String?,
    val uploadTime: String?,
    val userComments: String?,
    val sourceType: Int? = null,
    val userId: String?,
    val comments: String?,
    val domain: String?,
    val houseLayout: String?,
    val decoratedStatus: Int? = -1,
    val additionalData: String?,
    val houseTaskType: Int?,
    val photoAlbumCount: Int?,
    val aiSpeechType: String? = "None"
    ) {

}
