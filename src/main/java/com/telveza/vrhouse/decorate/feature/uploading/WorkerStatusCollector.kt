/*
 * Watches AI construction results and, when a result reports that construction is no longer
 * running, writes a SUCCEEDED status carrying the manager's packageId into the shared Ref. Results
 * still under construction leave the Ref unchanged.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.decorate.data.entity.AIConstructingResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class WorkerStatusCollector(
    private val result: Ref.ObjectRef<in UploadManager.UploadingStatus>,
    private val manager: CommonUploadManager
) : FlowCollector<AIConstructingResult> {
    override suspend fun emit(value: AIConstructingResult) {
        if (!value.isAIConstructing) {
            result.element =
                UploadManager.UploadingStatus.SUCCEEDED(manager.packageId)
        }
    }
}
