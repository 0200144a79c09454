package com.ralmedex.stone.action

/** An action with one parameter, run by [ParamCommand]. */
fun interface Action1<in T> {
    fun call(param: T)
}
