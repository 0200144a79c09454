package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * copy() is shallow, so copies share these lists. Equality and hashCode cover every mutable field,
 * so editing a Room used as a hash key breaks lookups.
 */
data class Room(  var ID : String,
                  var Name : String,
                  var Position: Vector2 = Vector2(),
                  var Rotation: Float = 0f,
                  var HotSpotIds : ArrayList<String> = arrayListOf(),
                  var Ground: ArrayList<ArrayList<Vector2>> = arrayListOf(),
                  var Windows: ArrayList<Window> = arrayListOf(),
                  var Fences: ArrayList<Fence> = arrayListOf(),
                  var Doors: ArrayList<Door> = arrayListOf(),
                  var Staircases: ArrayList<Staircase> = arrayListOf(),
                  var StaircaseHoles: ArrayList<StaircaseHole> = arrayListOf(),
                  var Walls: ArrayList<Wall> = arrayListOf(),
                  var CorrespondRooms: ArrayList<String> = arrayListOf(),
                  var Middle: ArrayList<ArrayList<Vector2>> = arrayListOf())
