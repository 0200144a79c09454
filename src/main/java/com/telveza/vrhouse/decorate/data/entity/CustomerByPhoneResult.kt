/*
 * customerId is nullable and defaults to 0, while targetOwnerCustomerId must always be supplied.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CustomerByPhoneResult(
    val hasCustomer : Boolean, //有无客户信息
    val others : Boolean, //是否他人客户
    val customerId: Int? = 0,
    val targetOwnerCustomerId : Int
)
