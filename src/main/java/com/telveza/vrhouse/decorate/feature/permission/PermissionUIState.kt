/*
 * Three data-less singleton states, compared by identity, for waiting, undone and done.
 */
package com.telveza.vrhouse.decorate.feature.permission

sealed class PermissionUIState {
    object Wait : PermissionUIState()
    object Undone : PermissionUIState()
    object Done : PermissionUIState()
}
