/*
 * Pairs a list of StyleSampleModel rows with a total count that is stored separately from the
 * list.
 */
package com.telveza.vrhouse.decorate.data.entity

data class StyleSampleListModel(
    val total: Int,
    val rows: List<StyleSampleModel>

)
