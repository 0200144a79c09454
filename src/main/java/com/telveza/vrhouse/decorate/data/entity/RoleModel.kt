/*
 * Immutable value holding a role's name, code and url strings.
 */
package com.telveza.vrhouse.decorate.data.entity

data class RoleModel(
    val name: String,
    val code: String,
    val url: String
)
