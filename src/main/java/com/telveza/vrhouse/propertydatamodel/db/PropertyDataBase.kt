package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Version 2 added isCaptureTask and additionalData, version 3 userComments and textJson; see
 * migration_1_2 and migration_2_3.
 */
@Database(entities = [PropertyDBEntity::class], version = 3, exportSchema = false)
abstract class PropertyDataBase : RoomDatabase() {
    abstract fun propertyDao(): PropertyDao
}
