/*
 * Reports an owner type, an isMine flag and an optional tips string, null by default.
 */
package com.telveza.vrhouse.decorate.data.entity

data class IsMyCollectResult(val ownerType: String, val isMine: Boolean, val tips: String? = null)
