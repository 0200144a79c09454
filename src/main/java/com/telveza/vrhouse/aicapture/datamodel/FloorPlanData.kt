package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector3

/**
 * The floor plan of a property: its floors, its hot spots and the one shown first, and the centre.
 */
data class FloorPlanData(
    var propertyId: String,
    var name: String,
    var centerPosition: Vector3 = Vector3(),
    var defaultHotSpotId: String = "",
    var hotSpots: ArrayList<BuildMapHotSpot> = arrayListOf(),
    var floors: ArrayList<Floor> = arrayListOf()
)
