/*
 * Holds one record of content text with customer, space and createBy ids plus updateTime.
 */
package com.telveza.vrhouse.decorate.data.entity

data class FollowRecord constructor(
    val id: Int,
    val customerId: Int,
    val spaceId: Int,
    val content: String,
    val createBy: Int,
    val updateTime: String
) {
}
