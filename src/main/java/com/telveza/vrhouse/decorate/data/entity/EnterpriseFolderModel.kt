/*
 * One folder: id is required, name defaults to empty, size to zero.
 */
package com.telveza.vrhouse.decorate.data.entity

data class EnterpriseFolderModel(
    val id: Int,
    val folderName: String = "",
    val size: Int = 0
)
