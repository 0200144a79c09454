/*
 * Holds the state behind the additional-functions screen: four switch icons, each read at
 * construction from a boolean preference, plus camera and cache texts written by the fragment.
 * Each click Command reads the stored flag, writes its negation and then sets the matching icon,
 * so the preference and icon stay in step. The low-quality flag falls back to matching the device
 * model against a "lowWeb" file when no preference is stored.
 */
package com.telveza.vrhouse.decorate.feature.self.additionalfunction

import android.os.Build
import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.R
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.putInSp
import java.io.File

class AdditionalFunctionViewModel : BaseViewModel() {

    /**
     * A missing "AntialiasingOn" counts as on, matching the default used when toggling.
     */
    var switchAntiAliasing = ObservableField(if ("AntialiasingOn".getBooleanInSp(true)) R.mipmap.open_switch else R.mipmap.close_switch)

    var switchIsLowQuality = ObservableField(if (checkLowQuality()) R.mipmap.open_switch else R.mipmap.close_switch)

    var switchConnect = ObservableField(if ("AutoConnectWifi".getBooleanInSp()) R.mipmap.open_switch else R.mipmap.close_switch)

    /**
     * A missing "checkPic" counts as off, so the first click stores true.
     */
    var switchState = ObservableField(if (!"checkPic".getBooleanInSp()) R.mipmap.close_switch else R.mipmap.open_switch)

    val CAMERA_CONNECTED: String = UIUtils.getString(R.string.app_camera_connected)
    val CAMERA_NOT_CONNECTED: String = UIUtils.getString(R.string.app_camera_not_connected)

    /**
     * Starts as not connected until the fragment's Wi-Fi observer reports otherwise.
     */
    var cameraSettingText = ObservableField(CAMERA_NOT_CONNECTED)

    var cacheText = ObservableField("0 M")

    val clickCheckPic = Command{
        val checkPic = !"checkPic".getBooleanInSp()
        putInSp(checkPic, "checkPic")
        switchState.set(if (checkPic) R.mipmap.open_switch else R.mipmap.close_switch)
    }

    val clickSwitchAntiAliasing: Command = Command{
        val antiAliasingOn = !"AntialiasingOn".getBooleanInSp(true)
        putInSp(antiAliasingOn, "AntialiasingOn")
        switchAntiAliasing.set(if (antiAliasingOn) R.mipmap.open_switch else R.mipmap.close_switch)
    }

    val clickSwitchIsLowQuality: Command = Command{
        // Toggles the effective value, so the first click on a listed model stores false, and from
        // then on the stored preference overrides the file.
        val isLowQuality = !checkLowQuality()
        putInSp(isLowQuality, "IsLowQuality")
        switchIsLowQuality.set(if (isLowQuality) R.mipmap.open_switch else R.mipmap.close_switch)
    }

    // A stored choice wins; otherwise the device counts as low quality if its model is listed in the "lowWeb" file.
    private fun checkLowQuality(): Boolean {
        var isLowQuality = false
        if (SPUtil.contains("IsLowQuality")) {
            // The default of true is never used, since the key was just checked to exist.
            isLowQuality = "IsLowQuality".getBooleanInSp(true)
        } else {
            val file = File(Utils.getTopActivityOrApp().filesDir.absolutePath, "lowWeb")
            if (file.exists()) {
                // Entries are compared exactly: with file text "A,B" and model "B" the result is
                // true, but with "A, B" the entry " B" does not match.
                val lowDevice = file.readText().split(",".toRegex()).toTypedArray()
                for (aLowDevice in lowDevice) {
                    if (aLowDevice == Build.MODEL) {
                        isLowQuality = true
                    }
                }
            }
        }
        return isLowQuality
    }

    /**
     * Invoked from the fragment's wifiAction, either directly or after the permission dialog.
     */
    fun changeConnect() {
        val autoConnect = !"AutoConnectWifi".getBooleanInSp()
        putInSp(autoConnect, "AutoConnectWifi")
        switchConnect.set(if (autoConnect) R.mipmap.open_switch else R.mipmap.close_switch)
    }

}
