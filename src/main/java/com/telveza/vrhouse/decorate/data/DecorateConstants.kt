/*
 * Holds the string keys under which app settings are stored, such as the server environment and
 * the HTTP log mode. It also holds a version string and the privacy and user-agreement page
 * addresses. DecorateRetrofitClient reads and writes Env and reads logMode.
 */
package com.telveza.vrhouse.decorate.data

object DecorateConstants {
    const val Env = "env"
    const val AntialiasingOn = "AntialiasingOn"
    const val IsLowQuality = "IsLowQuality"
    /**
     * DecorateRetrofitClient reads this key with getBooleanInSp: true selects BODY logging, and
     * false or unset selects BASIC.
     */
    const val logMode = "logMode" // basic or body
    const val preCheckCount = "preCheckCount"
    const val checkPic = "checkPic"
    const val AI_PACKAGE = "ai_package"
    const val WEB_VERSION = "web_version"
    const val CURRENT_LOCAL_VERSION = "CURRENT_LOCAL_VERSION"
    const val WEB_API = "web_api"
    const val FLOOR_API = "floor_api"
    const val AI_API = "ai_api"
    const val firstInstall = "FirstInstall"
    const val hadAssets = "hadAssets"
    const val hadClearWebApi = "hadClearWebApi"
    const val AutoConnectWifi = "AutoConnectWifi"
    const val LOW_WEB = "lowWeb"
    /**
     * Holds a version value rather than a key; it matches the leading part of the client's Version
     * header.
     */
    const val LAST_NEED_RELOGIN = "3.6.3"
    const val agreePrivate = "UserAgreePrivate"
    const val URL_PRIVATE_PROTOCOL = "https://webresource.vendor.example/protocol/privacy-policy.html"
    const val URL_USER_PROTOCOL = "https://webresource.vendor.example/protocol/user-agreement.html"
    const val closeWLAN = "closeWLAN"
}
