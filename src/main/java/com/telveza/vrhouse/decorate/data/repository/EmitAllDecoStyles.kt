/*
 * Fetches all decoration styles by choosing a base path from the client's current environment,
 * appending the GetAllDecoStyles endpoint and handing the service call to handleResponse on this
 * collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.TestEnv
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<DiyStyleModel>>.emitAllDecoStyles() {
    // ProEnv and TestEnv have their own hosts, and any other environment falls to the dev gateway.
    val basePath = when (DecorateRetrofitClient.env) {
        is ProEnv -> "https://modelmanage-allinone.vendor.example/DecoDIY"
        is TestEnv -> "https://decogateway-test.vendor.example/modelmanage-allinone/DecoDIY"
        else -> "https://decogateway-dev.vendor.example/modelmanage-allinone/DecoDIY"
    }
    val url = "${basePath}/GetAllDecoStyles"
    handleResponse(DecorateRetrofitClient.service.getAllDecoStyles(url))
}
