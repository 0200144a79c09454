/*
 * Builds the request body for saving a community floor-plan collection, sends it through the
 * repository flow and handles the result. Before the request, the community ids and, when present,
 * the existing collection id are added to the caller's map. A failure becomes either a login or
 * refresh-token broadcast or a toast message. A success opens a web page with the returned
 * collection id. The loading indicator is hidden on both paths when the activity is a
 * DecorateCommunityActivity.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

/**
 * Mutates the passed map in place, overwriting existing keys. An id is left out when the community
 * details or that id are null.
 */
internal suspend fun SelectCommunityFloorPlanFragment.saveCommunityFloorPlan(map: HashMap<String, Any?>,
                                                                             dataList: ArrayList<SelectCommunityFloorPlanFragment.BodyChild>,
                                                                             act: FragmentActivity) {
    actViewModel.communityDetailsModel.value?.communityId?.let {
        map["priCommunityId"] = it.toInt()
    }
    map["data"] = dataList
    actViewModel.communityDetailsModel.value?.pubCommunityId?.let {
        map["pubCommunityId"] = it.toInt()
    }
    // 已存在时带上收藏 id
    if (exists == true) {
        collectId?.let {
            map["id"] = it.toInt()
        }
    }
    actViewModel.decorateRepository.createCommunityFloorPlanCollect(map)
        .catch { e ->
            e.loge(" netErrorCatch ")
            // Any exception raised while building or showing the message is only logged, so
            // nothing is rethrown out of catch.
            try {
                val apiException: ApiException
                if (e is ApiException) {
                    // A dead token sends event.login with the server code and message, then
                    // returns early, so neither hideLoading nor the toast runs.
                    if (e.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    }
                    // An expired token only triggers a refresh broadcast, and the error still
                    // falls through to the toast.
                    if (e.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    apiException = e
                } else {
                    // Other errors are wrapped in a new ApiException whose message comes from a
                    // string resource chosen by exception type. For example, HTTP 500 gets the
                    // server-error text and any other HTTP code gets the unknown-service text.
                    apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }
                        is JsonParseException, is JSONException, is ParseException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        }
                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        }
                        else -> {
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                }
                if (act is DecorateCommunityActivity) {
                    act.hideLoading()
                }
                apiException.errorMsg.showGrayCardToast()
            } catch (ex: Exception) {
                ex.loge(" netErrorCatch ")
            }
        }
        .collect {
            // UI work and the activity launch are switched to the Main dispatcher.
            withContext(Dispatchers.Main) {
                if (act is DecorateCommunityActivity) {
                    act.hideLoading()
                }
                // The env preference defaults to dev when unset, and unrecognized values use the
                // same base as dev.
                val url = when (getStringInSp("env", "dev")) {
                    "pro" -> "https://webresource.example/livedeco/diy2d-v2/share-setting/index.html?"
                    "test" -> "https://webresource.example/test/livedeco-v2/share-setting/index.html?"
                    "dev" -> "https://webresource.example/diy2D-v2-develop/share-setting/index.html?"
                    else -> "https://webresource.example/diy2D-v2-develop/share-setting/index.html?"
                }
                // If the result or its id is null, no page opens, but loading has already been
                // hidden.
                val createResult = it?.get("id")?.toString()
                if (createResult != null) {
                    // Parsing through Double accepts text like "12.0", which becomes 12, where a
                    // direct toInt would reject it. A non-numeric id throws here.
                    val id = createResult.toDouble().toInt()
                    val targetUrl =
                        url + "token={token}" + "&communityName=${Uri.encode(actViewModel.floorPlanName.get())}&collectId=${id}"
                    val bundle = Bundle()
                    bundle.putString("url", targetUrl)
                    ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, bundle)
                }
            }
        }
}
