/*
 * Record of a community with id, name and address, marked public unless stated otherwise.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CommunityResult(
    val communityId: Int,
    val isPublicCommunity : Boolean = true,
    val name: String,
    val address: String
)
