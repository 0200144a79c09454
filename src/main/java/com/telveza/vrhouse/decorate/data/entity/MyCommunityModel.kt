/*
 * Describes one community, where nullable fields may be absent and customerCount defaults to zero
 * when omitted.
 */
package com.telveza.vrhouse.decorate.data.entity

data class MyCommunityModel(
    val id: Int,
    val publicCommunityId: Int?,
    val createFrom: String?,
    val customerCount: Int? = 0,
    val name: String?,
    val address: String?,
    val ownerId: Int,
    val createTime: String,
    val uploadTime: String
)
