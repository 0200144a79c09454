/*
 * Application subclass whose startup first runs Utils.init with itself, then installs a global
 * ViewPump that passes view inflation through TextUpdatingInterceptor.
 */
package com.ralmedex.stone

import android.app.Application

import com.ralmedex.stone.utils.TextUpdatingInterceptor
import com.ralmedex.stone.utils.Utils

import io.github.inflationx.viewpump.ViewPump

open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(TextUpdatingInterceptor())
                .build()
        )
    }
}
