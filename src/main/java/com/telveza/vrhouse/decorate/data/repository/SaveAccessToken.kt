/*
 * Copies the token and refresh token from a UserInfo, the type accessTokenFlow collects, onto the
 * shared User.currentUser.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserInfo

internal suspend fun saveAccessToken(info: UserInfo) {
  User.currentUser.apply {
    userToken = info.token
    userRefreshToken = info.refreshToken
  }
}
