/*
 * Holds a decoration result; only dataType is required, and state defaults to zero.
 */
package com.telveza.vrhouse.decorate.data.entity

import com.telveza.vrhouse.aicapture.datamodel.HotSpot

data class DecoConstructingResult(
    val packageId: String?,
    val style: String?,
    val state: Int? = 0,
    val hotSpots: List<HotSpot>?,
    val dataType: String,
)
