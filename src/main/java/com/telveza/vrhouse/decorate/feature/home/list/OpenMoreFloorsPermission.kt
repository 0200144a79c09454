/*
 * Handles the multi-floor menu item. It runs a read/write permission check on the top activity,
 * but only when that activity is a DecorateHomeActivity; otherwise nothing happens. The first
 * callback opens the floors screen or fetches a floor image, and the second shows a toast about
 * missing write permission.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.Utils

/**
 * 更多菜单 多楼层点击事件
 */
internal class OpenMoreFloorsPermission(
    private val model: SpaceDesignModel,
    private val fragment: DesignListFragment
) : () -> Unit {

    override fun invoke() {
        (Utils.getTopActivityOrApp() as? DecorateHomeActivity)?.checkReadWritePermissionWithRequest(
            {
                // Multi-floor designs navigate to the floors deep link with packageId and bucket
                // in the query. Single-floor designs get the floor image straight from the
                // fragment.
                if (model.isMoreFloor()) {
                    fragment.findNavController().navigate(
                        "kf://decorate/floors?packageId=${model.packageId}&bucket=${model.bucket}".toDeepLink()
                    )
                } else fragment.getFloorImg(
                    model.spacePackageName,
                    model.packageId,
                    model.bucket
                )
            },
            {
                showCardToast("无文件写入权限")
            }
        )
    }
}
