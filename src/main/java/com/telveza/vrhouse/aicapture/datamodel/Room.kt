/*
 * Holds one room as mutable data: an ID and name, a 2D position with a rotation, and lists of
 * point groups, openings, structures and linked IDs.
 */
package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

/**
 * Only ID and name are required; each list defaults to a new empty ArrayList per construction, so
 * two Rooms never share one.
 */
data class Room(  var ID : String,
                  var name : String,
                  var Position: Vector2 = Vector2(),
                  var Rotation: Float = 0f,
                  var hotSpotIds : ArrayList<String> = arrayListOf(),
                  var ground: ArrayList<ArrayList<Vector2>> = arrayListOf(),
                  var windows: ArrayList<Window> = arrayListOf(),
                  var Fences: ArrayList<Fence> = arrayListOf(),
                  var doors: ArrayList<Door> = arrayListOf(),
                  var Staircases: ArrayList<Staircase> = arrayListOf(),
                  var StaircaseHoles: ArrayList<StaircaseHole> = arrayListOf(),
                  var walls: ArrayList<Wall> = arrayListOf(),
                  var correspondRooms: ArrayList<String> = arrayListOf(),
                  var middle: ArrayList<ArrayList<Vector2>> = arrayListOf())
