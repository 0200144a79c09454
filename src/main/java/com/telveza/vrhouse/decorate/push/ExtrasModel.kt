/*
 * Pairs a push's action name with its parsed action data.
 */
package com.telveza.vrhouse.decorate.push

data class ExtrasModel(
    val actionName: String,
    val actionData: ActionDataModel,
)
