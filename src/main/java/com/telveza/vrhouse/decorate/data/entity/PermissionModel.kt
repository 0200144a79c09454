/*
 * Holds a code, a name and a nullable modify flag that defaults to false.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PermissionModel(
    val code: String,
    val name: String,
    var canModify: Boolean? = false
)
