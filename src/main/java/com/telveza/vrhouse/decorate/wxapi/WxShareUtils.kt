/*
 * Starts WeChat actions from the app: sharing web pages or mini program cards, and opening mini
 * programs. Each function creates its own API object from a context or the top activity. If WeChat
 * is not installed, it shows a toast and returns. Otherwise it fills an SDK request and passes it
 * to sendReq. The mini program type comes from DecorateRetrofitClient.env, and data from
 * User.currentUser is appended to mini program paths. The SDK reports results to
 * WXEntryActivity.onResp.
 */
package com.telveza.vrhouse.decorate.wxapi

import android.content.Context
import android.graphics.Bitmap
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.DevEnv
import com.telveza.vrhouse.decorate.data.ProEnv
import com.telveza.vrhouse.decorate.data.User
import com.telveza.widget.shortToast
import com.ralmedex.stone.utils.Utils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object WxShareUtils {

    /***
     * @param isSession 为true时分享给微信好友, 否则分享到朋友圈
     */
    fun shareWechat(context: Context?, webUrl: String?
                    , title: String?, content: String?, bitmap: Bitmap?
                    , isSession: Boolean?) {
        // A new API object is built on every call from the given context, and nothing is kept
        // between calls.
        val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER")
        if (!wxapi.isWXAppInstalled) {
            "您还没有安装微信".shortToast()
            return
        }
        val web = WXWebpageObject().apply {
            webpageUrl = webUrl
        }
        val msg = WXMediaMessage(web).apply {
            this.title = title
            this.description = content
            setThumbImage(bitmap)
        }

        val req = SendMessageToWX.Req().apply {
            // All three share functions in this object send this same transaction string.
            transaction = "yiwo_VR_wechat_share"
            message = msg
        }
        // A null or false isSession selects the timeline scene; only true sends the page to a
        // single chat.
        if (isSession == true) req.scene = SendMessageToWX.Req.WXSceneSession
        else req.scene = SendMessageToWX.Req.WXSceneTimeline

        wxapi.sendReq(req)
    }

    fun shareWechatAIGC(context: Context?, webUrl: String?
                        , title: String?, content: String?, bitmap: Bitmap?
                        , isSession: Boolean?) {
        // Builds and sends the same webpage request as shareWechat, with the same transaction
        // string and the same scene rule.
        val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER")
        if (!wxapi.isWXAppInstalled) {
            "您还没有安装微信".shortToast()
            return
        }
        val web = WXWebpageObject().apply {
            webpageUrl = webUrl
        }

        val msg = WXMediaMessage(web).apply {
            this.title = title
            this.description = content
            setThumbImage(bitmap)
        }

        val req = SendMessageToWX.Req().apply {
            transaction = "yiwo_VR_wechat_share"
            message = msg
        }
        if (isSession == true) req.scene = SendMessageToWX.Req.WXSceneSession
        else req.scene = SendMessageToWX.Req.WXSceneTimeline

        wxapi.sendReq(req)
    }

    //跳转小程序
    fun jumpToWechatProgram() {
        // No context is passed in, so the top activity or the application is used, as in the other
        // mini program launchers.
        val wxapi = WXAPIFactory.createWXAPI(Utils.getTopActivityOrApp(), "WECHAT_APP_ID_PLACEHOLDER")
        if (!wxapi.isWXAppInstalled) {
            "您还没有安装微信".shortToast()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        val env = DecorateRetrofitClient.env
        // A ProEnv build opens the release version. DevEnv and every other env open the preview
        // version, and DevEnv also uses a different mini program id.
        when (env) {
            is ProEnv -> {
                req.userName = "gh_main_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
            }
            is DevEnv -> {
                req.userName = "gh_dev_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 体验版
            }
            else -> {
                req.userName = "gh_main_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 体验版
            }
        }
        // The user values are read from User.currentUser at the moment of the call and placed in
        // the query string.
        req.path = "pages/index/index?type=B&userId=${User.currentUser.userId}&token=${User.currentUser.userToken}&refreshToken=${User.currentUser.userRefreshToken}" // 小程序页面路径
        wxapi.sendReq(req)
    }

    fun jump2MiniShop(){
        val wxapi = WXAPIFactory.createWXAPI(Utils.getTopActivityOrApp(), "WECHAT_APP_ID_PLACEHOLDER")
        if (!wxapi.isWXAppInstalled) {
            "您还没有安装微信".shortToast()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        val env = DecorateRetrofitClient.env
        // All three branches set the same id, so only the type changes: release in ProEnv and
        // preview otherwise.
        when (env) {
            is ProEnv -> {
                req.userName = "gh_shop_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
            }
            is DevEnv -> {
                req.userName = "gh_shop_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 体验版
            }
            else -> {
                req.userName = "gh_shop_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 体验版
            }
        }
        // redirect is sent empty, and the user is identified by userIdInt rather than the userId
        // used in jumpToWechatProgram.
        req.path = "pages/auth/index?redirect=&userId=${User.currentUser.userIdInt}" // 小程序页面路径
        wxapi.sendReq(req)
    }

    //页面跳转，动态传入
    fun commonJump2WechatProgram(path:String="") {
        // The default empty path, or any blank path, stops here with a toast before any WeChat
        // object is created.
        if(path.isNullOrBlank()){
            "参数有问题".shortToast()
            return
        }
        val wxapi = WXAPIFactory.createWXAPI(Utils.getTopActivityOrApp(), "WECHAT_APP_ID_PLACEHOLDER")
        if (!wxapi.isWXAppInstalled) {
            "您还没有安装微信".shortToast()
            return
        }
        val req = WXLaunchMiniProgram.Req()
        val env = DecorateRetrofitClient.env
        // Unlike the other launchers, DevEnv opens the development build (TEST) rather than the
        // preview.
        when (env) {
            is ProEnv -> {
                req.userName = "gh_common_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 正式版
            }
            is DevEnv -> {
                req.userName = "gh_common_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST // 开发版
            }
            else -> {
                req.userName = "gh_common_placeholder" // 小程序原始ID
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW // 体验版
            }
        }
        // The caller's path must already contain a query string, because userId and from are
        // appended after an ampersand. For example, "pages/a?x=1" with user id 42 becomes
        // "pages/a?x=1&userId=42&from=app".
        req.path = "${path}&userId=${User.currentUser.userIdInt}&from=app" // 传入路径
        wxapi.sendReq(req)
    }

    /***
     * 小程序分享
     */
    @Throws(UnsupportedEncodingException::class)
    fun shareWechatProgram(context: Context?, webUrl: String?
                           , title: String?, content: String?, bitmap: Bitmap?) {
        val wxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER")
        if (!wxapi.isWXAppInstalled) {
            "您还没有安装微信".shortToast()
            return
        }
        val wxMiniProgramObject = WXMiniProgramObject().apply {
            // 低版本微信会打开这个URL
            webpageUrl = webUrl
            // ProEnv shares the release mini program; every other env shares the preview.
            miniprogramType = if (DecorateRetrofitClient.env is ProEnv) WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE else WXMiniProgramObject.MINIPROGRAM_TYPE_PREVIEW // 正式版 / 体验版
            userName = "gh_main_placeholder" // 小程序原始id
            path = "pages/livedeco/login?url=${
                URLEncoder.encode(
                    webUrl?.replace("http://", "https://")
                    , "UTF-8")
            }&userId=${User.currentUser.userIdInt}" // 小程序页面路径
        }

        // 使用小程序对象初始化一个WXMediaMessage对象
        val wxMediaMessage = WXMediaMessage(wxMiniProgramObject)

        // 填写标题
        wxMediaMessage.title = title
        wxMediaMessage.description = content
        // The same title, description and thumbnail fields are used here as in the webpage shares,
        // but the media object is the mini program card.
        wxMediaMessage.setThumbImage(bitmap)

        // 构造一个Req
        val req = SendMessageToWX.Req().apply {
            transaction = "yiwo_VR_wechat_share"
            message = wxMediaMessage
        }
        // Mini program cards are always sent to a single chat; this function has no timeline
        // option.
        req.scene =  SendMessageToWX.Req.WXSceneSession   // 微信好友

        // 调用api接口, 发送数据到微信
        wxapi.sendReq(req)
    }
}
