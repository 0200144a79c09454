/*
 * Loads the computed styles for a design from the activity view model's repository. It opens
 * StyleActivity with them as JSON, or shows a toast when the list is empty. Flow errors are
 * handled in catch: a dead token sends a login broadcast and stops, an expired token sends a
 * refresh broadcast, and other errors get a message chosen by type. Apart from the dead-token
 * case, the handler ends with the same no-styles toast. run must be called from a coroutine and
 * suspends until collection ends.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.feature.style.StyleActivity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 查看方案风格
 */
internal class OpenMoreStylesAction(
    private val fragment: DesignListFragment,
    private val model: SpaceDesignModel
) {

    suspend fun run () {
        val calculatedStylesFlow = fragment.actViewModel.propertyListRepository
            .getCalculatedStyles(model.packageId)
            .catch { e ->
                // 登录失效时只发送登录事件，其余错误提示未新增风格
                e.loge(" netErrorCatch ")
                // The try keeps a failure while broadcasting or reading resources from leaving the
                // catch operator; such a failure is only logged. Since the original error is not
                // rethrown, collect then finishes normally with nothing emitted.
                try {
                    if (e is ApiException) {
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            // return@catch leaves only the catch lambda, so the toast below is
                            // skipped for a dead token.
                            return@catch
                        }
                        if (e.tokenExpired) {
                            // No return follows the refresh broadcast, so an expired token still
                            // reaches the toast.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        // Non-API errors are mapped by exception type to a string resource: parse
                        // errors, connection failures and anything else each get their own
                        // message.
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException, is JSONException, is ParseException ->
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            else -> apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                    showCardToast("该方案未新增装修风格，请新增后再试")
                } catch (ex: Exception) {
                    ex.loge(" netErrorCatch ")
                }
            }

        calculatedStylesFlow.collect(object : FlowCollector<List<DiyStyleModel>> {
            // Switches to the main thread because the toast and startActivity touch the UI.
            override suspend fun emit(value: List<DiyStyleModel>) = withContext(Dispatchers.Main) {
                if (value.isEmpty()) {
                    showCardToast("该方案未新增装修风格，请新增后再试")
                } else {
                    // The whole list travels as one JSON string under "styles", together with the
                    // packageId.
                    val extras = arrayOf(
                        "styles" to GsonUtils.toJson(value),
                        "packageId" to (model.packageId)
                    )
                    val intent = Intent(
                        fragment.context,
                        StyleActivity::class.java
                    )
                    for (extra in extras) {
                        intent.putExtra(extra.first, extra.second)
                    }
                    fragment.startActivity(intent)
                }
            }
        })
    }
}
