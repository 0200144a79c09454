package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Blocking queries: PropertyDataUtil runs them on its IO dispatcher.
 */
@Dao
interface PropertyDao {
    /**
     * A row with the same packageId is replaced, so saving a property again updates its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PropertyDBEntity)

    @Delete
    fun delete(entity: PropertyDBEntity)

    @Query("SELECT * FROM property WHERE packageId = :packageId")
    fun getPropertyById(packageId: String): PropertyDBEntity?

    @Query("SELECT * FROM property")
    fun getAllProperties(): List<PropertyDBEntity>

    /**
     * Package ids start with the user name, so this returns that user's properties.
     */
    @Query("SELECT * FROM property WHERE instr(packageId, :name) = 1")
    fun getPropertiesByName(name: String): List<PropertyDBEntity>

    @Query("SELECT * FROM property WHERE customerPropertyId = :customerPropertyId")
    fun getPropertiesByCustomer(customerPropertyId: String): List<PropertyDBEntity>
}
