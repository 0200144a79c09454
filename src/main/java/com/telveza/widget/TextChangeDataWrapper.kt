package com.telveza.widget

/**
 * The arguments of one TextWatcher callback, handed to a ParamCommand as a single value.
 */
data class TextChangeDataWrapper(
    val s: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int
)
