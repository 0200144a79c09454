/*
 * Relays upload start statuses to a downstream collector and chains a property upload on success.
 * A SUCCEEDED status starts manager.uploadSpaceProperty, which sends its errors to NetErrorHandler
 * and its values to ZipCollector, both writing to the same downstream collector. Every other
 * status is logged and forwarded unchanged.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class StartStatusCollector(
    private val manager: CommonUploadManager,
    private val collector: FlowCollector<UploadManager.UploadingStatus>
) :
    FlowCollector<UploadManager.UploadingStatus> {
    override suspend fun emit(value: UploadManager.UploadingStatus) {
        // 任务开始是成功就走下面
        if (value is UploadManager.UploadingStatus.SUCCEEDED) {
            // The manager's entity must be non-null by the time a success arrives, or the !!
            // throws.
            manager.uploadSpaceProperty(manager.entity!!.propertyName)
                .catch {
                    NetErrorHandler(
                        collector
                    )(it)
                }
                .collect(ZipCollector(manager,
                    collector))
        } else {
            logd("$CommonUploadManagerTAG $value")
            collector.emit(value)
        }
    }

}
