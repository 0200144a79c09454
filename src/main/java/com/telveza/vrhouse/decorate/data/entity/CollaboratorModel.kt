/*
 * Holds one collaborator's id, name, phone, owner flag and permission set.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CollaboratorModel(
    val userId: Int,
    val userName: String,
    val isOwner: Boolean,
    val phone: String,
    val permissions: PermissionModel,
)
