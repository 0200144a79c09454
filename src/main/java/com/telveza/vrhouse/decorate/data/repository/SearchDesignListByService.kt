/*
 * Searches tasks by house name for the current user and turns each returned page into a list of
 * DecoListPropertyEntity. An inner flow performs the request. Its catch turns every failure into
 * an ApiException with a localized message, and broadcasts login or token-refresh events for token
 * errors. The outer flow collects the inner one and emits one converted list per page.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.entity.PropertyPageBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

fun getSearchDesignListByService(page : Int, pageSize:Int, searchKey : String): Flow<ArrayList<DecoListPropertyEntity>> = flow {
    flow<PropertyPageBean> {
        // Uri.encode percent-encodes searchKey so that spaces or "&" cannot break the query. The
        // user id is read from User.currentUser when the flow is collected.
        val url = "${DecorateRetrofitClient.env.baseUrl}/liveDecoApi/v2/houseTask/GetPage?page=$page&pagesize=$pageSize&houseName=${Uri.encode(searchKey)}&userId=${User.currentUser.userId}"
        val response = DecorateRetrofitClient.service.getPropertyListTotal(url)
        handleResponse(response)
    }.catch { e ->
        e.loge( " netErrorCatch ")
        try {
            if (e is ApiException) {
                when {
                    (e).tokenDead -> {
                        // A dead token only broadcasts "event.login" with the error code and
                        // message and does not rethrow. The flow therefore completes normally and
                        // emits no list.
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            this.putExtra("code", e.errorCode)
                            this.putExtra("msg", e.errorMsg)
                        })
                    }
                    e.tokenExpired -> {
                        // An expired token requests a refresh by broadcast and still rethrows, so
                        // the collector receives the error.
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                        throw e
                    }
                    else -> throw e
                }

            } else {
                // Any other error is replaced by a new ApiException. Its errorMsg is chosen by
                // exception type from string resources read through the top activity or the
                // application.
                val apiError = ApiException()
                when (e) {
                    is HttpException -> {
                        // Status 500 gets its own message. Any other HTTP status, for example 404,
                        // gets the generic service error.
                        val msg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                        apiError.errorMsg = msg
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        val msg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        apiError.errorMsg = msg
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        val msg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        apiError.errorMsg = msg
                    }
                    else -> {
                        val msg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        apiError.errorMsg = msg
                    }

                }
                throw apiError
            }
        } catch (ex : Exception) {
            // Exceptions thrown inside the try end up here. The original error e is logged a
            // second time, and the thrown exception is rethrown unchanged.
            e.loge(" netErrorCatch ")
            throw ex
        }

    }.collect {
        // Each page builds a fresh list with one DecoListPropertyEntity per row, in row order. A
        // page with no rows emits an empty list.
        val decoPropertyEntityList = ArrayList<DecoListPropertyEntity>()
        for (bean in it.rows.toMutableList()) {
            decoPropertyEntityList.add(DecoListPropertyEntity(bean))
        }
        emit(decoPropertyEntityList)
    }
}
