/*
 * Sets User.currentUser.accountType from the map's accountType entry. A missing, null or
 * non-String value leaves the current setting unchanged.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.User

internal suspend fun saveAccountType(map: Map<String, Any?>) {
  val accountType = map["accountType"]
  if (accountType is String) {
    User.currentUser.accountType = accountType
  }
}
