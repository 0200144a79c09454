/*
 * User record tied to a company by companyId, where guid and phone may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CompanyUserModel(
    val userId: Int,
    val userName: String,
    val companyId: Int,
    val userGuid: String?,
    val phone: String?
)
