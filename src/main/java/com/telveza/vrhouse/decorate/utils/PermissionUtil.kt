package com.telveza.vrhouse.decorate.utils

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralmedex.stone.utils.Utils

object PermissionUtil {

    fun checkPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(Utils.getApp(), permission) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under requestCode.
     */
    fun requestPermission(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * True when Google Play Services for AR is installed on the device.
     */
    fun checkARCore(): Boolean =
        try {
            Utils.getApp().packageManager.getPackageInfo("com.google.ar.core", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /**
     * True when the device runs 32-bit ARM code only, so the 32-bit native packages are needed.
     */
    fun checkCPUIsV7(): Boolean =
        Build.SUPPORTED_64_BIT_ABIS.isEmpty() && Build.SUPPORTED_ABIS.contains("armeabi-v7a")
}
