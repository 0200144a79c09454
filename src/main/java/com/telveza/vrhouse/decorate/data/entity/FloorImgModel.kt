/*
 * One floor image with full and thumbnail paths; all five fields required.
 */
package com.telveza.vrhouse.decorate.data.entity

data class FloorImgModel(
    val id: String,
    val imagePath: String,
    val thumbnailImagePath: String ,
    val fileName: String,
    val floorName: String
)
