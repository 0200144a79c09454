/*
 * Log helpers without a receiver; each one passes its message or throwable to the extension of the
 * same name.
 */
package com.ralmedex.stone.utils

/*
* 日志--不带接收者的写法, 与 ActivityExt 中的扩展函数相同
* */
fun logi(msg: String) = msg.logi()

fun logd(msg: String) = msg.logd()

fun lLogD(msg: String) = msg.lLogD()

fun loge(msg: String) = msg.loge()

fun loge(e: Throwable, msg: String = "") = e.loge(msg)
