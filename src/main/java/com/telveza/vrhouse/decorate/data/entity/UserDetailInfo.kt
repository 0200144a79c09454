/*
 * Stores user details; id is nullable and three optional strings default to empty.
 */
package com.telveza.vrhouse.decorate.data.entity

data class UserDetailInfo(
    val id: String?,
    val userName: String,
    val companyName: String? = "",
    val region: String,
    val address: String? = "",
    val contacter: String? = "",
    val phone: String
)
