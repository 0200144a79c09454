package com.telveza.vrhouse.capture.others

/**
 * What the phone's current Wi-Fi is: no Wi-Fi, an ordinary network, or the hotspot of a camera.
 */
enum class WifiEnum {
    WIFI_NONE,
    WIFI_NORMAL,
    WIFI_THETA_S,
    WIFI_THETA_SC,
    WIFI_THETA_V,
    WIFI_THETA_Z1,
    WIFI_INSTA_NANO_S,
    WIFI_INSTA_ONE_X,
    WIFI_INSTA_ONE_R,
    WIFI_XIXUN
}
