/*
 * First the tokens are copied onto User.currentUser, then the address map is written through
 * SPUtil. resetServerUrl is called only after both writes.
 */
package com.telveza.vrhouse.decorate.data.repository

import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.ralmedex.stone.utils.SPUtil

// Stores the user's tokens and the default server addresses, then resets the API client.
fun saveRegisterBySmsCodeInfo(info: UserInfo) {
    User.currentUser.userToken = info.token
    User.currentUser.userRefreshToken = info.refreshToken
    // A new map holding exactly three fixed entries is built on each call and handed to
    // SPUtil.putStringMap, independent of the UserInfo passed in.
    val urlMap = HashMap<String, String>()
    urlMap["floor_api"] = "http://203.0.113.10:5010"
    urlMap["ai_api"] = "https://ai.example"
    urlMap["ai_package"] = "http://webresource.example/commonLib/captureAIPackage/android_map_new.json"
    SPUtil.putStringMap(urlMap)
    DecorateRetrofitClient.resetServerUrl()
}
