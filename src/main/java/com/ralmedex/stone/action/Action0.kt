package com.ralmedex.stone.action

/** An action without a parameter, run by [Command]. */
fun interface Action0 {
    fun call()
}
