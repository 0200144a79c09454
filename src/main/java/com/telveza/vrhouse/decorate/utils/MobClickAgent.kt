/*
 * Accepts event calls and discards the context, id and params, so callers keep compiling while
 * nothing is reported.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Context

// No-op event reporter.
object MobClickAgent {
    fun onEventObject(ctx: Context, id: String, params: Map<String, Any>) {
    }
}
