/*
 * Describes one style option; only state can change after construction.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Each field defaults to an empty string.
 */
data class StyleModel(
    val styleViewName: String? = "",
    val style: String? = "",
    val thumbnailPath: String? = "",
    var state: String? = ""
)
