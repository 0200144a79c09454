/*
 * Holds one space design record: its identifiers, processing stage, storage location, timestamps,
 * customer and community links, the current user's role flags, owner details, and counts of photo
 * albums, layout styles and successful renders. Customer, area, space number, community, role and
 * owner fields are var, so they can be changed in place. The floor check treats a missing floor
 * count as a single floor.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * As a data class, equality, hashCode and copy cover every constructor property, so records that
 * differ only in a role flag still compare unequal.
 */
data class SpaceDesignModel(
    val id: Int,
    val spaceId: Int,
    val stage: String,
    val subStage: String,
    val spacePackageName: String,
    val packageId: String,
    val bucket: String,
    val layout: String?,
    val address: String?,
    var spaceNo: String?,
    var area: Double?,
    val decoratedStatus: Int,
    val status: Int,
    val sourceType: Int,
    val format: Int,
    val createTime: String,
    val uploadTime: String,
    val updateTime: String,
    val captureTime: String,
    val comments: String?,
    val domain: String,
    val aiSpeechType: String = "None",
    val photoAlbumCount: Int = 0,
    val layoutStylesCount: Int = 0,
    val renderSuccessTaskCount: Int = 0,
    val coverImageUrl: String,
    var customerId: Int?,
    var customerName: String?,
    var communityName: String?,
    var priCommunityId: Int?,
    var pubCommunityId: Int?,
    var isCollaborator: Boolean? = false, //是否是合作
    var isManager: Boolean? = false, //是否是经理
    var isOwner: Boolean? = false, //是不是 Owner
    var ownerInfo: OwnerInfoModel? = null,
    val floors: Int? = 1,
) {
    // The comparison result is not used; this always reports no update needed.
    fun needUpdate(old: SpaceDesignModel): Boolean {
        if (old.packageId == packageId &&
                old.updateTime != updateTime &&
                old.photoAlbumCount != photoAlbumCount &&
                old.customerId != customerId &&
                old.customerName != customerName &&
                old.spacePackageName != spacePackageName &&
                old.createTime != createTime &&
                old.aiSpeechType != aiSpeechType &&
                old.layout != layout &&
                old.coverImageUrl != coverImageUrl
        ) {
            old.decoratedStatus
        }
        return false
    }

    fun isMoreFloor(): Boolean {
        // A null floors value falls back to 1, so only 2 or more counts as multi-floor: floors = 3
        // gives true, while null or 1 gives false.
        return (floors ?: 1) > 1
    }
}
