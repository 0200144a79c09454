package com.ralmedex.stone.action

/**
 * Like [Command], but hands one value on to the wrapped action.
 */
class ParamCommand<in T>(private val action: Action1<T>) {

    fun execute(param: T) {
        action.call(param)
    }
}
