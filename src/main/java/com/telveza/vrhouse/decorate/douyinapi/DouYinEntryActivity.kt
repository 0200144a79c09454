/*
 * Receives the Douyin open SDK's callback intent and turns a share result into a short user-facing
 * message. onCreate sets up the SDK factory and hands the launching intent to the created API,
 * which calls back into onResp, onReq or onErrorIntent on this activity. onResp builds the
 * message, shows it as a card toast, then closes the activity.
 */
package com.telveza.vrhouse.decorate.douyinapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.DouYinOpenConfig
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DouYinEntryActivity : AppCompatActivity(), IApiEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is initialised before create is called, so that the API instance is built
        // from this config.
        DouYinOpenApiFactory.init(DouYinOpenConfig("YOUR_DOUYIN_CLIENT_KEY"))
        // If create returns null, the intent is not handled and no callback runs, so the activity
        // stays open.
        DouYinOpenApiFactory.create(this)?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(baseResp: BaseResp) {
        // Only responses of this type are cast to Share.Response; any other response is ignored
        // and does not finish the activity.
        if (baseResp.type == 4) {
            val shareResp = baseResp as Share.Response
            loge("share result -> ${shareResp.errorCode}-${shareResp.subErrorCode}")
            // Error code 0 and -2 get fixed texts; any other code falls through to a generic
            // failure text with a detail suffix.
            val msg: String = when (shareResp.errorCode) {
                0 -> "视频分享成功"
                -2 -> "您已取消分享"
                else -> {
                    var typeTip = "分享失败"
                    // For example, subErrorCode 20011 appends the size/ratio text to the failure
                    // prefix, while an unlisted code appends an empty string and leaves only the
                    // prefix.
                    typeTip += when (shareResp.subErrorCode) {
                        20002 -> ":无效请求参数"
                        20003 -> ":授权失败/无权限"
                        20004 -> ":用户手动取消登录"
                        20005 -> ":用户未授权使用相册"
                        20006 -> ":请求授权时网络出错"
                        20010 -> ":解析媒体资源失败，包含图片,视频 或者正在发布另一次分享"
                        20011 -> ":视频尺寸或比例不支持"
                        20012 -> ":视频格式不支持(要求mp4)"
                        20013 -> ":用户手动取消发布"
                        20015 -> ":用户存为草稿"
                        20007 -> ":视频不支持"
                        20008 -> ":分享图文不支持"
                        22001 -> ":不支持的分辨率"
                        else -> ""
                    }
                    typeTip
                }
            }
            showCardToast(msg)
            // Waits 100 ms off the main thread, then calls finish on the main dispatcher.
            CoroutineScope(Dispatchers.IO + Job()).launch {
                delay(100)
                CoroutineScope(Dispatchers.Main + Job()).launch {
                    finish()
                }
            }
        }
    }

    /**
     * Only a long toast is shown here; the activity is not finished.
     */
    override fun onErrorIntent(intent: Intent?) {
        Toast.makeText(this, "Intent出错", Toast.LENGTH_LONG).show()
    }
}
