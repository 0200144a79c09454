package com.ralmedex.stone.utils

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils

/**
 * The app's handle on its Application and top activity; hands on to utilcode's Utils, which
 * tracks the activities once init has run.
 */
object Utils {

    fun init(app: Application) {
        com.blankj.utilcode.util.Utils.init(app)
    }

    fun getApp(): Application = com.blankj.utilcode.util.Utils.getApp()

    /** The resumed top activity if there is one, else the Application. */
    fun getTopActivityOrApp(): Context = ActivityUtils.getTopActivity() ?: getApp()
}
