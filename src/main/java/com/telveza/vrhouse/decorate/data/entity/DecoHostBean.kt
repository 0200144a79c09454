/*
 * Groups four required strings; Kotlin rejects null for any of them.
 */
package com.telveza.vrhouse.decorate.data.entity

data class DecoHostBean(
    val decoGateway: String,
    val floorApi: String,
    val ai: String,
    val aiPackage: String,
)
