/*
 * Runs as a callback that copies an enterprise design plan through the activity view model,
 * showing loading first. A plan with no photo albums and no layout styles is copied at once as
 * type "Layout". Otherwise, CopyDesignDialog supplies the copy type.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog
import com.telveza.vrhouse.decorate.feature.owner.detail.child.EnterpriseLibFragment.EnterpriseItemDesignViewModel

/**
 * 复制方案，有相册或布局风格时先弹窗确认复制类型
 */
internal class EnterpriseCopyAction(private val item: EnterpriseItemDesignViewModel, private val fragment: DecoSearchFragment) : (() -> Unit) {
    override fun invoke() {
        // The cast throws ClassCastException for any item that is not an ItemDesign.
        val model = (item as EnterpriseItemDesignViewModel.ItemDesign).model
        if (model.photoAlbumCount <= 0 && model.layoutStylesCount <= 0) {
            fragment.actViewModel.showLoading()
            fragment.actViewModel.copyPlan(model.packageId, {}, {}, "Layout")
        } else {
            // The dialog is told whether albums exist, and the string it confirms with becomes
            // copyPlan's type argument.
            val dialog = CopyDesignDialog(model.photoAlbumCount > 0)
            dialog.confirmAction = {
                fragment.actViewModel.showLoading()
                fragment.actViewModel.copyPlan(model.packageId, {}, {}, it)
            }
            dialog.toShow()
        }
    }
}
