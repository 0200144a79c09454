/*
 * Fetches the staff list for one company from the decorate Retrofit service and passes the reply
 * to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.StaffModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * companyId is sent as given, with no range check here.
 */
suspend fun FlowCollector<List<StaffModel>>.getStaffList(
    companyId: Int
) {
    handleResponse(
        DecorateRetrofitClient.service.getStaffList(companyId)
    )
}
