/*
 * Holds a province and city pair, both defaulting to empty strings.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AddressComponent(
    val province:String = "",
    val city:String = ""
)
