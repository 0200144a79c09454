/*
 * Builds a JSON body naming a community, its public flag and package ids, sends it through the
 * decorate service's addFloorPlan2Community call and hands the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.logd

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

suspend fun FlowCollector<EmptyObject?>.addFloorPlan2CommunityFlow(
    communityId: Int, isPublicCommunity: Boolean, array: ArrayList<String>
) {
    val param = JSONObject()
    param.put("communityId", communityId)
    param.put("isPublicCommunity", isPublicCommunity)
    // Wrapping the list makes packageIds a JSON array, e.g. ["a","b"]; an empty list sends [].
    param.put("packageIds", JSONArray(array))
    logd("addFloorPlan2Community$param")
    // The body is typed application/json, matching the JSON text built above.
    val body: RequestBody = param.toString().toRequestBody("application/json".toMediaTypeOrNull())
    val response = DecorateRetrofitClient.service.addFloorPlan2Community(body)
    handleResponse(response)
}
