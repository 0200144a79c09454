/*
 * Holds one mutable Boolean flag that callers can change on an existing instance.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AIConstructingResult(var isAIConstructing: Boolean)
