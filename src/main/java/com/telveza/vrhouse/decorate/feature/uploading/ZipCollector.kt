/*
 * Each time a map arrives, its contents are ignored and the folder of the manager's package is
 * zipped. The zip progress goes to UploadStatusMapper, and zip errors go to ErrorRethrower in the
 * catch step.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.decorate.utils.FileManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class ZipCollector(private val manager: CommonUploadManager, private val collector: FlowCollector<UploadManager.UploadingStatus>) :
    FlowCollector<Map<String, Any>> {
    override suspend fun emit(value: Map<String, Any>) {
        FileManager.zipFolder(manager.packageId)
            .catch { ErrorRethrower()(it) }
            .collect(UploadStatusMapper(collector, manager))
    }
}
