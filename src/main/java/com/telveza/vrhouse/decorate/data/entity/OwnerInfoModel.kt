/*
 * Pairs an owner's id with the owner's name, both as strings.
 */
package com.telveza.vrhouse.decorate.data.entity

data class OwnerInfoModel(
    val ownerId: String,
    val ownerName: String
)
