/*
 * Holds one style entry; every field but id defaults to an empty string.
 */
package com.telveza.vrhouse.decorate.data.entity

data class DiyStyleModel (
    val id : Int?,
    val name : String? = "",
    val thumbnailPath : String? = "",
    val viewName : String? = "",
    val style :String?= "",
    val styleGroupString :String?= ""
)
