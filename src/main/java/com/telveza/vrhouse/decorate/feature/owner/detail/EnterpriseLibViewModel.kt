/*
 * Backs an enterprise design library screen: it copies a design package through a network call and
 * loads folder and design lists into LiveData for observers. copyPlan builds a JSON body, runs the
 * call inside a flow, and then either handles the error or reports success on the main thread.
 * Success and failure are reported through toasts, local broadcasts and the caller's callbacks.
 * The two fetch methods only post repository results into the private MutableLiveData fields,
 * which are exposed read-only.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ClipboardUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.EnterpriseDesignModel
import com.telveza.vrhouse.decorate.data.entity.EnterpriseFolderModel
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.widget.showCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Both repositories are injected, but only propertyListRepository is used by the code here.
 */
class EnterpriseLibViewModel @Inject constructor(
    val repository: CustomerRepository,
    val propertyListRepository: PropertyListRepository
) : BaseViewModel() {

    /**
     * Private and writable, so only this class changes the list; observers read it through
     * folders.
     */
    private val _folders = MutableLiveData<List<EnterpriseFolderModel>>()
    val folders: LiveData<List<EnterpriseFolderModel>>
        get() = _folders

    private val _designs = MutableLiveData<List<EnterpriseDesignModel>>()
    val designs: LiveData<List<EnterpriseDesignModel>>
        get() = _designs

    /**
     * Does nothing when the top activity is not a BaseActivity, for example when the application
     * context is returned instead.
     */
    fun showLoading() {
        val topActivity = Utils.getTopActivityOrApp()
        if (topActivity is BaseActivity<*, *>) {
            topActivity.showLoading()
        }
    }

    fun hideLoading() {
        val topActivity = Utils.getTopActivityOrApp()
        if (topActivity is BaseActivity<*, *>) {
            topActivity.hideLoading()
        }
    }

    /**
     * The default copyOption "Layout" contains neither "Album" nor "Style", so both style flags
     * are sent as false. A value such as "AlbumStyle" sets both flags. The contains checks are
     * case-sensitive.
     */
    fun copyPlan(id: String, sucCallback: () -> Unit, failCallback: () -> Unit, copyOption: String = "Layout") {
        val cTime = System.currentTimeMillis()
        logd("decoHandle copyPlan $id $cTime")
        // Returns without a request or any callback when called within 1000 ms of
        // DecoHandle.lastCopyTime. For example, lastCopyTime 5000 and cTime 5800 gives 800, which
        // is under 1000, so the call is dropped.
        if (cTime - DecoHandle.lastCopyTime < 1000) {
            return
        }

        viewModelScope.launch(ioDispatcher) {
            flow {
                val params = JSONObject()
                params.put("designPackageId", id)
                params.put("withStyles", copyOption.contains("Album"))
                params.put("withDesignNamePrefix", true)
                params.put("withLayoutStyles", copyOption.contains("Style"))
                params.put("filterFloorPlan", false)
                val body : RequestBody = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
                val resp = DecorateRetrofitClient.service.copySpaceDesignAsync(body)
                // The value emitted here is the one collect reads packageId from.
                handleResponse(resp)
            }.catch {
                loge(it, " netErrorCatch ")
                // failCallback runs on the main thread before any classification of the error, so
                // it fires for every failure, including a dead token.
                withContext(Dispatchers.Main) {
                    failCallback()
                }
                try {
                    if (it is ApiException) {
                        // A dead token sends the login event with the error code and message and
                        // leaves catch early, so the failure toast below is skipped.
                        if (it.tokenDead) {
                            val loginIntent = Intent("event.login")
                            loginIntent.putExtra("code", it.errorCode)
                            loginIntent.putExtra("msg", it.errorMsg)
                            LocalEventHelp.sendBroadcast(loginIntent)
                            hideLoading()
                            return@catch
                        } else if (it.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                            logd(" decoHandle copyPlan ${it.errorMsg}")
                            logd(" decoHandle copyPlan ${it.errorCode}")
                            hideLoading()
                        } else {
                            logd(" decoHandle copyPlan ${it.errorMsg}")
                            logd(" decoHandle copyPlan ${it.errorCode}")
                            hideLoading()
                        }
                    } else {
                        // Errors that are not an ApiException get a user-facing message picked by
                        // exception type. An HttpException with code 500 gets the server-500
                        // string, any other HTTP code gets the unknown-service string, and a
                        // SocketTimeoutException gets the network string.
                        val errorEntity = ApiException()
                        if (it is HttpException) {
                            errorEntity.errorMsg = if (it.code() == 500) {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (it is JsonParseException
                            || it is JSONException
                            || it is ParseException
                        ) {
                            errorEntity.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_data_error)
                        } else if (it is ConnectException
                            || it is SocketTimeoutException
                            || it is UnknownHostException
                        ) {
                            errorEntity.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_network_error)
                        } else {
                            errorEntity.errorMsg = Utils.getTopActivityOrApp()
                                .getString(R.string.vrkanfang_unknow_error)
                        }
                        logd(" decoHandle copyPlan ${errorEntity.errorMsg}")
                        logd(" decoHandle copyPlan ${errorEntity.errorCode}")
                        hideLoading()
                    }
                    showCardToast("方案复制失败", com.telveza.vrhouse.decorate.R.mipmap.decorate_toast_fail)
                } catch (th: Exception) {
                    loge(th, " netErrorCatch ")
                }
            }.collect {
                // The UI work below must run on the main thread, while the request runs on
                // ioDispatcher.
                withContext(Dispatchers.Main) {
                    logd("decoHandle  copyPlan done ${it.packageId}")
                    // A blank packageId counts as a failed copy, even though the response was
                    // handled without error.
                    if (!it.packageId.isBlank()) {
                        // Puts the new package id on the clipboard under the label "designcopy".
                        ClipboardUtils.copyText("designcopy", it.packageId)
                        showCardToast("方案复制成功", com.telveza.vrhouse.decorate.R.mipmap.decorate_toast_done)
                        // Broadcasts a request for listeners to reload their lists so that the
                        // copied design appears.
                        LocalEventHelp.sendBroadcast("event.refresh.list")
                        sucCallback()
                    } else {
                        showCardToast("方案复制失败", com.telveza.vrhouse.decorate.R.mipmap.decorate_toast_fail)
                        failCallback()
                    }
                    // The loading indicator is hidden on both the success path and the blank-id
                    // path.
                    hideLoading()
                }
            }
        }
    }

    /**
     * The fetch is a child of async, so awaiting this Deferred waits until the folders are posted,
     * and designs fetched after it arrive after them.
     */
    fun fetchFolders(): Deferred<Unit> = viewModelScope.async {
        launch {
            try {
                propertyListRepository.getEnterpriseAllFolders().collect {
                    _folders.postValue(it.rows)
                }
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }

    /**
     * Always queries folder id 0 with an empty string argument; only the page varies. Each
     * emission replaces the whole designs list rather than appending to it. Exceptions are
     * swallowed, so observers keep the previous value.
     */
    fun fetchDesigns(page: Int) {
        viewModelScope.launch {
            try {
                propertyListRepository.getEnterpriseByFolderId(0, page, "").collect {
                    _designs.postValue(it.rows)
                }
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }
}
