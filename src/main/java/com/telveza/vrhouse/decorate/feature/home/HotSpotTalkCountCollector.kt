/*
 * Runs the hot-spot talk-count request once per upstream signal and feeds its results into the
 * consult text. For each EmptyObject, emit gets a flow from the view model's repository, attaches
 * an error handler and collects it into a new HotSpotConsultCountCollector bound to the same view
 * model. Because collect suspends, emit returns only once that request flow finishes. So the
 * upstream producer waits, and requests never overlap within one collection.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.content.Intent
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

/**
 * Each EmptyObject received from upstream starts one new getHotSpotTalkCount request, and its
 * results go to HotSpotConsultCountCollector.
 */
class HotSpotTalkCountCollector(
    private val viewModel: DecorateHomeViewModel
) : FlowCollector<EmptyObject> {

    override suspend fun emit(value: EmptyObject) {
        // catch sees only errors from the repository flow above it. An exception thrown in
        // HotSpotConsultCountCollector.emit passes through and fails this emit.
        viewModel.decorateRepository.getHotSpotTalkCount().catch { e ->
            loge(e, " netErrorCatch ")
            // The try keeps a failure inside the handler, such as a resource lookup, from being
            // rethrown to collect. The handler emits nothing, so after an error the consult text
            // is not updated.
            try {
                if (e is ApiException) {
                    // A dead token wins over an expired one: when both flags are set, only the
                    // login broadcast is sent.
                    if (e.tokenDead) {
                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                            putExtra("code", e.errorCode)
                            putExtra("msg", e.errorMsg)
                        })
                    } else if (e.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                } else {
                    ApiException().apply {
                        when (e) {
                            is HttpException -> {
                                // For example, code 500 gets the 500 text, while 404 or 502 gets
                                // the generic service text.
                                errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().run { getString(R.string.vrkanfang_service_500_error) }
                                } else {
                                    Utils.getTopActivityOrApp().run {
                                        getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                errorMsg = Utils.getTopActivityOrApp()
                                    .run { getString(R.string.vrkanfang_data_error) }
                            }
                            else -> {
                                // Connection, timeout and unknown-host failures share the network
                                // text. Something like an IllegalStateException gets the
                                // unknown-error text.
                                if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                    errorMsg = Utils.getTopActivityOrApp()
                                        .run { getString(R.string.vrkanfang_network_error) }
                                } else {
                                    errorMsg = Utils.getTopActivityOrApp()
                                        .run { getString(R.string.vrkanfang_unknow_error) }
                                }
                            }
                        }

                    }
                }
            } catch (ex: Exception) {
                loge(ex, " netErrorCatch ")
            }
        }.collect(HotSpotConsultCountCollector(viewModel))
    }
}
