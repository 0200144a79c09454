/*
 * Wraps one nullable title string, with data-class equality and copy.
 */
package com.telveza.vrhouse.decorate.data.entity

data class PoisAddress(
    val title: String?
)
