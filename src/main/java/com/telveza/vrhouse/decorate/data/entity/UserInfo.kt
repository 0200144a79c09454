package com.telveza.vrhouse.decorate.data.entity

/**
 * 用户信息
 */
data class UserInfo(
    val id: Int,
    val token: String,
    val refreshToken: String,
    val state: String,
    val userGuid: String,
    val userName: String,
    val regionId: String,
    val parentId: String,
    val identifyLabel: String? = null
)
