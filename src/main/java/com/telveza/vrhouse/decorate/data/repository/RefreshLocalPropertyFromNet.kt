/*
 * Syncs the local task state of the current user's stored properties with states fetched from the
 * server, on the IO dispatcher. It joins the package ids of the user's properties into one
 * comma-separated string, requests their states once, and walks the returned list. Each state
 * either deletes the local property or rewrites its taskState. Network or parsing failures are
 * caught inside the flow and turned into a logged message or a login or token-refresh broadcast,
 * and the refresh ends without touching local data.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import android.text.TextUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.PropertyStateBean
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

/**
 * 更新数据库中所有小区的状态
 */
internal suspend fun refreshLocalPropertyFromNet() {
    withContext(Dispatchers.IO) {
        val sb = StringBuilder()
        // A null list leaves the builder empty, so the request below is skipped.
        val propertyList = PropertyDataUtil.getPropertyListByName(User.currentUser.userName, intArrayOf(10002))
        propertyList?.forEach { model -> sb.append(model.packageId).append(",") }
        // Trims the trailing comma: ids "a" and "b" build "a,b," and become "a,b".
        val packageIds = if (TextUtils.isEmpty(sb.toString())) {
            ""
        } else {
            //删除末尾的逗号
            sb.deleteCharAt(sb.length - 1).toString()
        }
        // With no ids, no request is sent and local data stays as it is.
        if (packageIds.isNotBlank()) {
            flow<List<PropertyStateBean>> {
                // The service response goes through handleResponse, and whatever the flow emits
                // reaches the collect block below.
                handleResponse(DecorateRetrofitClient.service.getPropertyState(packageIds))
            }.catch { throwable ->
                loge(throwable, " netErrorCatch ")
                // Guards the message building itself, so a failure while reading resources is
                // logged rather than thrown out of the refresh.
                try {
                    val errorMsg: String?
                    if (throwable is ApiException) {
                        // A dead token sends a login broadcast carrying the code and message, then
                        // leaves the handler without logging or the refresh-token check.
                        if (throwable.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", throwable.errorCode)
                                putExtra("msg", throwable.errorMsg)
                            })
                            return@catch
                        }
                        if (throwable.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        errorMsg = throwable.errorMsg
                    } else {
                        // Non-API errors are wrapped only to reuse the errorMsg field; an HTTP 500
                        // gets its own text, and other HTTP codes share a generic one.
                        val apiException = ApiException()
                        when (throwable) {
                            is HttpException -> apiException.errorMsg = if (throwable.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException, is JSONException, is ParseException ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            else ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                        errorMsg = apiException.errorMsg
                    }
                    // Catch emits nothing, so on failure the flow completes and collect receives
                    // no list.
                    logd("refreshLocalPropertyFromNet error -> $errorMsg")
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.collect { propertyStateList ->
                // 按服务器返回的状态同步本地房源
                propertyStateList.forEach {
                    // Destructuring takes packageId and state from the bean's first two
                    // components.
                    val (packageId, state) = it
                    // Order matters: 50000 also lies in 20000..50000, but this branch runs first,
                    // so it deletes instead of setting 10003. States that match no branch, such as
                    // 9500 or 51500, leave the property untouched.
                    if (state == 50000 || state == 51000) {
                        PropertyDataUtil.deleteKFProperty(packageId)
                        PropertyDataUtil.recordPropertyStateChange("delete property (from state:$state) -> $packageId")
                    } else if (state in 0..8999) {
                        val property = PropertyDataUtil.readProperty(packageId)
                        property?.let {
                            // Saves only when the value changes, so repeated refreshes skip
                            // needless writes; a missing local record is ignored.
                            if (it.taskState != 10005) {
                                it.taskState = 10005
                                PropertyDataUtil.savePropertyInfo(packageId, it)
                            }
                        }
                    } else if (state in 52000..100000) {
                        val property = PropertyDataUtil.readProperty(packageId)
                        property?.let {
                            if (it.taskState != 10004) {
                                it.taskState = 10004
                                PropertyDataUtil.savePropertyInfo(packageId, it)
                            }
                        }
                    } else if (state in 20000..50000) {
                        val property = PropertyDataUtil.readProperty(packageId)
                        property?.let {
                            if (it.taskState != 10003) {
                                it.taskState = 10003
                                PropertyDataUtil.savePropertyInfo(packageId, it)
                            }
                        }
                    } else if (state == -1) {
                        val property = PropertyDataUtil.readProperty(packageId)
                        property?.let {
                            // State -1 deletes the property only when its local taskState is 9000;
                            // otherwise it is kept.
                            if (it.taskState == 9000) {
                                PropertyDataUtil.deleteKFProperty(packageId)
                                PropertyDataUtil.recordPropertyStateChange("delete property (from state:$state, localState->${property.taskState}) -> $packageId")
                            }
                        }
                    }
                }
            }
        }
    }
}
