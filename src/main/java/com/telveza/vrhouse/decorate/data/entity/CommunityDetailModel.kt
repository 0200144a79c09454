/*
 * Pairs a community with its distance, which is 0.0 when omitted, and a floorplan count.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CommunityDetailModel (
    val community: CommunityModel,
    val distance: Double = 0.0,
    val floorplanNumber: Int,
)
