/*
 * Holds enterprise design rows only, with no page number field.
 */
package com.telveza.vrhouse.decorate.data.entity

data class EnterpriseDesignListInFolder(
    val rows: List<EnterpriseDesignModel>
)
