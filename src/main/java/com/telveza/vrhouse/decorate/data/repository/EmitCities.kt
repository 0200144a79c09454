/*
 * Loads either the popular-city list or the full city list, then sorts it by spell and emits it to
 * the receiving collector. An inner flow runs handleResponse on the chosen service call. Its catch
 * stage logs any upstream failure and broadcasts a login event for a dead token or a refresh-token
 * event for an expired one. That stage emits nothing, so a failed request finishes without a
 * value. The collect stage rejects an empty list and sorts a copy with CitySpellComparator before
 * emitting it.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CityModel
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

internal suspend fun FlowCollector<List<CityModel>>.emitCities(isPopular: Boolean) {
    flow<List<CityModel>> {
        handleResponse(
            if (isPopular) DecorateRetrofitClient.service.getPopularCities()
            else DecorateRetrofitClient.service.getCity()
        )
    }.catch { e ->
        // Log the error, send login/token events and map it to an ApiException; anything thrown here is swallowed
        e.loge(" netErrorCatch ")
        try {
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    // Returning here skips the second log that the rethrow paths below get from
                    // the outer catch.
                    return@catch
                }
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                    throw e
                }
                throw e
            }
            val apiException = ApiException()
            if (e is HttpException) {
                // Only HTTP 500 gets its own message, and every other status shares the
                // unknown-service-error text.
                apiException.errorMsg = if (e.code() == 500) {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
            } else {
                when (e) {
                    is JsonParseException, is JSONException, is ParseException ->
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                        apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                }
            }
            // This throw, like the rethrows above, is caught just below and only logged, so it
            // never reaches the collector.
            throw apiException
        } catch (ex: Exception) {
            ex.loge(" netErrorCatch ")
        }
    }
        .collect {
            if (it.isEmpty()) {
                // This is thrown outside the catch stage, so the error propagates to whoever
                // called emitCities.
                throw ApiException().apply { errorMsg = "城市列表为空" }
            }
            val mutableListCity = it.toMutableList()
            // A one-city list is emitted unsorted, since there is nothing to order.
            if (mutableListCity.size > 1) {
                //按拼音排序
                mutableListCity.sortWith(CitySpellComparator())
            }
            emit(mutableListCity)
        }
}
