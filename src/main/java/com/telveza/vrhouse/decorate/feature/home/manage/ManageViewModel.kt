/*
 * Holds an injected DecorateRepository for the manage screen and adds no state or methods of its
 * own.
 */
package com.telveza.vrhouse.decorate.feature.home.manage

import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class ManageViewModel @Inject constructor(val repository: DecorateRepository) : BaseViewModel() {

}
