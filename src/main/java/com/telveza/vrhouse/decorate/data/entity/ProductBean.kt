/*
 * Immutable product record; every field except id may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * serviceType becomes 0 only when a caller omits it; passing null keeps null.
 */
data class ProductBean(
    val id: String,
    val name: String?,
    val disabled: Boolean?,
    val billType: Int?,
    val price: Int?,
    val monetaryUnit: Int?,
    val serviceType: Int? = 0,
    val settlementUnit: Int?,
    val limitCount: Int?,
    val newTaskMethod: Int?,
    val terminalTypes: String?,
    val bucket: String?,
    val supportDemands: String?,
    val regex: String?,
)
