/*
 * Holds status, packageId, sourceUrl and an image list, all read-only and all nullable.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AIGCStatusModel(
    val status: String?,
    val packageId: String?,
    val sourceUrl: String?,
    val aigcImages: List<String>?
)
