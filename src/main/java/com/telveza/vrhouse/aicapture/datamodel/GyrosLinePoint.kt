/*
 * Holds a 2D float point tagged with a group id; equality compares all three fields.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class GyrosLinePoint(var x: Float, var y: Float, var groupId: Int) {

}
