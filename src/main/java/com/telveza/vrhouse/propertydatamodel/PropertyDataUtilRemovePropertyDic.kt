package com.telveza.vrhouse.propertydatamodel

internal suspend fun PropertyDataUtil.removePropertyDicBlock(propertyId: String) {
    // Deletes the property's database record if it exists
    val dao = this.propertyDb.propertyDao()
    val property = dao.getPropertyById(propertyId)
    // An unknown id is a no-op, so repeated removals are harmless.
    if (property != null) {
        this.propertyDb.propertyDao().delete(property)
    }
}
