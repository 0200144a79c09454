/*
 * Chains the post-login step onto sign-in: each UserInfo emitted here starts
 * repository.afterLogin(). Its errors go to LoginErrorFallback and its results go to the wrapped
 * collector.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.entity.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LoginFlowCollector(private val repository: UserRepository, private val collector: FlowCollector<Any>) :
    FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        repository.afterLogin()
            .catch(LoginErrorFallback())
            .collect(LoginResultCollector(collector))
    }
}
