/*
 * Holds one style sample's name, style, area, layout, image paths and related identifiers as plain
 * values.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * The area field is typed Number, so it can hold either whole or decimal values.
 */
data class StyleSampleModel(
    val decoCaseId: Int,
    val name: String,
    val styleId: String,
    val styleName: String,
    val area: Number,
    val layout: String,
    val thumbnailImagePath: String,
    val coverImagePath: String,
    val imagePath: String,
    val packageId: String,
    val domain: String,
    val taskId: Int,
    val bucket: String
) {

}
