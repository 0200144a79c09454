/*
 * Adds mutable manager and added flags to a CompanyUserModel for OrganizationListAdapter's labels,
 * icons and click handling.
 */
package com.telveza.vrhouse.decorate.feature.collaborator

import com.telveza.vrhouse.decorate.data.entity.CompanyUserModel

class OrganizationUserStatus(
    val model: CompanyUserModel
) {
    var isManage: Boolean = false
    var userAdded: Boolean = false
}
