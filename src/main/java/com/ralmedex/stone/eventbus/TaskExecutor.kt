/*
 * Runs coroutine blocks on the IO or main dispatcher and tells whether the caller is on the main
 * thread.
 */
package com.ralmedex.stone.eventbus

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object TaskExecutor {
    /**
     * Both scopes share this Job, so cancelling it stops work launched in either scope.
     */
    var job = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    val uiScope = CoroutineScope(Dispatchers.Main + job)
    fun ioRun(block: suspend CoroutineScope.() -> Unit) {
        ioScope.launch(block = block)
    }

    fun uiRun(block: suspend CoroutineScope.() -> Unit) {
        uiScope.launch(block = block)
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }
}
