/*
 * Hands out one shared Room database of community rows, built lazily on the first getInstance call
 * from the Context given by Utils.getApp().
 */
package com.telveza.vrhouse.decorate.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralmedex.stone.utils.Utils

@Database(entities = [Community::class], version = 1, exportSchema = false)
abstract class CommunityDatabase: RoomDatabase() {

    abstract fun communityDao(): CommunityDao

    companion object {

        // For Singleton instantiation
        @Volatile private var instance: CommunityDatabase? = null

        fun getInstance(): CommunityDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built.
            // The second check inside synchronized stops two threads from each building a
            // database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(Utils.getApp()).also { instance = it }
            }
        }

        // Builds the Room database backed by the DATABASE_NAME file
        private fun buildDatabase(context: Context): CommunityDatabase {
            return Room.databaseBuilder(context, CommunityDatabase::class.java, DATABASE_NAME)
                .build()
        }
    }
}
