/*
 * Collects sign-in results but does nothing with any emitted value, including null.
 */
package com.telveza.vrhouse.decorate.feature.home

import com.telveza.vrhouse.decorate.data.entity.SignInModel

import kotlinx.coroutines.flow.FlowCollector

class CheckUserFeatureSignInCollector: FlowCollector<SignInModel?> {
    override suspend fun emit(value: SignInModel?) {

    }
}
