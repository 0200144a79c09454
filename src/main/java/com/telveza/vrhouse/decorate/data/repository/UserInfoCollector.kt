/*
 * Lets a producer typed as FlowCollector<Any> feed a UserInfoBean collector; a value of any other
 * type throws ClassCastException at emit.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoCollector (private val collector: FlowCollector<UserInfoBean>)
    : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(value as UserInfoBean)
    }
}
