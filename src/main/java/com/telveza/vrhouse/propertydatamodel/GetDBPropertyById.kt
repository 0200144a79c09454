/*
 * Fetches one stored property by package id from the DAO; the result is nullable.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity

suspend fun loadDBPropertyById(packageId: String): PropertyDBEntity? {
    return PropertyDataUtil.propertyDb.propertyDao().getPropertyById(packageId)
}
