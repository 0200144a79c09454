/*
 * Builds a JSON record from the activity's package, room and state plus the given text, sound and
 * picture entries. It posts the record to the create-record endpoint and passes the response and
 * collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.RoomRecordModel
import com.ralmedex.stone.data.handleResponse

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * 描述: 提交记录对象
 *
 */
internal class RecordSubmitter(
    private val activity: RecordActivity,
    private val recordText: String,
    private val soundRecords: ArrayList<JSONObject>,
    private val pictures: ArrayList<JSONObject>
) {
    suspend fun submit(collector: FlowCollector<RoomRecordModel>) {
        val jObject = JSONObject()
        // 工程ID
        jObject.put("packageId", activity.packageId)
        // 房间ID
        if (activity.roomId != null && activity.roomId != "" && activity.roomId != "null") {
            jObject.put("roomId", activity.roomId)
        } else {
            jObject.put("roomId", null)
        }
        // 内容
        jObject.put("content", recordText)
        // 声音
        if (soundRecords.isNotEmpty()) {
            // Each list is added only when it is not empty, so a record without audio or pictures
            // has no such key.
            jObject.put("soundRecords", JSONArray(soundRecords))
        }
        // 图片
        if (pictures.isNotEmpty()) {
            jObject.put("pictures", JSONArray(pictures))
        }
        // 状态
        jObject.put("state", if (activity.state) "Done" else "Init")
        val requestBody = jObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val response = DecorateRetrofitClient.service.createRecord(requestBody)
        handleResponse(collector, response)
    }
}
