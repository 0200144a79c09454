/*
 * Collects sound upload results into a caller-owned JSON list, adding path, bucket and the
 * duration of the audio model given at construction. Every emission reuses that single duration.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.entity.TempFileResultModel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SoundRecordUploadCollector(
    private val soundAddRecords: ArrayList<JSONObject>,
    private val audioModel: RecordAudioModel
) : FlowCollector<TempFileResultModel> {
    override suspend fun emit(value: TempFileResultModel) {
        soundAddRecords.add(JSONObject().apply {
            put("path", value.path)
            put("bucket", value.bucket)
            put("duration", audioModel.duration)
        })
    }
}
