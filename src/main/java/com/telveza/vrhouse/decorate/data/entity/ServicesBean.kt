/*
 * Immutable record of one service entry. Every field is nullable, so callers must handle any
 * missing value.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * As a data class, equality and copy cover all fourteen fields.
 */
data class ServicesBean(
    val id: String?,
    val name: String?,
    val disabled: Boolean?,
    val billType: Int?,
    val price: Int?,
    val monetaryUnit: Int?,
    val serviceType: Int?,
    val settlementUnit: Int?,
    val limitCount: Int?,
    val newTaskMethod: Int?,
    val terminalTypes: String?,
    val bucket: String?,
    val supportDemands: String?,
    val regex: String?
)
