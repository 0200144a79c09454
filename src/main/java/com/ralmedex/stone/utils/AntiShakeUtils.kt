package com.ralmedex.stone.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Drops repeated clicks: a click on the same view within the interval of the last accepted one
 * is invalid and does not run its action.
 */
object AntiShakeUtils {
    private const val INTERNAL_TIME = 1000L

    private val lastClickTimes = WeakHashMap<View, Long>()

    /** Runs action and returns false for a valid click; returns true for a click too soon. */
    fun isInvalidClick(target: View, action: () -> Unit, defaultTime: Long = INTERNAL_TIME): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[target]
        if (last != null && now - last < defaultTime) {
            return true
        }
        lastClickTimes[target] = now
        action()
        return false
    }
}
