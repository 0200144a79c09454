/*
 * Holds an injected DecorateRepository as a public property; ClueAddActivity obtains this view
 * model and passes it to its binding.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.clueadd

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.ui.BaseViewModel

import javax.inject.Inject

class ClueAddViewModel @Inject constructor(
    val repository: DecorateRepository
) : BaseViewModel() {

}
