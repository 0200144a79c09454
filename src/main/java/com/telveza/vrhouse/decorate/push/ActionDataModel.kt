/*
 * Fields of a push's actionData JSON, which RouteActivity's handleIntent fills through Gson.
 */
package com.telveza.vrhouse.decorate.push

data class ActionDataModel(
    val host: String = "",
    val domain: String = "",
    val bucket: String = "",
    val packageId: String = "",
    val clueId: String = "",
    val sourceType: Int,
    val targetUrl: String = "",
)
