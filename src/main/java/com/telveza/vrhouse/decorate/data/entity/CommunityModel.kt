package com.telveza.vrhouse.decorate.data.entity

/**
 * 小区实体
 */
data class CommunityModel(
        val id: Int,
        val address: String = "",
        val name: String = "",
        val lat: Double,
        val lng: Double,
        val hasDecorated: Int? = 0,
        val provinceId: Int? = 0,
        val district: String? = "",
        val location: String? = "",
        val districtId: Int? = 0,
        val updateTime: String? = "",
        val createTime: String? = "",
        val completed: Int? = 0,
        val city: String? = "",
        val cityId: Int? = 0
)
