/*
 * Room entity for the "property" table, one row per package keyed by packageId; every other column
 * has a default, so a row can be created from the key alone.
 */
package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "property")
data class PropertyDBEntity(
        @PrimaryKey
        var packageId: String,
        var customerPropertyId: String = "",
        var propertyName: String = "",
        var coverImagePath: String = "",
        var createDate: String = "1970-01-01",
        var propertyState: Int = 0,
        var floorNum: Int = 0,
        var roomNum: Int = 0,
        var pointNum: Int = 0,
        var orientation: Int = 0,
        var isCaptureTask: Boolean = false,
        var additionalData: String = "",
        var userComments: String = "",
        var textJson: String = ""
)
