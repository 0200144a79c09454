/*
 * Device checks used before starting work: location and SIM/mobile-data state with settings
 * dialogs, battery and storage warnings that never block the callback, and memory, screen-size and
 * IP lookups. System services come from Utils.getTopActivityOrApp(). Most getters catch every
 * exception and return a fallback value (-1, "2048", false or "") instead of failing.
 */
package com.telveza.vrhouse.decorate.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity

import com.telveza.vrhouse.capture.others.WifiEnum
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.widget.longToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils

import java.net.Inet4Address
import java.net.NetworkInterface

import kotlin.math.pow
import kotlin.math.sqrt

object PhoneInfoUtil {
    fun checkIsNormalNet(): Boolean{
        return WifiUtil.checkIsNormalNet()
    }

    /**
     * Checks run in order and stop at the first failure, so at most one dialog appears per call.
     * Choosing option 0 opens the matching system settings screen.
     */
    fun checkAllStatus(act: FragmentActivity): Boolean {
        if (!PermissionExt.isLocServiceEnable(act)) {
            AlertsUtil.dlgGPS().toShow(act.supportFragmentManager, ParamCommand {
                if (it.first == 0) {
                    act.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            })
            return false
        }
        // Fails when a ready SIM has mobile data switched on. No SIM, or data that is off or can't
        // be read, lets the check pass.
        if (simExist() && cellularOpen()) {
            AlertsUtil.dlgDATA().toShow(act.supportFragmentManager, ParamCommand {
                if (it.first == 0) {
                    act.startActivity(Intent("android.settings.DATA_ROAMING_SETTINGS"))
                }
            })
            return false
        }
        return true
    }

    private fun getPhoneBattery(): Int {
        var battery = -1
        try {
            val batteryManager = Utils.getTopActivityOrApp().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            // Capacity is a percentage. -1 means the service could not be read, and
            // checkPhoneBattery then shows no warning.
            battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } catch (e: Exception) {
        }
        return battery
    }

    private fun getFreeSpace(): Int {
        var space = -1
        try {
            // Free bytes are block size × available blocks, reported in MiB: for example,
            // 4096-byte blocks × 1,048,576 free blocks = 4 GiB, which gives 4096.
            val sf = StatFs(Environment.getDataDirectory().path)
            val blkSize = sf.blockSizeLong
            val blkAva = sf.availableBlocksLong
            val spaceAva = blkSize * blkAva
            val kb = 1024
            space = (spaceAva / kb / kb).toInt()
        } catch (e: Exception) {
        }
        return space
    }

    fun getTotalSpace(): Int {
        var space = -1
        try {
            val sf = StatFs(Environment.getDataDirectory().path)
            val blkSize = sf.blockSizeLong
            // Same as getFreeSpace, but counts all blocks instead of only the available ones.
            val spaceAva = blkSize * sf.blockCountLong
            val kb = 1024
            space = (spaceAva / kb / kb).toInt()
        } catch (e: Exception) {
        }
        return space
    }

    fun getAvailMemory(): String {
        // The fallback "2048" is returned when the lookup fails, so callers can't tell it apart
        // from a real reading.
        var availableMemory = "2048" //单位M
        val kb = 1024
        try {
            val activityManager =
                Utils.getTopActivityOrApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            availableMemory = (memoryInfo.availMem / kb / kb).toString()
        } catch (e: Exception) {
        }
        return availableMemory
    }

    fun cellularOpen(): Boolean {
        var isOpen = false
        try {
            val con = Utils.getTopActivityOrApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // getMobileDataEnabled is reached by reflection. Any failure, such as the method being
            // absent, leaves the result false.
            val getMobileDataEnabledMethod = ConnectivityManager::class.java.getMethod("getMobileDataEnabled")
            isOpen = getMobileDataEnabledMethod.invoke(con) as Boolean
        } catch (e: Exception) {
        }

        return isOpen
    }

    fun simExist(): Boolean {
        val telephonyManager =
            Utils.getTopActivityOrApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any state other than SIM_STATE_READY, such as absent or locked, counts as no SIM.
        return telephonyManager.simState == TelephonyManager.SIM_STATE_READY
    }

    fun checkPhoneBattery(func: () -> Unit) {
        // func runs in every branch. A reading of 25 shows the app_hopeChargeTo50 toast, 5 shows
        // the app_mustChargeTo10 toast, and -1 shows none.
        val batteryPct = getPhoneBattery()
        if (batteryPct == -1) {
            func.invoke()
        } else if (batteryPct < 10) {
            UIUtils.getString(R.string.app_mustChargeTo10).longToast()
            func.invoke()
        } else if (batteryPct < 30) {
            UIUtils.getString(R.string.app_hopeChargeTo50).longToast()
            func.invoke()
        } else {
            func.invoke()
        }
    }

    fun checkFreeSpace(func: () -> Unit) {
        // Below 2048 MiB a toast is shown, but func still runs; -1 skips the warning.
        val spaceMb = getFreeSpace()
        if (spaceMb == -1) {
            func.invoke()
        } else if (spaceMb < 2048) {
            UIUtils.getString(R.string.app_hope2GFreeSpace).longToast()
            func.invoke()
        } else {
            func.invoke()
        }
    }

    fun isPad(): Boolean {
        val wm = Utils.getTopActivityOrApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        // The diagonal in inches comes from pixels over dpi on each axis. For example, 1600 px and
        // 2560 px at 320 dpi give sqrt(25 + 64) ≈ 9.4, so the device counts as a pad.
        val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
        val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)
        val screenInches = sqrt(x + y)
        return screenInches >= 7.0
    }

    fun getIp(): String {
        var ip = ""
        try {
            // On normal Wi-Fi the address comes from WifiManager. Otherwise the first non-loopback
            // IPv4 address across all interfaces is used, and the labeled return leaves both loops
            // at once.
            if (WifiUtil.checkWifiConnect() == WifiEnum.WIFI_NORMAL) {
                val ipAddress =
                    (Utils.getTopActivityOrApp().getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress
                ip = Formatter.formatIpAddress(ipAddress)
            } else {
                run outside@{
                    NetworkInterface.getNetworkInterfaces().iterator().forEach {
                        it.inetAddresses.iterator().forEach { inetAddress ->
                            if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                                ip = inetAddress.hostAddress.toString()
                                return@outside
                            }
                        }
                    }
                }
            }

        } catch (ex: Exception) {
        }
        // Empty when no address is found or any step throws.
        return ip
    }
}
