/*
 * Links two 2D points and holds string IDs for a landing and a stair.
 */
package com.telveza.vrhouse.aicapture.datamodel

import com.telveza.vrhouse.aicapture.mathmodel.Vector2

data class Connector(
    var P1: Vector2,
    var P2: Vector2,
    var ID: String,
    var ConnectedLandingID: String,
    var ConnectedStairID: String
)
