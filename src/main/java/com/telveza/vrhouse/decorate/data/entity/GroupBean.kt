/*
 * Holds a group record whose fields are all nullable, including the groupType integer.
 */
package com.telveza.vrhouse.decorate.data.entity

data class GroupBean(
    val id: String?,
    val groupType: Int?,
    val groupName: String?,
    val ownerId: String?,
    val code: String?
)
