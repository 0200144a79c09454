package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds the task flag and the additional data; existing rows get false and "".
 */
val migration_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `property` ADD COLUMN `isCaptureTask` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `property` ADD COLUMN `additionalData` TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Adds the user comments and the text JSON (snapshot, spaceId, needMosaic); existing rows get "".
 */
val migration_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `property` ADD COLUMN `userComments` TEXT NOT NULL DEFAULT ''")
        database.execSQL("ALTER TABLE `property` ADD COLUMN `textJson` TEXT NOT NULL DEFAULT ''")
    }
}
