/*
 * Empty view model, given to the remind layout through setViewModel when it exists.
 */
package com.telveza.vrhouse.decorate.feature.permission

import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class PermissionRemindViewModel @Inject constructor() : BaseViewModel() {

}
