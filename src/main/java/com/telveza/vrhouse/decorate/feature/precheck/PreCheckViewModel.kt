/*
 * Holds bindable screen state: an integer status starting at 0, a uri and progress text starting
 * empty, and a Wi-Fi flag starting false, with no logic here.
 */
package com.telveza.vrhouse.decorate.feature.precheck

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ralmedex.stone.ui.BaseViewModel
import javax.inject.Inject

class PreCheckViewModel @Inject constructor() : BaseViewModel() {
    var uiStatus = ObservableInt(0)
    var uri = ObservableField("")
    var progressText = ObservableField("")
    var alConnectWifi = ObservableBoolean(false)
}
