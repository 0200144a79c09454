/*
 * Holds a user's profile; every field is nullable, and group, services and cities nest other bean
 * types.
 */
package com.telveza.vrhouse.decorate.data.entity

data class UserInfoBean(
    val id: String?,
    val userIdInt: Int?,
    val parentId: String?,
    val region: String?,
    val userName: String?,
    val phone: String?,
    val email: String?,
    val group: GroupBean?,
    val services: List<ServicesBean>?,
    val cities: List<CityBean>?
)
