/*
 * Holds a mutable list of FloorImgModel entries in its files property.
 */
package com.telveza.vrhouse.decorate.data.entity

data class FloorListModel(val files: MutableList<FloorImgModel>)
