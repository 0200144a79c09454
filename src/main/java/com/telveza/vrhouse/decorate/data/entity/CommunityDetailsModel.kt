/*
 * Holds one community's detail data and reads its origin from createFrom: "Custom" means
 * user-created, "FromPub" means collected, and no value means public. canModify instead checks the
 * current user's features for "MyCommunity".
 */
package com.telveza.vrhouse.decorate.data.entity

import com.telveza.vrhouse.decorate.data.User

/**
 * 小区详情实体
 */

data class CommunityDetailsModel(
    val communityId: Int?,
    val pubCommunityId: Int?,
    val createFrom: String? = null,
    val isPublicCommunity: Boolean,
    val name: String,
    val address: String,
    val uploadedFloorPlanCount: Int,
    val uploadingFloorPlanCount: Int,
    val hiddenFloorPlanCount: Int,
    val spaceOwnerCount: Int,
    val uploadedFloorPlans: List<FloorPlanModel>,
    val hiddenFloorPlans: List<FloorPlanModel>,
    val duplicateFloorPlans: List<FloorPlanModel>? = null,
    val communityRenderTaskId: Int? = null,
    val communityRenderTaskState: String? = null,
    val showRenderCompleteTips: Boolean? = null
) {

    // 用户创建
    fun isCustom() = createFrom == "Custom"

    // 收藏
    fun collected() = createFrom == "FromPub"

    /**
     * True when createFrom is null, empty or whitespace. Any other non-blank value makes all three
     * origin checks false.
     */
    fun isPublic() = createFrom.isNullOrBlank()

    // 是否有"我的小区"权益
    fun canModify() = User.currentUser.userTotalFeature.containsKey("MyCommunity")
}
