/*
 * Pairs a package id with a task state given as a plain integer.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PropertyStateBean(
    val packageId: String,
    val taskState: Int
)
