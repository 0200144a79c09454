/*
 * Wraps the jump to the WeChat mini shop in a command object whose execute call passes straight to
 * WxShareUtils.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.vrhouse.decorate.wxapi.WxShareUtils

internal class AppWebBridgeJumpMiniShop {

    fun execute() {
        WxShareUtils.jump2MiniShop()
    }
}
