/*
 * Reads and writes rows of the one community table, either filtered by cityId or across all rows.
 * Each read returns a plain list, a Flow or LiveData, and inserts replace any row that has the
 * same id.
 */
package com.telveza.vrhouse.decorate.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CommunityDao {
    /**
     * This query is not suspending, so Room rejects it on the main thread because the builder
     * never allows main-thread queries.
     */
    @Query("select * from community where cityId = :cityId")
    fun getCommunities(cityId: Int): List<Community>

    @Query("delete from community where id = :communityId")
    fun deleteCommunity(communityId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCommunity(item: Community)

    @Query("delete from community where cityId = :cityId")
    fun deleteCommunities(cityId: Int)

    @Query("SELECT * FROM community WHERE cityId = :cityId")
    fun getCommunitiesByFlow(cityId: Int): Flow<List<Community>>

    @Query("select * from community where cityId = :cityId")
    fun getCommunitiesByCityID(cityId: Int): LiveData<List<Community>>

    /**
     * REPLACE drops the old row with the same id first, so a refreshed list can be saved without
     * clearing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCommunities(list: List<Community>)

    @Query("DELETE FROM community")
    suspend fun clear()

    @Query("select * from community")
    fun getCommunities(): Flow<List<Community>>
}
