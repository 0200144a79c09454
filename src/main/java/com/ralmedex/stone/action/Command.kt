package com.ralmedex.stone.action

/**
 * A click or other view action handed to a binding: execute runs the wrapped action.
 */
class Command(private val action: Action0) {

    fun execute() {
        action.call()
    }
}
