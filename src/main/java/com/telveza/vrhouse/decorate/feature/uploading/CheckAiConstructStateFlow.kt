/*
 * Wraps the AI-construct state check for one package id in a cold Flow, so the service call runs
 * only when the flow is collected, and the response then goes to handleResponse.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.AIConstructingResult
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun checkAiConstructStateFlow(packageId : String) : Flow<AIConstructingResult> = flow{
    val service = DecorateRetrofitClient.service
    val response = service.checkAiConstructState(packageId)
    handleResponse(response)
}
