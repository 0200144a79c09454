/*
 * Forwards each UploadingStatus unchanged to the wrapped collector, so the worker's status flow
 * feeds straight into the outer upload status flow.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.decorate.feature.uploading.UploadManager.UploadingStatus

import kotlinx.coroutines.flow.FlowCollector

class UploadingStatusCollector(private val collector: FlowCollector<UploadingStatus>) : FlowCollector<UploadManager.UploadingStatus> {

    override suspend fun emit(value: UploadManager.UploadingStatus) {
        collector.emit(value)
    }
}
