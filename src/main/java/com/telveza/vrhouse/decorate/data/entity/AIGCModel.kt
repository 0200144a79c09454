/*
 * Carries one generated-image record; every field except packageId is var, so it can be updated in
 * place, and any field may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class AIGCModel(
    var status: String?,
    val packageId: String?,
    var style: String?,
    var roomType: String?,
    var styleName: String?,
    var roomTypeName: String?,
    var sourceUrl: String?,
    var aigcImages: List<String>?
)
