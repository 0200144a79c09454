package com.telveza.vrhouse.aicapture.datamodel

/**
 * Landmark counts of the tracker: all it sees now, and how many of them it saw before.
 */
data class MarksData(var marks: Int = 0, var marksThanBefore: Int = 0)
