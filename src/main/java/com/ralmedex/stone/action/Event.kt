package com.ralmedex.stone.action

/**
 * A value posted through LiveData that is to be handled once: [EventObserver] takes it with
 * getContentIfNotHandled, peekContent reads it without taking it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** Returns the content the first time, null after that. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
