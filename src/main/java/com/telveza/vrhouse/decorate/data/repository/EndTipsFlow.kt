/*
 * Builds a cold flow that, when collected, puts whichever ids are non-null into a JSON body, logs
 * it, posts it to endTips and hands the response to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.utils.logd
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 结束新手引导
 */
internal fun endTipsFlow(communityId: Int?, pubCommunity: Int? = null) =
    flow<Map<String, Any>> {
        // A null id leaves its key out, so endTipsFlow(null) sends {} and endTipsFlow(5) sends
        // {"communityId":5}.
        val jsonObject = JSONObject().apply {
            if (communityId != null)
                put("communityId", communityId)
            if (pubCommunity != null)
                put("pubCommunity", pubCommunity)
        }
        logd("endTips${jsonObject}")
        handleResponse(
            DecorateRetrofitClient.service.endTips(
                jsonObject.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
            )
        )
    }
