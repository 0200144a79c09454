/*
 * Holds access credentials, an expiration and an endpoint, all nullable.
 */
package com.telveza.vrhouse.decorate.data.entity

data class StsBean(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val expiration: String?,
    val endPoint: String?
)
