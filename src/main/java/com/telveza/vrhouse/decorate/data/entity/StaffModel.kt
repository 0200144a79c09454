/*
 * Record of one staff member in which every field is nullable.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * Data class equality compares all ten fields.
 */
data class StaffModel(
    val id: Int?,
    val companyAccountId: Int?,
    val openId: String?,
    val wxNickName: String?,
    val wxAvatarUrl: String?,
    val staffName: String?,
    val phone: String?,
    val comment: String?,
    val createTime: String?,
    val updateTime: String?
)
