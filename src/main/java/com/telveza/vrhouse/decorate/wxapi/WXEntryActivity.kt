/*
 * Hands WeChat's callback intents to the WeChat SDK, which then calls this activity's onReq or
 * onResp. onCreate builds the API object and handles the launching intent. onNewIntent handles
 * later intents that reach the same instance.
 */
package com.telveza.vrhouse.decorate.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telveza.vrhouse.decorate.R
import com.ralmedex.stone.utils.logd
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private var wxapi: IWXAPI? = null

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so that later getIntent calls return this callback instead of the
        // intent that created the activity.
        setIntent(intent)
        wxapi?.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        wxapi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER")
        wxapi?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}

    /**
     * Only share results and mini program launch results are logged and close the activity; any
     * other response type leaves it open.
     */
    override fun onResp(baseResp: BaseResp) {
        if (baseResp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            logd(">>>errCode = ${baseResp.errCode}")
            finish()
        } else if (baseResp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            logd(">>>errCode = ${baseResp.errCode}")
            finish()
        }
    }
}
