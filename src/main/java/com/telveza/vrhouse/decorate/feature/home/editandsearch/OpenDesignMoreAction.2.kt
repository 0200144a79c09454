package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.dlg.DownloadDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.Utils

internal class OpenDesignMoreAction(private val model: SpaceDesignModel) : () -> Unit {
    override fun invoke() {
        // Only DecorateHomeActivity handles this action. From any other top screen, the call does
        // nothing.
        Utils.getTopActivityOrApp().let { act ->
            if (act is DecorateHomeActivity) {
                // The dialog opens once read/write permission is available; otherwise the second
                // lambda reports that file writing is not permitted.
                act.checkReadWritePermissionWithRequest({
                    DownloadDialog(
                        model.spacePackageName,
                        model.packageId,
                        model.bucket
                    ).toShow()
                }, {
                    showCardToast("无文件写入权限")
                })
            }

        }
    }

}
