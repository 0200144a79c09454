/*
 * Holds one bindable flag, nextAllowClick, which starts false and which nothing in this class
 * changes.
 */
package com.telveza.vrhouse.decorate.feature.permission

import androidx.databinding.ObservableBoolean
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class PermissionViewModel @Inject constructor() : BaseViewModel() {
    val nextAllowClick = ObservableBoolean(false)

}
