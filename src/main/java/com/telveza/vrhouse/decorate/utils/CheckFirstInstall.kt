/*
 * Keeps a per-key counter in shared preferences: a read of 0 counts as first time,
 * coverFirstInstall writes a given value and incrementFirstInstall adds one to it.
 */
package com.telveza.vrhouse.decorate.utils

import com.ralmedex.stone.utils.getIntInSp
import com.ralmedex.stone.utils.putInSp

object CheckFirstInstall {

    const val MAP_STEP_1: String = "MAP_STEP_1"
    const val MAP_STEP_2: String = "MAP_STEP_2"
    const val VIDEO_HELP: String = "VIDEO_HELP"
    const val DESIGN_CREATE: String = "DESIGN_CREATE"

    const val COMMUNITY_DETAIL: String = "COMMUNITY_DETAIL"

    fun checkFirstInstall(name: String): Boolean {
        return name.getIntInSp() == 0
    }

    fun coverFirstInstall(name: String, count: Int = 1) {
        putInSp(count, name)
    }

    fun incrementFirstInstall(name: String) {
        val num = name.getIntInSp()
        putInSp(num + 1, name)
    }
}
