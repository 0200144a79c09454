/*
 * Receives community detail results and publishes each one to the view model, then either asks for
 * another status check or, when uploads are done, can show a completion toast.
 */
package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.widget.showGrayCardToast

import kotlinx.coroutines.flow.FlowCollector

class CommunityDetailsCollector(
    private val viewModel: DecorateCommunityViewModel,
    private val needShowToast: Boolean
) :
    FlowCollector<CommunityDetailsModel> {
    override suspend fun emit(value: CommunityDetailsModel) {
        // Posted before the upload check, so every polled snapshot reaches observers, including
        // the final one.
        viewModel.communityDetailsModel.postValue(value)
        // Keep polling while floor plans are still uploading
        if (value.uploadingFloorPlanCount > 0) {
            viewModel.nextCheckCommunityStatus()
        } else {
            if (needShowToast) {
                // A null or false isNewCreate counts as adding a floor plan to an existing
                // community.
                if (viewModel.isNewCreate.value == true) {
                    showGrayCardToast("楼盘构建完成")
                } else {
                    showGrayCardToast("户型添加成功")
                }
            }
        }
    }
}
