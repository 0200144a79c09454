/*
 * Handles the copy-plan menu item. When the design has neither successful renders nor layout
 * styles, it copies at once through the activity view model. Otherwise it shows CopyDesignDialog
 * and leaves the copy to CopyPlanAction on confirm.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog

/**
 * 更多菜单复制方案点击事件
 */
internal class OpenMoreCopyAction(
    private val model: SpaceDesignModel,
    private val fragment: DesignListFragment
) : () -> Unit {

    override fun invoke() {
        // 没有渲染成功的任务也没有布局风格时不弹对话框，直接走复制方案逻辑
        var isNeedToShow =
            model.renderSuccessTaskCount > 0 || model.layoutStylesCount > 0
        // Example: with renderSuccessTaskCount 0 and layoutStylesCount 0, isNeedToShow is false,
        // so loading shows and copyPlan runs with "Layout". A count of 1 in either field opens the
        // dialog instead.
        if (isNeedToShow.not()) {
            fragment.actViewModel.showLoading()
            fragment.actViewModel.copyPlan(
                model.packageId,
                CopyPlanSuccessAction(fragment),
                CopyPlanNoOpAction,
                "Layout"
            )
            // Returning here keeps the dialog from also opening after the direct copy.
            return
        }
        // The dialog is told whether any render task succeeded. Confirming hands off to
        // CopyPlanAction with this model.
        val copyDialog = CopyDesignDialog(model.renderSuccessTaskCount > 0)
        copyDialog.confirmAction = CopyPlanAction(fragment, model)
        copyDialog.toShow()
    }
}
