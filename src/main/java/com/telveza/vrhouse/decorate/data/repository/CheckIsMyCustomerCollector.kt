/*
 * A collector that ignores the emitted CustomerModel and runs func once for every emitted value.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import kotlinx.coroutines.flow.FlowCollector

class CheckIsMyCustomerCollector(private val func: () -> Any?) :
    FlowCollector<CustomerModel> {
    override suspend fun emit(value: CustomerModel) {
        func.invoke()
    }
}
