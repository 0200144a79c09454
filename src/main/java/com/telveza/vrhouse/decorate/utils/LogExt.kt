/*
 * Uploads the app log through PackageAccess at most about once a day and clears the local log
 * after a successful upload. checkUploadLog keeps the last upload time in preferences. uploadLog
 * records the latest upload status in a shared field, so a second call made while an upload is
 * running returns at once.
 */
package com.telveza.vrhouse.decorate.utils

import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.data.packageacess.BasePackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.UploadConfig
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.Logger
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.flow.collect

object LogExt {

    /**
     * 86,400,000 milliseconds; ONE_WEEK is 604,800,000.
     */
    const val ONE_DAY = 24 * 3600 * 1000L
    const val ONE_WEEK = 7 * ONE_DAY

    private var status: BasePackageAccess.UploadOSSStatus =
        BasePackageAccess.UploadOSSStatus.WAITING

    /**
     * 首次记录时间，距记录时间超过一天则上传日志
     */
    suspend fun checkUploadLog() {
        val lastUploadLogTime = SPUtil.getLong("lastUploadLogTime")
        // A zero reading means no time was stored yet, so the first call only starts the clock and
        // uploads nothing.
        if (lastUploadLogTime == 0L) {
            SPUtil.putLong("lastUploadLogTime", System.currentTimeMillis())
        } else if (System.currentTimeMillis() - lastUploadLogTime > ONE_DAY) {
            uploadLog()
            // Written after uploadLog returns, which is after the status flow finishes collecting.
            SPUtil.putLong("lastUploadLogTime", System.currentTimeMillis())
        }
    }

    /**
     * 上传日志
     */
    suspend fun uploadLog() {
        if (status is BasePackageAccess.UploadOSSStatus.RUNNING) {
            logd("日志正在上传")
            return
        }
        val featureFeature =
            User.currentUser.userTotalFeature["Capture"] as DecoUserFeature?
        val bucketName = featureFeature?.bucketName ?: "vrhouse"
        logd("bucketName=$bucketName")
        val packageAccess = PackageAccess(UploadConfig(bucketName = bucketName))
        packageAccess.uploadLog().collect { uploadOSSStatus ->
            status = uploadOSSStatus
            when (uploadOSSStatus) {
                is BasePackageAccess.UploadOSSStatus.SUCCEEDED -> {
                    "日志上传成功".showGrayCardToast()
                    Logger.clear()
                }
                is BasePackageAccess.UploadOSSStatus.FAILED -> {
                    "日志上传失败".showGrayCardToast()
                }
                else -> {

                }
            }
        }
    }

}
