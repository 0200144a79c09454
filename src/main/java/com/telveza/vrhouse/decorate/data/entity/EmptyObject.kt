/*
 * Wraps one nullable string k with data-class equality and copy.
 */
package com.telveza.vrhouse.decorate.data.entity

data class EmptyObject(val k: String?)
