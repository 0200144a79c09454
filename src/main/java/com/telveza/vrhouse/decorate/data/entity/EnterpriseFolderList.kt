/*
 * Holds a list of enterprise folder rows without any page number.
 */
package com.telveza.vrhouse.decorate.data.entity

data class EnterpriseFolderList(
    val rows: List<EnterpriseFolderModel>
)
