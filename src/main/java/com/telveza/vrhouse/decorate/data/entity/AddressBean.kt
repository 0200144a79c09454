/*
 * Wraps a state code, a message and an AddressResult, each nullable, so callers must check for
 * null before use.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AddressBean(val state: Int?, val message: String?, val result: AddressResult?)
