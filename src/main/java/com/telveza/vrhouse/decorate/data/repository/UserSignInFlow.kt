/*
 * Calls the parameterless signIn endpoint, then hands its response and the caller's collector to
 * handleResponse, typed as SignInModel.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.SignInModel
import com.ralmedex.stone.data.handleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UserSignInFlow {
    suspend operator fun invoke(collector: FlowCollector<SignInModel>) {
        val res = DecorateRetrofitClient.service.signIn()
        handleResponse<SignInModel>(collector, res)
    }
}
