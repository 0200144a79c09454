/*
 * Holds a WeChat mini program path and hands it to WxShareUtils when execute is called.
 */
package com.telveza.vrhouse.decorate.feature.web

import com.telveza.vrhouse.decorate.wxapi.WxShareUtils

internal class AppWebBridgeJumpWechatProgram(private val path: String) {

    fun execute() {
        WxShareUtils.commonJump2WechatProgram(path)
    }

}
