package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.UserInfoBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each user info fetched after login on to the outer collector.
 */
class LoginResultCollector(private val collector: FlowCollector<Any>) : FlowCollector<UserInfoBean> {
    override suspend fun emit(value: UserInfoBean) {
        collector.emit(value)
    }
}

/**
 * The error step of the post-login request: token events and readable messages, as netErrorCatch
 * gives them.
 */
@Suppress("FunctionName")
fun LoginErrorFallback(): suspend FlowCollector<UserInfoBean>.(Throwable) -> Unit = { e ->
    netErrorCatch(e)
}
