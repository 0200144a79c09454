/*
 * Robolectric tests for PermissionRemindActivity when it is opened through getGPSIntent from a
 * plain host activity. If location is already granted, the screen finishes at once with RESULT_OK.
 * If it is not, the screen shows its usage text and launches the system permission activity. When
 * that request is denied, it finishes with RESULT_CANCELED and writes false under the
 * location-enabled key in SPUtil.
 */
package com.telveza.vrhouse.decorate.feature.permission

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location reminder as the map and create screens open it (getGPSIntent). */
@RunWith(RobolectricTestRunner::class)
class PermissionRemindActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun remind(): Activity {
        // The set-up host only supplies getGPSIntent with a context.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // setup() runs the reminder's start, so its grant check has already happened when this
        // returns.
        return Robolectric.buildActivity(PermissionRemindActivity::class.java, PermissionRemindActivity.getGPSIntent(host)).setup().get()
    }

    @Test
    fun grantedLocationReturnsOk() {
        // This must come before remind(), because the screen checks the grant while it starts.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val remind = remind()
        assertTrue(remind.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(remind).resultCode)
    }

    @Test
    fun deniedLocationShowsWhyThenCancelsAndTurnsLocationOff() {
        // Seeding true means the false read at the end can only have been written by the screen.
        SPUtil.putBoolean(PermissionExt.KEY_LOCATIONENABLED, true)
        val remind = remind()
        assertEquals(listOf("位置权限使用说明\n用于搜索推荐附近小区楼盘的场景"), Start.texts(remind.findViewById(R.id.tv_remind)))
        // The system's permission request, answered "deny".
        val ask = Robolectric.buildActivity(Class.forName(shadowOf(app).nextStartedActivity.component!!.className)
            .asSubclass(Activity::class.java), shadowOf(app).peekNextStartedActivity()).setup().get()
        // This is the request the permission activity made; its code and permission list are
        // echoed back below.
        val request = shadowOf(ask).lastRequestedPermission
        // Each requested permission is answered DENIED, and the array is sized to match the
        // request.
        ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Settling lets the denial travel back to the reminder before it is checked.
        Start.settle()
        assertTrue(remind.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(remind).resultCode)
        // The default is true, so this read returns false only if a false was stored.
        assertFalse(SPUtil.getBoolean(PermissionExt.KEY_LOCATIONENABLED, true))
    }
}
