/*
 * Extension helpers that start an activity of a reified type with string extras, dismiss a dialog
 * only while it shows, and send strings or throwables to Timber or to Log under the tag
 * "localLog".
 */
package com.ralmedex.stone.utils

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.ralmedex.stone.ui.BaseDialog
import timber.log.Timber

inline fun <reified T: Activity> Activity.startActivityByParams(vararg params: Pair<String, String>) {
    val intent = Intent(this, T::class.java)
    // Each pair becomes a String extra, and when two pairs share a key the later one overwrites
    // the earlier.
    params.forEach { pair ->
        intent.putExtra(pair.first, pair.second)
    }
    startActivity(intent)
}

inline fun <reified T: Activity> Activity.startActivityAndFinish(vararg params: Pair<String, String>) {
    val intent = Intent(this, T::class.java)
    params.forEach { pair ->
        intent.putExtra(pair.first, pair.second)
    }
    startActivity(intent)
    // finish comes after startActivity, so the new activity is launched before the current one
    // leaves the back stack.
    this.finish()
}

fun BaseDialog.dismissIfShowing(){
    // A null dialog, or one that is not showing, leaves the call doing nothing.
    if (this.dialog?.isShowing == true) {
        dismiss()
    }
}

fun String.logi(){
    Timber.i(this)
}

fun String.logd(){
    Timber.d(this)
}

fun String.loge(){
    // loge logs at warning level; only logJiraE logs at error level through Timber.
    Timber.w(this)
}

fun Throwable.loge(msg: String = "") {
    Timber.w(this, msg)
}

fun String.logJiraE(){
    Timber.e(this)
}

fun String.lLogD(): Int {
    // The Int returned by Log.d is passed straight back to the caller.
    return Log.d("localLog", this)
}

fun String.lLogE(): Int {
    return Log.e("localLog", this)
}
