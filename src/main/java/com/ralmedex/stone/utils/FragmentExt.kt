/*
 * Fragment extensions that launch coroutines, start activities with string extras, register a
 * back-press handler, and read a string parameter from either a navigation deep link or plain
 * arguments.
 */
package com.ralmedex.stone.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Fragment.ioRun(block: suspend CoroutineScope.() -> Unit) {
    // This uses the fragment's own lifecycleScope, so the work is cancelled when the fragment is
    // destroyed, not when its view is.
    this.lifecycleScope.launch(Dispatchers.IO, block = block)
}

fun Fragment.uiRun(block: suspend CoroutineScope.() -> Unit) {
    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so call this
    // only between onCreateView and onDestroyView.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main, block = block)
}

inline fun <reified T: Activity> Fragment.startActivity(vararg params: Pair<String, String>) {
    val intent = Intent(context, T::class.java)
    params.forEach { pair ->
        intent.putExtra(pair.first, pair.second)
    }
    startActivity(intent)
}

fun Fragment.addBackAction(backAction: () -> Unit){
    // Tied to the fragment's lifecycle, the callback is active only while the fragment is started
    // and is removed when it is destroyed. Because it is created enabled, it replaces the default
    // back handling during that time.
    activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            backAction()
        }
    })
}

fun Fragment.getStringParameters(key: String): String{
    var result : String? = null
    try {
        // A deep-link query parameter takes priority, using its first value; for example, a link
        // ending in "?id=5" gives "5" for key "id". Plain string arguments are checked only when
        // the link has no such parameter.
        result = (arguments?.get("android-support-nav:controller:deepLinkIntent") as? Intent)?.data?.getQueryParameters(key)?.firstOrNull()
        if (result == null) {
            result = arguments?.getString(key)
        }
    }catch (e: Exception){
        // Unreadable arguments yield an empty string
        return ""
    }
    // If neither source has the key, an empty string is returned instead of null.
    return result ?: ""
}
