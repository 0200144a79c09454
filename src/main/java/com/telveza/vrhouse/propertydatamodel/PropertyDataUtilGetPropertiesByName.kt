/*
 * Returns the DAO's name lookup for the given name as is, including a null result.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity

internal suspend fun PropertyDataUtil.getPropertiesByNameBlock(name: String): List<PropertyDBEntity>? {
    val dao = this.propertyDb.propertyDao()
    return dao.getPropertiesByName(name)
}
