/*
 * Provides two callable actions for a space design model. OpenDesignMoreAction copies the plan
 * through the fragment's activity view model, either directly as "Layout" or with a copy type
 * chosen in a dialog. DownloadFloorPlanAction asks for storage permission through the home
 * activity, then shows the download dialog.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog
import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.widget.showCardToast

/**
 * 没有渲染和布局风格时直接按 Layout 复制方案，否则弹窗选择复制方式
 */
internal class OpenDesignMoreAction(
    private val model: SpaceDesignModel,
    private val fragment: DecoSearchFragment
) : () -> Unit {

    override fun invoke() {
        // For example, counts of 0 and 0 copy directly as Layout; 0 and 2 open the dialog with its
        // render flag set to false.
        if (model.renderSuccessTaskCount <= 0 && model.layoutStylesCount <= 0) {
            fragment.actViewModel.showLoading()
            fragment.actViewModel.copyPlan(
                model.packageId,
                { fragment.refreshAction() },
                {},
                "Layout"
            )
        } else {
            // The dialog's confirm callback supplies the copy type, which takes the place of the
            // fixed "Layout" argument.
            CopyDesignDialog(model.renderSuccessTaskCount > 0).apply {
                confirmAction = {
                    fragment.actViewModel.showLoading()
                    fragment.actViewModel.copyPlan(
                        model.packageId,
                        { fragment.refreshAction() },
                        {},
                        it
                    )
                }
            }.toShow()
        }
    }

}

internal class DownloadFloorPlanAction(private val model: SpaceDesignModel) : () -> Unit {
    override fun invoke() {
        // If the top activity is not DecorateHomeActivity, nothing happens, because the permission
        // request is made through that activity.
        Utils.getTopActivityOrApp().let { act ->
            if (act is DecorateHomeActivity) {
                act.checkReadWritePermissionWithRequest({
                    DownloadDialog(
                        model.spacePackageName,
                        model.packageId,
                        model.bucket
                    ).toShow()
                }, {
                    // This is the permission-denied callback, so the download dialog is not shown.
                    showCardToast("无文件写入权限")
                })
            }

        }
    }

}
