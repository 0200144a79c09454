/*
 * Copies a floor plan into a community and reports the outcome. run() builds a name from the
 * community name and the room and hall counts, then a flow posts it as JSON to
 * updateFloorPlanInfo, along with the source plan's package, area and layout. Any value the flow
 * emits reaches collect, which hides loading, reloads community details through the fragment's
 * actViewModel and shows a success toast. Errors are handled in catch: login-related ApiExceptions
 * become LocalEventHelp broadcasts, and the rest end in a failure toast.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

/**
 * The activity is used only to hide loading, and only when it is a DecorateCommunityActivity.
 */
private class CopyFloorPlanJob(
    private val model: CommunityDetailsModel,
    private val item: ItemFloorPlanViewModel,
    private val fragment: FloorPlanFragment,
    private val activity: FragmentActivity
) {
    suspend fun run() {
        // The name is the model name, a dash, then the room count with 室 and the hall count with
        // 厅, each left out when zero. For example, name "A" with 3 rooms and 0 halls gives "A-3室".
        // With both counts zero, the dash is removed and the result is just "A".
        val copyName = StringBuilder().run {
            append(model.name)
            append("-")
            if (item.getRooms() != 0) append("${item.getRooms()}室")
            if (item.getHalls() != 0) append("${item.getHalls()}厅")
            if (endsWith("-")) deleteCharAt(length - 1)
            // Names longer than 20 characters are cut to their first 19.
            if (length > 20) substring(0, 19) else toString()
        }

        val copyFlow =
            flow<EmptyObject> {
                val json = JSONObject()
                // 公区社区或者私人社区 必须同时传一个值
                json.put("communityId", model.communityId ?: model.pubCommunityId)
                json.put("packageId", item.floorPlan.packageId)
                // 复制的户型名称
                json.put("name", copyName)
                // A null area is sent as 0.
                json.put("area", item.floorPlan.area?.toInt() ?: 0)
                json.put("isPublicFloorPlan", fragment.arguments?.getBoolean("isPublicFloorPlan") ?: false)
                json.put("isPublicFloorPlan", item.floorPlan.isPublicFloorPlan)
                json.put("isPublicCommunity", model.isPublicCommunity)
                json.put("layout", item.floorPlan.layout ?: "") //保留原户型的布局json文件信息

                val dataRequestBody =
                    json.toString().toRequestBody("application/json".toMediaTypeOrNull())
                // Success is signalled only by an emission from inside this block. If nothing is
                // emitted, collect's body never runs.
                val response = DecorateRetrofitClient.service.updateFloorPlanInfo(dataRequestBody)
                handleResponse(response)
            }.catch { e ->
                loge(e, " netErrorCatch ")
                // The handling is wrapped so that an error while broadcasting, toasting or reading
                // resources is only logged and does not escape catch.
                try {
                    if (e is ApiException) {
                        // On a dead token, the login event carries the error code and message, and
                        // this branch neither toasts nor hides loading.
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                        } else {
                            // An expired token requests a refresh but still counts as a failed
                            // copy.
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            "复制失败".showGrayCardToast()
                            if (activity is DecorateCommunityActivity) {
                                activity.hideLoading()
                            }
                        }
                    } else {
                        // Other errors get a message by type: HTTP 500, other HTTP codes, parse
                        // errors, connect, timeout or unknown-host errors, and anything else.
                        val apiException = ApiException()
                        if (e is HttpException) {
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        } else {
                            apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                        "复制失败".showGrayCardToast()
                        if (activity is DecorateCommunityActivity) {
                            activity.hideLoading()
                        }
                    }
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }

        // This runs once per emitted value. catch emits nothing, so failures never reach it.
        copyFlow.collect {
            if (activity is DecorateCommunityActivity) {
                activity.hideLoading()
            }
            // 通知数据更新
            fragment.actViewModel.getCommunityDetails()
            "户型复制成功".showGrayCardToast()
        }
    }
}
