/*
 * Pairs a numeric id with a style group name, both required.
 */
package com.telveza.vrhouse.decorate.data.entity

data class StyleGroupModel(
    val id: Int,
    val styleGroupName: String
)
