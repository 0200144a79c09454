/*
 * Holds a token and refreshToken that must be non-null, while the user, region and billing fields
 * may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AccessBean(
    val token: String,
    val refreshToken: String,
    val userId: String?,
    val userName: String?,
    val region: String?,
    val parentId: String?,
    val billType: Long?
)
