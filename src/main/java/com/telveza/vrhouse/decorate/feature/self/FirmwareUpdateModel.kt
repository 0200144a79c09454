/*
 * Holds observable state for a firmware download: a title from a string resource, progress text
 * starting at 0%, and a button flag starting true.
 */
package com.telveza.vrhouse.decorate.feature.self

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.R
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import javax.inject.Inject

class FirmwareUpdateModel @Inject constructor() : BaseViewModel() {
    var title: ObservableField<String> = ObservableField(UIUtils.getString(R.string.app_camera_firmware_download))
    var progressText = ObservableField("0%")
    var showButton = ObservableBoolean(true)
}
