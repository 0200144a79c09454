/*
 * Holds one collected space snapshot record: ids, location text, storage bucket and domain,
 * capture and upload times and cover image.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * The four var properties default to false or null, so callers may omit them and set them later;
 * equals, hashCode and copy still include them.
 */
data class SpaceSnapshotCollectModel(
    val address: String?,
    val layout: String?,
    val spaceNo: String?,
    val communityName: String?,
    val spaceSnapshotCollectId: Int,
    val spaceSnapshotCollectName: String,
    val createTime: String?,
    val updateTime: String?,
    val spaceId: Int,
    val subStage: String,
    val packageId: String,
    val bucket: String,
    val status: Int,
    val sourceType: Int,
    val format: Int,
    val captureTime: String,
    val uploadTime: String,
    val comments: String?,
    val domain: String,
    val coverImageUrl: String,
    val customerId: Int?,
    val customerName: String?,
    val area: Double?,
    val priCommunityId: Int ?,
    val pubCommunityId: Int?,

    var isCollaborator: Boolean?=false,
    var isManager: Boolean? =false,
    var isOwner : Boolean? =false,
    var ownerInfo: OwnerInfoModel?=null
)
