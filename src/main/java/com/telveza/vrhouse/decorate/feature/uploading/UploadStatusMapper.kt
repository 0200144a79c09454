/*
 * Maps integer progress from packing a package into upload statuses, and starts the cloud upload
 * when packing reports completion.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class UploadStatusMapper(private val collector: FlowCollector<UploadManager.UploadingStatus>, private val manager: CommonUploadManager) :
    FlowCollector<Int> {
    /**
     * -1 becomes FAILED with code 2, and 200 starts the upload. Any other value, such as 40,
     * becomes RUNNING(140). The upload is collected inside emit, so emit returns only after the
     * upload flow ends.
     */
    override suspend fun emit(value: Int) {
        if(value == -1) {
            collector.emit(UploadManager.UploadingStatus.FAILED("压缩数据包失败", 2))
        } else if (value != 200) {
            collector.emit(UploadManager.UploadingStatus.RUNNING(value + 100))
        } else {
            // 开始上传
            manager.packageAccess.uploadPackageToCloud(manager.packageId, PropertyDataUtil.getPropertyZipPath(manager.packageId))
                .catch { UploadStatusErrorHandler().handle(it) }
                .collect(UploadStatusCollector(collector, manager))
        }
    }
}
