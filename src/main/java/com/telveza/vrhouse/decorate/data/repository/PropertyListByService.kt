/*
 * Builds a paged task query URL by hand and fetches it through the shared service when the
 * returned flow is collected. The response is then passed to handleResponse within the flow.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.PropertyPageBean
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun getPropertyListByService(page: Int, pageSize: Int, status: IntArray) : Flow<PropertyPageBean> = flow {
    val urlStringBuilder = StringBuilder()
    urlStringBuilder.append("${DecorateRetrofitClient.env.baseUrl}/liveDecoApi/v2/houseTask/GetPage?page=$page&pagesize=$pageSize")
    if (status.isNotEmpty()) {
        // Each status value becomes its own repeated parameter. For page=1, pageSize=20 and
        // status=[1,3], the URL ends in "?page=1&pagesize=20&status=1&status=3". An empty array
        // adds no status parameter.
        for (i in status) {
            urlStringBuilder.append("&status=$i")
        }
    }

    val response = DecorateRetrofitClient.service.getPropertyListTotal(urlStringBuilder.toString())
    handleResponse(response)

}
