/*
 * Collects uploaded audio results into a shared list and tags each entry with the duration of one
 * fixed recording.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.entity.TempFileResultModel

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

/**
 * 描述: 声音文件收集器
 *
 */
internal class SoundRecordCollector(
    private val soundRecords: ArrayList<JSONObject>,
    private val audioModel: RecordAudioModel
) : FlowCollector<TempFileResultModel> {
    override suspend fun emit(value: TempFileResultModel) {
        soundRecords.add(
            JSONObject().apply {
                put("path", value.path)
                put("bucket", value.bucket)
                // The duration comes from the constructor's model, not from the emitted value, so
                // every emit repeats the same seconds.
                put("duration", audioModel.duration)
            })
    }
}
