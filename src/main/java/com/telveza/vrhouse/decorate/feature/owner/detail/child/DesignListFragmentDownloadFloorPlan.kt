/*
 * Requests storage permission, but only when the top activity is an OwnerDetailActivity, and then
 * opens a DownloadDialog built from the design's space package name, package id and bucket; if
 * permission is refused, a toast reports that there is no file write permission.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.Utils

fun DesignListFragment.downloadFloorPlan(design: DesignListFragment.ItemDesignViewModel.ItemDesign) {
    Utils.getTopActivityOrApp().run {
        // Any other top activity, or the application itself, makes this call a silent no-op.
        if (this is OwnerDetailActivity) {
            checkReadWritePermissionWithRequest({
                DownloadDialog(
                    design.model.spacePackageName,
                    design.model.packageId,
                    design.model.bucket
                ).toShow()
            }) {
                showCardToast("无文件写入权限")
            }
        }
    }
}
