/*
 * Collects image upload results into a caller-owned list of JSON objects, adding one object per
 * emitted result that holds its path and bucket, in emission order.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.entity.TempFileResultModel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ImageRecordUploadCollector(private val imgAddRecords: ArrayList<JSONObject>) :
    FlowCollector<TempFileResultModel> {
    override suspend fun emit(value: TempFileResultModel) {
        imgAddRecords.add(JSONObject().apply {
            put("path", value.path)
            put("bucket", value.bucket)
        })
    }
}
