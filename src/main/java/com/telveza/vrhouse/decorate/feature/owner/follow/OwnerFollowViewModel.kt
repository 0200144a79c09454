/*
 * Holds a constructor-injected CustomerRepository as a public property. It declares no state or
 * behaviour of its own.
 */
package com.telveza.vrhouse.decorate.feature.owner.follow

import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.ralmedex.stone.ui.BaseViewModel

import javax.inject.Inject

class OwnerFollowViewModel @Inject constructor(
    val repository: CustomerRepository
) : BaseViewModel() {

}
