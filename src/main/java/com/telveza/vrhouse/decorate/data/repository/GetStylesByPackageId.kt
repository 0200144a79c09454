/*
 * Requests the tasks of one package, keeping only those in the RenderSuccess state, and passes the
 * service result with the collector to handleResponse.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.TaskModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

suspend fun getStylesByPackageId(
    collector: FlowCollector<List<TaskModel>?>,
    packageId: String
) {
    val param: MutableMap<String, String> = HashMap()
    param["packageId"] = packageId
    // The state filter is fixed, so callers cannot ask for tasks in any other state.
    param["states"] = "RenderSuccess"
    handleResponse(collector, DecorateRetrofitClient.service.getTaskStatesByPackageId(param))
}
