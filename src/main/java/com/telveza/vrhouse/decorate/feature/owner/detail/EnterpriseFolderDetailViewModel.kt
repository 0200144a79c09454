/*
 * Copies an enterprise design package through a JSON POST and loads a folder's designs page by
 * page into LiveData. copyPlan builds the request, runs it as a flow on ioDispatcher, and hands
 * one result to collect or any failure to catch. Failures get a message chosen by exception type,
 * login or token-refresh broadcasts, and a failure toast; success copies the package id to the
 * clipboard and broadcasts a list refresh. fetchDesigns relies on currentPage staying in step
 * across calls: it replaces the list for page one, appends for later pages, and steps the page
 * back when a load-more fails.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EnterpriseDesignModel
import com.telveza.vrhouse.decorate.data.entity.PackageBean
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.widget.showCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class EnterpriseFolderDetailViewModel @Inject constructor(
    val propertyListRepository: PropertyListRepository
) :
    BaseViewModel() {

    /**
     * Observed list of designs: a fresh load replaces it with the first page's rows, and each
     * successful load-more appends to it.
     */
    val designs = MutableLiveData<List<EnterpriseDesignModel>>()
    /**
     * One-based page index sent to the repository. Example: after page 2 loads, a load-more moves
     * it to 3; if that request fails it drops back to 2, so the next load-more asks for page 3
     * again.
     */
    private var currentPage = 1

    /**
     * Acts only when the top activity is a BaseActivity; otherwise the as? cast yields null and
     * nothing is shown.
     */
    fun showLoading() {
        val act = Utils.getTopActivityOrApp() as?BaseActivity<*, *>
        act?.showLoading()
    }

    fun hideLoading() {

        val act = Utils.getTopActivityOrApp() as?BaseActivity<*, *>
        act?.hideLoading()
    }

    /**
     * copyOption is matched by substring: "Album" turns on withStyles and "Style" turns on
     * withLayoutStyles. The default "Layout" leaves both false, while "Album,Style" sets both
     * true. Both callbacks run on the main thread.
     */
    fun copyPlan(id: String, sucCallback: () -> Unit, failCallback: () -> Unit, copyOption:String="Layout") {
        val now = System.currentTimeMillis()
        logd("decoHandle copyPlan $id $now")
        // Ignore a copy requested within a second of the last one
        if ((now - DecoHandle.lastCopyTime) < 1_000) return

        // Anything thrown while building or sending the request inside this flow is routed to the
        // catch block below instead of escaping the coroutine.
        viewModelScope.launch(ioDispatcher) {
            flow<PackageBean> {
                val jsonObject = JSONObject()
                jsonObject.put("designPackageId", id)
                jsonObject.put("withStyles", copyOption.contains("Album"))
                jsonObject.put("withDesignNamePrefix", true)
                jsonObject.put("withLayoutStyles", copyOption.contains("Style"))
                jsonObject.put("filterFloorPlan", false)




                // The body is the serialized JSON object, sent with an application/json content
                // type.
                val requestBody = jsonObject.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                handleResponse(
                    DecorateRetrofitClient
                        .service
                        .copySpaceDesignAsync(requestBody)
                )
            }.catch { e ->
                loge(e, " netErrorCatch ")
                // failCallback runs on the main thread before any classification, so it fires for
                // every failure, including a dead token.
                withContext(Dispatchers.Main) {
                    failCallback()
                }
                // Wraps the mapping, broadcasts and toast so an error inside them is only logged.
                try {
                    if (e is ApiException) {
                        // A dead token sends the login event with the server code and message. It
                        // then hides the loading and returns before the failure toast.
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            hideLoading()
                            return@catch
                        } else if (e.tokenExpired) {
                            // An expired token only requests a refresh and then continues to the
                            // logging and failure toast below.
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        logd(" decoHandle copyPlan ${e.errorMsg}")
                        logd(" decoHandle copyPlan ${e.errorCode}")
                        hideLoading()
                    } else {
                        // For non-API errors a new ApiException is used only to carry a message
                        // picked from the exception type; here that message is just logged.
                        val error = ApiException()
                        if (e is HttpException) {
                            // HTTP 500 gets its own message; every other HTTP status shares the
                            // generic service message.
                            error.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                            }
                        } else {
                            // Parse failures map to the data message, connection, timeout and
                            // unknown-host failures to the network message, and everything else to
                            // the unknown message.
                            when (e) {
                                is JsonParseException,
                                is JSONException,
                                is ParseException -> {
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException,
                                is SocketTimeoutException,
                                is UnknownHostException -> {
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        logd(" decoHandle copyPlan ${error.errorMsg}")
                        logd(" decoHandle copyPlan ${error.errorCode}")
                        hideLoading()
                    }
                    // Reached for every failure except a dead token, which returned earlier.
                    showCardToast("方案复制失败", R.mipmap.decorate_toast_fail)
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.collect {
                // A response whose packageId is blank, such as "" or "  ", is treated as a
                // failure: it shows the failure toast and calls failCallback instead of
                // sucCallback.
                withContext(Dispatchers.Main) {
                    logd("decoHandle  copyPlan done ${it.packageId}")
                    if (it.packageId.isNotBlank()){
                        // Puts the new package id on the clipboard under the label "decoplan".
                        ClipboardUtils.copyText("decoplan", it.packageId)
                        showCardToast("方案复制成功", R.mipmap.decorate_toast_done)
                        LocalEventHelp.sendBroadcast("event.refresh.list")
                        sucCallback()
                    }else{
                        showCardToast("方案复制失败", R.mipmap.decorate_toast_fail)
                        failCallback()
                    }
                    // Runs after either branch, so the loading indicator is cleared on success and
                    // on a blank id alike.
                    hideLoading()
                }
            }
        }
    }

    /**
     * Pass loadMore false to restart from page one, or true to fetch the next page. On any failure
     * designs is left unchanged.
     */
    fun fetchDesigns(folderId: Int, loadMore: Boolean) {
        if (loadMore) {
            currentPage++
        } else {
            currentPage = 1
        }
        // Launched on viewModelScope's default main dispatcher; currentPage is read here, after
        // the increment or reset above.
        viewModelScope.launch {
            propertyListRepository.getEnterpriseByFolderId(folderId, currentPage, "")
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // Undoes the increment so a failed load-more does not skip a page.
                    if (loadMore) currentPage--
                    try {
                        if (e is ApiException) {
                            // A dead token sends the login event with the server code and message
                            // and returns before any logging.
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            } else if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            logd(e.errorMsg)
                        } else {
                            // As in copyPlan, non-API errors get a message chosen by type, but
                            // here it is only logged and no toast is shown.
                            val error = ApiException()
                            if (e is HttpException) {
                                error.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            } else {
                                when (e) {
                                    is JsonParseException,
                                    is JSONException,
                                    is ParseException -> {
                                        error.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException,
                                    is SocketTimeoutException,
                                    is UnknownHostException -> {
                                        error.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    }
                                    else -> {
                                        error.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                }
                            }
                            logd(error.errorMsg)
                        }
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }.collect {
                    withContext(Dispatchers.Main) {
                        // Load-more adds the new rows to the current list in place and sets it
                        // again, for example 20 rows plus a 20-row page gives 40. A fresh load
                        // replaces the list with this page's rows.
                        if (loadMore) {
                            val list = (designs.value ?: mutableListOf()) as MutableList<EnterpriseDesignModel>
                            list.addAll(it.rows)
                            designs.value = list
                        }
                        else designs.value = it.rows
                    }
                }
        }
    }
}
