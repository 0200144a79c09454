/*
 * Exposes an injected CustomerRepository as a public property on a BaseViewModel subclass that
 * declares no other members.
 */
package com.telveza.vrhouse.decorate.feature.owner.create

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.ralmedex.stone.ui.BaseViewModel

import javax.inject.Inject

class OwnerCreateViewModel @Inject constructor(
    val repository: CustomerRepository
) : BaseViewModel() {
}
