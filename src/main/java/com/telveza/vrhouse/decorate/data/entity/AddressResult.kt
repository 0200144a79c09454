/*
 * Bundles a nullable formatted address and address component with a non-null pois list.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AddressResult(
    val formattedAddresses:FormattedAddresses?,
    val addressComponent: AddressComponent?,
    val pois: MutableList<PoisAddress>
)
