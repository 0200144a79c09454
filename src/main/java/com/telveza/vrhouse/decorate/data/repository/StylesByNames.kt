/*
 * Looks up styles for a styleNames string, passing getStylesByNames a full URL chosen by the
 * current environment.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<DiyStyleModel>>.stylesByNames(styleNames: String) {
    val params = hashMapOf<String, Any>()
    params["styleNames"] = styleNames

    // 生产环境使用独立地址，其他环境拼接在 baseUrl 之后
    val baseUrl = (DecorateRetrofitClient.env is ProEnv).let {
        if (it)
            "https://modelmanage-allinone.decor.example/DecoDIY/"
        else
            "${DecorateRetrofitClient.env.baseUrl}modelmanage-allinone/DecoDIY/"
    }
    // Both branches end in a slash, so "GetStylesByNames" joins cleanly onto either base.
    handleResponse(DecorateRetrofitClient.service.getStylesByNames("${baseUrl}GetStylesByNames", params))
}
