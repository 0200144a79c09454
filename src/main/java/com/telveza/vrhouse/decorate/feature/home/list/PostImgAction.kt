/*
 * Saves a design's floor-plan image. A blank path reports the error through the fragment and
 * stops. Otherwise the file is posted through DownLoadManager, and each status is collected by
 * PostImgCollector.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.blankj.utilcode.util.TimeUtils
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.ralmedex.stone.utils.logd

import java.util.Date

class PostImgAction(private val filePath: String, private val name: String, private val fragment: DesignListFragment) {

    suspend operator fun invoke() {
        logd("download_dlg activeAction $filePath")
        if (filePath.isBlank()) {
            fragment.showFloorImgErr()
            return
        }
        // The timestamp only has second resolution, so two posts with the same name within one
        // second produce identical file names.
        val timestamp = TimeUtils.date2String(Date(), "yyyyMMddHHmmss")
        DownLoadManager.postImg(filePath, "${name}_${timestamp}.jpg").collect(PostImgCollector(fragment))

    }
}
