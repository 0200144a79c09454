/*
 * Turns a CameraInfoModel into observable display strings and visibility flags that a camera
 * settings screen binds to. setCameraInfoModel is the only method that writes them: it fills the
 * brand, Wi-Fi name, storage and firmware text, then sets progress and picture visibility from the
 * storage value and the Wi-Fi type. Its last step splits the firmware version on dots and, for two
 * camera names, compares it with a fixed target version to decide whether to offer an update.
 * Fields keep their values between calls, so a later call overwrites only what its branches reach.
 */
package com.telveza.vrhouse.decorate.feature.self

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.UIUtils
import javax.inject.Inject
import kotlin.math.roundToInt

class CameraSettingViewModel @Inject constructor() : BaseViewModel() {
    var title: ObservableField<String> =
        ObservableField<String>(UIUtils.getString(R.string.app_camera_setting))
    var brand: ObservableField<String> = ObservableField<String>("")
    var wifi: ObservableField<String> = ObservableField<String>("")
    var storageFree: ObservableField<String> = ObservableField<String>("")
    var storageTotal: ObservableField<String> = ObservableField<String>("")
    var camera_fireware_v: ObservableField<String> = ObservableField<String>("")
    /**
     * Starts as the empty-version text and is replaced only when an update is found below.
     */
    var update_fireware_v: ObservableField<String> = ObservableField<String>(
        UIUtils.getString(
            R.string.app_version_empty
        )
    )

    var showProgress: ObservableBoolean = ObservableBoolean(false)
    var showUpdate: ObservableBoolean = ObservableBoolean(false)
    var changeFormatClickable: ObservableBoolean = ObservableBoolean(false)
    var showPicture: ObservableBoolean = ObservableBoolean(false)

    /**
     * An update is offered whenever the camera's version differs from these in any dot-separated
     * part, including a newer version.
     */
    val NEW_FW_ONEX: String = "v1.18.48"
    val NEW_FW_ONER: String = "v7.1.45"

    fun setCameraInfoModel(cameraInfoModel: CameraInfoModel) {
        brand.set(UIUtils.getString(R.string.app_camera_brand) + cameraInfoModel.name)
        wifi.set(UIUtils.getString(R.string.app_camera_wlan) + WifiUtil.getWifiName())

        // A total of -1 marks unknown storage: the storage texts keep their previous values and
        // only the progress bar is hidden.
        if (cameraInfoModel.totalStorageUnitM == -1f) {
            showProgress.set(false)
        } else {
            // Worked example: 15360 / 100 = 153.6, which rounds to 154, and 154 / 10.0 = 15.4,
            // giving "15.4G".
            storageFree.set(
                UIUtils.getString(R.string.app_camera_storage_free) + (cameraInfoModel.freeStorageUnitM / 100f).roundToInt() / 10.0f + "G"
            )
            storageTotal.set(
                UIUtils.getString(R.string.app_camera_storage_total) + (cameraInfoModel.totalStorageUnitM / 100f).roundToInt() / 10.0f + "G"
            )
            showProgress.set(true)
        }

        // This overrides the storage branch above: on WIFI_THETA_SC the progress bar is hidden and
        // the picture shown whatever the storage value. Otherwise the storage formatting is
        // repeated and the picture is hidden.
        if (WifiUtil.checkWifiConnect() == WifiEnum.WIFI_THETA_SC) {
            showProgress.set(false)
            showPicture.set(true)
        } else {
            if (cameraInfoModel.totalStorageUnitM == -1f) {
                showProgress.set(false)
                showPicture.set(false)
            } else {
                storageFree.set(
                    UIUtils.getString(R.string.app_camera_storage_free) + (cameraInfoModel.freeStorageUnitM / 100f).roundToInt() / 10.0f + "G"
                )
                storageTotal.set(
                    UIUtils.getString(R.string.app_camera_storage_total) + (cameraInfoModel.totalStorageUnitM / 100f).roundToInt() / 10.0f + "G"
                )
                showProgress.set(true)
                showPicture.set(false)
            }
        }

        // Because of uppercase, a "v" or "V" anywhere counts. "1.18.48" is shown as "v 1.18.48",
        // with a space the comparison below does not use.
        if (cameraInfoModel.firmwareVersion.uppercase().contains("V")) {
            camera_fireware_v.set(cameraInfoModel.firmwareVersion)
        } else {
            camera_fireware_v.set("v ${cameraInfoModel.firmwareVersion}")
        }

        changeFormatClickable.set(true)
        // Only these two exact names are checked. For any other name, update_fireware_v and
        // showUpdate are not touched here.
        // The firmware string, with a leading "v" added when missing, is compared here, not the display text.
        val firmwareParts = cameraInfoModel.firmwareVersion.let { if (it.startsWith("v")) it else "v$it" }.split(".")
        // For example, "1.18.47" becomes ["v1","18","47"], which differs from ["v1","18","48"] in
        // the last part, so the update is shown.
        if (cameraInfoModel.name == "Insta360 One2") {
            val newVersionName: List<String> = NEW_FW_ONEX.split(".")
            if (!compareVersion(
                    firmwareParts,
                    newVersionName
                )
            ) {
                update_fireware_v.set(NEW_FW_ONEX)
                showUpdate.set(true)
            }
        } else if (cameraInfoModel.name == "Insta360 OneR") {
            val newVersionName: List<String> = NEW_FW_ONER.split(".")
            if (!compareVersion(
                    firmwareParts,
                    newVersionName
                )
            ) {
                update_fireware_v.set(NEW_FW_ONER)
                showUpdate.set(true)
            }
        }
    }

    /**
     * Returns true only when both lists have the same length and equal strings at every index.
     * Parts are not compared as numbers, so "048" differs from "48".
     */
    fun compareVersion(oldList: List<String>, newList: List<String>): Boolean {
        if (oldList.size != newList.size) {
            return false
        }
        // forEachIndexed is inline, so this return leaves compareVersion at the first mismatch.
        oldList.forEachIndexed { index, s ->
            if (s != newList[index]) {
                return false
            }
        }
        return true
    }
}
