/*
 * Room row of the community table, keyed by id. CommunityDao matches rows by cityId or id.
 */
package com.telveza.vrhouse.decorate.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Two rows with the same id cannot coexist, so an insert with a known id replaces that row.
 */
@Entity(tableName = "community")
data class Community(
        var floorplanNumber: Int,
        var provinceId: Int,
        var name: String,
        var location: String,
        var lng: Double,
        var lat: Double,
        var hasDecorated: Int,
        var districtId: Int,
        var district: String,
        var updateTime: String,
        var createTime: String,
        var completed: Int,
        var cityId: Int,
        var city: String,
        var address: String,
        @PrimaryKey
        var id: Int
)
