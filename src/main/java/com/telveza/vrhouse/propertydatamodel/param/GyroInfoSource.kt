package com.telveza.vrhouse.propertydatamodel.param

/**
 * Angles are kept as text; haveHeading is a separate flag, false by default.
 */
data class GyroInfoSource(

    var Pitch: String = "",

    var Roll: String = "",

    var Heading: String = "",

    var haveHeading: Boolean = false

)
