/*
 * Sign-in result; rewarded and needTips default to false when omitted.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SignInModel(
    val tips: Any?,
    val tipsPicUrl: String?,
    val rewarded: Boolean = false,
    val needTips: Boolean = false
)
