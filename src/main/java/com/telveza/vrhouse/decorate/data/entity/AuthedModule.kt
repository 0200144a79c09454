/*
 * Describes a module by id, name and path, plus a list of policy strings.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AuthedModule(
    val id: String,
    val name: String,
    val path: String,
    val policy: List<String>
)
