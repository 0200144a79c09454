/*
 * Builds the JSON body for a record update from RecordActivity's packageId, roomId, recordId and
 * state plus the given text and add/remove lists. It then calls updateRecord on
 * DecorateRetrofitClient's service and passes the response and the collector to handleResponse.
 * The activity's fields are read on each call, so they must be set before emitRecord runs.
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

internal class UpdateRecordRequest(
    private val activity: RecordActivity,
    private val recordText: String,
    private val soundAddRecords: ArrayList<JSONObject>,
    private val soundDelRecords: ArrayList<String>,
    private val imgAddRecords: ArrayList<JSONObject>,
    private val imgDelRecords: ArrayList<String>,
) {
    suspend fun emitRecord(collector: FlowCollector<RoomRecordModel>) {
        val body = JSONObject().apply {
            put("packageId", activity.packageId)

            // A null roomId, an empty string or the literal text "null" all take the null branch;
            // a value such as "12" is sent as is.
            if (activity.roomId != null && activity.roomId != "" && activity.roomId != "null"
            ) {
                put("roomId", activity.roomId)
            } else {
                // Android's org.json removes a key when put with null, so roomId is left out of
                // the body here.
                put("roomId", null)
            }
            put("content", recordText)
            // A recordId of -1 leaves id out of the body; any other value, e.g. 42, is sent as id.
            if (activity.recordId != -1) {
                put("id", activity.recordId)
            }
            // The boolean state becomes the text "Done" when true and "Init" when false.
            put("state", if (activity.state) "Done" else "Init")
            put("soundRecordChanges", JSONObject().apply {
                // JSONArray copies the list contents when built, so later changes to these lists
                // don't alter this body.
                put("add", JSONArray(soundAddRecords))
                put("remove", JSONArray(soundDelRecords))
            })
            put("pictureChanges", JSONObject().apply {
                put("add", JSONArray(imgAddRecords))
                put("remove", JSONArray(imgDelRecords))
            })
        }.toString().toRequestBody("application/json".toMediaTypeOrNull())
        handleResponse(collector, DecorateRetrofitClient.service.updateRecord(body))
    }
}
