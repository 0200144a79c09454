/*
 * Checks and requests Android location permissions and the device's location-provider state, and
 * keeps in SPUtil whether the last location request was refused. checkPermission is the shared
 * core: it tests each permission already held, then calls either the granted callback or a
 * fallback, which the request helpers use to launch a PermissionUtils request. checkGPSPermission
 * resets the stored flag to true before asking and writes false on refusal, so
 * checkGPSPermissionByOnce skips asking until the flag is reset again.
 */
package com.ralmedex.stone.utils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils

object PermissionExt {
    /**
     * checkPermission passes only when both permissions in this array are held.
     */
    val GROUP_LOCATION = arrayOf(
        ACCESS_FINE_LOCATION,
        ACCESS_COARSE_LOCATION
    )

    /**
     * True when either the GPS or the network provider is on; this reads device settings, not app
     * permission.
     */
    fun isLocServiceEnable(context: Context): Boolean {
        val manager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps: Boolean = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network: Boolean =
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gps || network
    }

    /**
     * Either permission alone is enough here, e.g. coarse granted with fine denied returns true,
     * unlike checkPermission with GROUP_LOCATION.
     */
    fun hasLocationPermission(context: Context): Boolean {
        val fineLocation =
            ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
        val coarseLocation =
            ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION)
        return fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED
    }

    //    SPUtil 中对应的key
    val KEY_LOCATIONENABLED = "LocationEnabled"

    fun checkGPSPermissionByOnce(
        grantedFunc: (() -> Unit)? = null,
        deniedFunc: (() -> Unit)? = null,
        remindBeforeFunc: (() -> Unit)? = null
    ) {
        //       定位权限申请被拒绝过, 则不再申请, 直接回调拒绝
        if (isLocationEnabled()) {
            checkGPSPermission(grantedFunc, deniedFunc, remindBeforeFunc)
        } else deniedFunc?.invoke()
    }

    fun resetLocationEnabled() {
        SPUtil.putBoolean(KEY_LOCATIONENABLED, true)
    }

    fun isLocationEnabled(): Boolean {
        return SPUtil.getBoolean(KEY_LOCATIONENABLED,true)
    }

    //    检测并申请GPS权限
    fun checkGPSPermission(
        grantedFunc: (() -> Unit)? = null,
        deniedFunc: (() -> Unit)? = null,
        remindBeforeFunc: (() -> Unit)? = null
    ) {
        // Clearing the refusal flag first lets a prompt appear; only a refusal in the callback
        // below sets it false again.
        resetLocationEnabled()
        remindBeforeFunc?.invoke()
//        开始权限检测
        checkPermission(
            GROUP_LOCATION,
            grantedFunc
        ) {
//            权限被拒绝, 开始申请及回调结果
            PermissionUtils.permission(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
                .callback { allGranted, _, _, _ ->
                    if (allGranted) {
                        grantedFunc?.invoke()
                    } else {
                        // Stored so the next checkGPSPermissionByOnce calls deniedFunc without
                        // prompting.
                        SPUtil.putBoolean(KEY_LOCATIONENABLED, false)
                        deniedFunc?.invoke()
                    }
                }.request()

        }
    }

    /**
     * 权限检测和申请
     * 一次性申请所有权限
     */
    fun checkPermissionWithRequest(
        permissions: Array<String>,
        grantedFunc: (() -> Unit)? = null,
        deniedFunc: (() -> Unit)? = null
    ) {
        checkPermission(
            permissions,
            grantedFunc
        ) {
            // The whole array is requested, including permissions already held; grantedFunc runs
            // only if all come back granted.
            PermissionUtils.permission(*permissions)
                .callback { allGranted, _, _, _ ->
                    if (allGranted) {
                        grantedFunc?.invoke()
                    } else {
                        deniedFunc?.invoke()
                    }
                }.request()
        }
    }

    /**
     * 检测权限
     * @param permissions 权限
     * @param grantedFunc 已获取回调
     * @param deniedFunc 拒绝回调
     */
    fun checkPermission(
        permissions: Array<String>,
        grantedFunc: (() -> Unit)? = null,
        deniedFunc: (() -> Unit)? = null
    ) {
        // Stops at the first permission not granted, so deniedFunc runs at most once; an empty
        // array counts as all granted.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                deniedFunc?.invoke()
                return
            }
        }
        grantedFunc?.invoke()
    }
}
