/*
 * Carries one customer record, with its primary space and space list, and serializes it to JSON.
 */
package com.telveza.vrhouse.decorate.data.entity

import com.google.gson.Gson

data class CustomerModel(
    val id: Int,
    val name: String,
    val phone: String?,
    val comments: String?,
    val createTime: String,
    val updateTime: String,
    val primarySpace: SpaceModel,
    val infoFrom: Int? = null,
    val customerConsultAggregationId: Int?,
    val spaces: List<SpaceModel>
) {

    /**
     * Default Gson skips null fields.
     */
    fun toJson(): String {
        return Gson().toJson(this)
    }
}
