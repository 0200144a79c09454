/*
 * Removes a property record by id; blank ids and thrown exceptions yield false.
 */
package com.telveza.vrhouse.propertydatamodel

suspend fun deleteKFPropertyTask(propertyId: String): Boolean {
    if (propertyId.isBlank())
        return false

    return try {
        PropertyDataUtil.removePropertyDic(propertyId)
    } catch (e: Exception) {
        false
    }
}
