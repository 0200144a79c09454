/*
 * Detects Xiaomi devices and their MIUI version, then opens a screen where the user can grant this
 * app's permissions. isXiaoMiUI10 combines the manufacturer check with the version.
 * goXiaoMiMainager reads the version again and chooses between MIUI security-center permission
 * editors and the standard app-details settings page. The version is read from the hidden
 * SystemProperties class by reflection, and any failure yields 0.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.util.Locale

object WifiPermission {
    private const val XIAOMI = "xiaomi"

    /**
     * 小米设备且 MIUI 版本不高于 10
     */
    val isXiaoMiUI10: Boolean
        get() = isXiaoMiDevice && miuiVersion <= 10

    /**
     * Lowercasing with Locale.ENGLISH keeps the comparison independent of the device locale.
     */
    private val isXiaoMiDevice: Boolean
        get() = Build.MANUFACTURER.lowercase(Locale.ENGLISH) == XIAOMI

    /**
     * 获取小米版本号
     */
    private val miuiVersion: Int
        get() {
            try {
                val properties = Class.forName("android.os.SystemProperties")
                val getMethod =
                    properties.getDeclaredMethod("get", String::class.java, String::class.java)
                // "V0" is the fallback when the property is absent, and it parses to 0.
                val line = getMethod.invoke(properties, "ro.miui.ui.version.name", "V0")

                if (line is String) {
                    // Example: "V12" becomes "12", then 12. A value such as "V12.5" fails toInt,
                    // is caught, and yields 0. A non-String result also falls through to 0.
                    return line.replace("V", "").toInt()
                }
            } catch (e: Exception) {
                e.loge()
            }

            // On a Xiaomi device whose version cannot be read, 0 makes isXiaoMiUI10 true and sends
            // goXiaoMiMainager into the rom < 8 branch.
            return 0
        }

    fun goXiaoMiMainager() {
        val rom = miuiVersion
        logd("goMiaoMiMainager --- rom : $rom")

        val intent = Intent()

        // Versions below 8 open AppPermissionsEditorActivity, 8 through 12 open
        // PermissionsEditorActivity, and 13 or higher use app details settings. For example, rom
        // 10 takes the else branch.
        when {
            rom < 8 -> {
                intent.action = "miui.intent.action.APP_PERM_EDITOR"
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
                )
                // extra_pkgname tells the editor which app's permissions to show.
                intent.putExtra("extra_pkgname", Utils.getApp().packageName)
            }
            rom >= 13 -> {
                goIntentSetting()
                return
            }
            else -> {
                intent.action = "miui.intent.action.APP_PERM_EDITOR"
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", Utils.getApp().packageName)
            }
        }

        // This call is outside any try block, so a failure to start the activity reaches the
        // caller.
        Utils.getTopActivityOrApp().startActivity(intent)
    }

    private fun goIntentSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" URI selects this app's own details page.
        val uri = Uri.fromParts("package", Utils.getApp().packageName, null)
        intent.data = uri
        // Exceptions are printed and swallowed, so the caller gets no signal if no activity
        // handles the intent.
        try {
            Utils.getTopActivityOrApp().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
