/*
 * Builds intents whose action is an event key and sends them as broadcasts limited to the app's
 * own package, so only receivers inside this app get them.
 */
package com.ralmedex.stone.eventbus

import android.content.Intent
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

object LocalEventHelp {
    val localEventKeyList = listOf(
            "event.login",
            "event.refresh_token"
    )

    /**
     * Each pair becomes an extra. Only String, Boolean, Int, Float and Long values are accepted,
     * and any other type throws before anything is sent.
     */
    fun createLocalEvent(eventKey: String, vararg  params: Pair<String, Any>) = Intent(eventKey).apply {
        params.forEach {
            when (val v = it.second) {
                is String -> putExtra(it.first, v)
                is Boolean -> putExtra(it.first, v)
                is Int -> putExtra(it.first, v)
                is Float -> putExtra(it.first, v)
                is Long -> putExtra(it.first, v)
                else -> {
                    throw UnsupportedOperationException("parameter Unsupported type!")
                }
            }
        }
    }

    fun sendBroadcast(eventKey: String, vararg params: Pair<String, Any>) {
        loge("sendBroadcast $eventKey")
        Utils.getApp().run {
            sendBroadcast(createLocalEvent(eventKey, *params).setPackage(packageName))
        }
    }

    fun sendBroadcast(intent: Intent) {
        Utils.getApp().run {
            // An intent already aimed at a package or component is sent unchanged; otherwise it is
            // limited to this app.
            if (intent.`package` == null && intent.component == null) {
                intent.setPackage(packageName)
            }
            sendBroadcast(intent)
        }
    }
}
