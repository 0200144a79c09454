/*
 * Wraps the list of available permissions in a single object.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PermissionListModel(
    val availablePermissions: List<PermissionModel>
)
