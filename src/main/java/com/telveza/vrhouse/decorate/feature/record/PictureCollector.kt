/*
 * Turns each emitted upload result into a path-and-bucket JSON object and adds it to a list owned
 * by the caller.
 */
package com.telveza.vrhouse.decorate.feature.record

import com.telveza.vrhouse.decorate.data.entity.TempFileResultModel

import kotlinx.coroutines.flow.FlowCollector

import org.json.JSONObject

/**
 * 描述: 图片收集器
 *
 */
internal class PictureCollector(
    private val pictures: ArrayList<JSONObject>
) : FlowCollector<TempFileResultModel> {
    /**
     * Appends one entry per emit. Because the list comes from the caller, entries pile up across
     * all emits and are then read from that same list.
     */
    override suspend fun emit(value: TempFileResultModel) {
        pictures.add(
            JSONObject().apply {
                put("path", value.path)
                put("bucket", value.bucket)
            })
    }
}
