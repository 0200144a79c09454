/*
 * Sends the edited community name and address to the server as a JSON body and passes the response
 * to the collector through handleResponse.
 */
package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CommunityResult
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal class UpdateCommunityInfoFlow(
    private val model: DecorateCommunityViewModel,
    private val name: String,
    private val address: String
) : suspend (FlowCollector<CommunityResult>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CommunityResult>) {
        val params = JSONObject().apply {
            put(
                "communityId",
                if (model.isPublicCommunity) {
                    model.getPublicCommunityID()
                } else {
                    model.getPrivateCommunityID()
                }
            )
            put("name", name)
            put("address", address)
            put("isPublicCommunity", model.isPublicCommunity)
        }
        // toMediaTypeOrNull yields null only for a type string it cannot parse, and
        // application/json parses, so the body is sent with that content type.
        val requestBody = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
        val resp = DecorateRetrofitClient.service.updateCommunityInfo(requestBody)
        collector.handleResponse(resp)
    }
}
