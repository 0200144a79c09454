/*
 * Translates OSS upload states into UploadingStatus values on the outer collector and, on success,
 * chains the confirm step. SUCCEEDED posts a 91% "unpacking" UI update and then runs
 * uploadConfirm. Errors from uploadConfirm go to ConfirmErrorHandler, and its results go to
 * ConfirmStatusCollector, which starts the worker. This emit suspends until that whole chain has
 * finished.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.decorate.data.packageacess.BasePackageAccess
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus.CANCELLED
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus.FAILED
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus.RUNNING
import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus.UPDATEUI

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UploadStatusCollector(private val collector: FlowCollector<UploadingStatus>, private val manager: CommonUploadManager): FlowCollector<BasePackageAccess.UploadOSSStatus> {

    override suspend fun emit(value: BasePackageAccess.UploadOSSStatus) {
        when (value) {
            is BasePackageAccess.UploadOSSStatus.WAITING -> {//待执行
                // A WAITING state is reported downstream as CANCELLED.
                collector.emit(CANCELLED)
            }
            is BasePackageAccess.UploadOSSStatus.RUNNING -> {//执行中,更新进度
                // Progress is offset by 200, so an upload at 35 is reported as RUNNING(235).
                collector.emit(RUNNING(200 + value.progress))
            }
            is BasePackageAccess.UploadOSSStatus.SUCCEEDED -> {//执行成功

                val uiParams = HashMap<String, String>()
                /*
                * 上传完成，通知云端确认上传结果
                * */
                uiParams["middleText"] = "数据包云端解压中..."
                uiParams["progressText"] = "91%"
                collector.emit(UPDATEUI(uiParams))

                manager.uploadConfirm().catch {
                    // Confirm errors are consumed inside catch and turned into status, so they do
                    // not propagate out of this emit.
                    ConfirmErrorHandler(collector).handle(it)
                }.collect(ConfirmStatusCollector(manager, collector))

            }
            is BasePackageAccess.UploadOSSStatus.FAILED -> {//执行失败
                collector.emit(FAILED(value.msg))
            }
        }
    }
}
