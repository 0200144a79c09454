/*
 * Turns a tapped push into navigation. handleIntent recovers the push JSON from the intent's data
 * URI or its "data" or "JMessageExtra" extra and parses it into an ExtrasModel, and onCreate
 * dispatches on actionName. renderSuccess opens a web page through ShowWebActivity with the user's
 * tokens. cluesArrival starts ClearMessageWorker and opens a clue detail deep link. A full-screen
 * TextView shows either a placeholder or the parsed model.
 */
package com.telveza.vrhouse.decorate.push

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.ClearMessageWorker
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 意图处理转场
 */
@AndroidEntryPoint
class RouteActivity : Hilt_RouteActivity() {
    /**
     * Placeholders in braces; getRenderSuccessUrl replaces only {host} itself and passes the
     * result to WebUrlHandle.handleUrl with the model's fields.
     */
    private val renderSuccessUrl =
        "{host}?token={token}&bucket={bucket}&domain={domain}&packageId={packageId}"

    override fun onCreate(savedInstanceState: Bundle?) {
        BarUtils.setNavBarColor(this, Color.parseColor("#99000000"))
        BarUtils.transparentStatusBar(this)
        super.onCreate(savedInstanceState)
        val tv = TextView(this)
        tv.text = "中转站"
        tv.gravity = Gravity.CENTER
        tv.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        handleIntent()?.run {
            // Shows the data class's toString, listing every parsed field, in place of the
            // placeholder.
            tv.text = toString()
            // Unknown action names fall through with no navigation, leaving this activity on
            // screen with the model text.
            when (actionName) {
                // 跳页面
                "renderSuccess" -> {
                    // 如果targetUrl有就直接使用，没有就按照类型组装
                    if (actionData.targetUrl.isNotEmpty()) {
                        gotoWeb(actionData.targetUrl + "&token=${User.currentUser.userToken}")
                    } else {
                        // Without a targetUrl the address is built from packageId, domain, bucket
                        // and sourceType.
                        gotoWeb(getAtlasUrl(actionData))
                    }
                }
                // 线索到店
                "cluesArrival" -> {
                    ClearMessageWorker.start()
                    gotoClue(actionData.clueId)
                }
            }
        }
        setContentView(tv)
    }

    private fun gotoWeb(url: String) {
        // A blank address, such as an empty result from the URL builders, opens nothing.
        if (url.isBlank())
            return
        val bundle: Bundle = Bundle()
        bundle.putString("url", url)
        ShowWebActivity.jump2WebShow(
            this,
            User.currentUser.userRefreshToken,
            bundle,
            true
        )
    }

    private fun gotoClue(id: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("kf://clue/detail?clueId=$id")
        startActivity(intent)
        // finish runs a second after the deep link starts, on lifecycleScope, so it is cancelled
        // if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            finish()
        }
    }

    private fun getRenderSuccessUrl(model: ActionDataModel): String {
        return WebUrlHandle.handleUrl(
            renderSuccessUrl.replace("{host}", model.host),
            model.packageId,
            model.domain,
            model.bucket,
            "&datatype=floorplandata"
        )
    }

    private fun getAtlasUrl(model: ActionDataModel): String {
        return WebUrlHandle.getAtlasUrl(
            model.packageId, model.domain, model.bucket, model.sourceType
        )
    }

    private fun getEnterpriseAtlasUrl(model: ActionDataModel): String {
        return WebUrlHandle.getEnterpriseAtlasUrl(
            model.packageId, model.domain, model.bucket, model.sourceType
        )
    }

    private fun handleIntent(): ExtrasModel? {
        var data = ""
        // Sources are tried in order: the data URI, then the "data" extra set by PushReceiver,
        // then "JMessageExtra"; each is used only if the earlier ones gave nothing.
        if (data.isBlank() && intent.data != null) {
            data = intent.data.toString()
        }
        if (data.isBlank() && intent.extras != null) {
            // toString on a missing extra yields the text "null", which is not blank, so the later
            // checks also compare against "null".
            data = intent.extras!!.getString("data").toString()
        }
        // 兼容某些手机
        if ((data.isBlank() || data == "null") && intent.extras != null) {
            data = intent.extras!!.getString("JMessageExtra").toString()
        }
        if (data.isBlank() || data == "null") {
            return null
        }
        ("handleIntent data=$data").logd()
        return try {
            var jsonObject = JSONObject(data)
            // Any occurrence of n_extras in the raw text switches to that nested object, and the
            // action fields are read from it.
            if (data.contains("n_extras")) {
                jsonObject = jsonObject.getJSONObject("n_extras")
            }
            // A missing actionName or actionData throws, and the catch returns null, so onCreate
            // skips navigation.
            val actionName = jsonObject.getString("actionName")
            val actionDataModel: ActionDataModel =
                Gson().fromJson<ActionDataModel>(
                    jsonObject.getString("actionData"),
                    ActionDataModel::class.java
                )
            ExtrasModel(actionName, actionDataModel)
        } catch (e: Exception) {
            e.loge("handleIntent data")
            null
        }
    }
}
