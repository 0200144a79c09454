/*
 * Returns the stored properties the DAO lists for the given customer name.
 */
package com.telveza.vrhouse.propertydatamodel

import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity

suspend fun loadPropertiesByCustomer(name: String): List<PropertyDBEntity> {
    return PropertyDataUtil.propertyDb.propertyDao().getPropertiesByCustomer(name)
}
