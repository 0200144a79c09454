/*
 * Applies the role list from a feature check to the current user. It derives customer-consult and
 * company space-design permissions from module policies, may clear the enterprise-library flag,
 * adds each present feature from the totals, saves the user locally and signals completion. The
 * IntRef fields are shared with the caller, so zeroing hasEnterpriseLib here is visible to it.
 * Completion is posted on the view model as a one-shot Event.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserFeatureTotal
import com.telveza.vrhouse.decorate.data.entity.UserRole
import com.ralmedex.stone.action.Event

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

class CheckUserFeatureCollector(
    private val hasEnterpriseLib: Ref.IntRef,
    private val hasSpaceDesign: Ref.IntRef,
    private val hasSpaceSnapshot: Int,
    private val total: UserFeatureTotal,
    private val viewModel: DecorateHomeViewModel,
): FlowCollector<List<UserRole>> {
    override suspend fun emit(value: List<UserRole>) {
        // Only the first role whose module path matches is used. With no match, or an empty list,
        // the permission is reset to false.
        value.firstOrNull { it.module.path == "/SalesManagement/" }?.apply {
            User.currentUser.userCustomerConsult =
                module.policy.contains("/CustomerConsult/")
        } ?: kotlin.run {
            User.currentUser.userCustomerConsult = false
        }
        value.firstOrNull {
            it.module.path == "/CompanySpaceDesign/"
        }?.apply {
            // Each flag is true when the module policy contains that path segment, so a policy
            // containing "/ViewAlbum/" enables album viewing.
            User.currentUser.companySpaceDesign_CopyToPersonals = module.policy.contains("/CopyToPersonals/")
            User.currentUser.companySpaceDesign_ViewAlbum = module.policy.contains("/ViewAlbum/")
        } ?: kotlin.run {
            User.currentUser.companySpaceDesign_CopyToPersonals = false
            User.currentUser.companySpaceDesign_ViewAlbum = false
        }
        // 用户没有隐式feature时，才需要隐藏企业库
        if (!User.currentUser.companySpaceDesign_CopyToPersonals && !User.currentUser.companySpaceDesign_ViewAlbum) {
            // With neither company permission, the enterprise-library flag is zeroed and the deco
            // feature array is rebuilt in the order space design, space snapshot, enterprise
            // library. Otherwise the array stays as it was.
            hasEnterpriseLib.element = 0
            User.currentUser.userDecoFeature = intArrayOf(
                hasSpaceDesign.element, hasSpaceSnapshot, hasEnterpriseLib.element
            )
        }

        // Features that are null in the totals are skipped; each present one is added to the user.
        total.spaceDesignManage?.also { User.addUserFeature(it) }
        total.spaceSnapshotManage?.also { User.addUserFeature(it) }
        total.myCommunity?.also { User.addUserFeature(it) }
        total.mapCommunityDetailHomeownerList?.also { User.addUserFeature(it) }
        total.downloadFloorPlan?.also { User.addUserFeature(it) }
        total.exportCAD?.also { User.addUserFeature(it) }
        total.collaborator?.also { User.addUserFeature(it) }
        total.collaborator?.also { User.addUserFeature(it) }
        total.mapCommunityAlbum?.also { User.addUserFeature(it) }
        total.decorationSDPanorama?.also { User.addUserFeature(it) }
        // The save runs after all flags and features are set, so the stored user reflects this
        // whole update.
        User.saveDecoUserToLocal()

        // This is posted last so observers see the finished user state.
        viewModel.getFeatureDone.postValue(Event(true))
    }

}
