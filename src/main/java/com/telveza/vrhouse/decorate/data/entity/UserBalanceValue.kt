/*
 * Holds three nullable UserFeature values in vars, each reassignable or null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class UserBalanceValue(
    var decorationSD: UserFeature?,
    var decorationHD: UserFeature?,
    var decorationUHD: UserFeature?
)
