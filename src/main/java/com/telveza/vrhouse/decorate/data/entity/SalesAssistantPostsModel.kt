/*
 * Wraps a single list of PainPointModel entries in the contents field.
 */
package com.telveza.vrhouse.decorate.data.entity

data class SalesAssistantPostsModel(
    val contents: List<PainPointModel>
)
