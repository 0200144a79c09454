/*
 * Creates a custom community from a name and address held in bound fields, and reports the result
 * through a LiveData pair. createCommunity reads both fields, calls the repository on the IO
 * dispatcher and collects the flow it returns. On success it posts true with a community code
 * taken from the response map. On failure the catch block sorts the error: a dead token sends a
 * login broadcast and posts nothing, an expired token sends a refresh broadcast, and other errors
 * are logged and posted as (false, "").
 */
package com.telveza.vrhouse.decorate.feature.communityown.create

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class CreateCommunityViewModel @Inject constructor(
    val decorateRepository: DecorateRepository
) : BaseViewModel() {
    var communityName = ObservableField("")
    var communityAddress = ObservableField("")
    var nameLength = ObservableField("")
    var addressLength = ObservableField("")

    /**
     * The initial (false, "") is the same pair posted on failure, so an observer cannot tell "not
     * yet tried" from "failed" by the value alone.
     */
    val createState = MutableLiveData(Pair(false, ""))

    fun createCommunity() {
        viewModelScope.launch(ioDispatcher) {
            // A null field becomes an empty string, and no empty-input check is made here, so the
            // repository receives whatever the fields hold.
            val name = communityName.get() ?: ""
            val address = communityAddress.get() ?: ""
            decorateRepository.customCommunity(name, address)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val result = when (e) {
                            is ApiException -> {
                                when {
                                    // Returning from the catch lambda skips postValue below, so
                                    // createState keeps its previous value and the login
                                    // broadcast, carrying the error code and message, is the only
                                    // outcome.
                                    e.tokenDead -> {
                                        LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                            putExtra("code", e.errorCode)
                                            putExtra("msg", e.errorMsg)
                                        })
                                        return@catch
                                    }
                                    e.tokenExpired -> {
                                        // The refresh is only requested and the call is not
                                        // retried, so the caller still sees a failure.
                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                        logd("libvrhouse createCommunity error -> " + e.errorMsg)
                                        Pair(false, "")
                                    }
                                    else -> {
                                        logd("libvrhouse createCommunity error -> " + e.errorMsg)
                                        Pair(false, "")
                                    }
                                }
                            }

                            else -> {
                                // Non-API errors get a localized message on a new ApiException,
                                // but that message is only logged; the posted pair still carries
                                // an empty string.
                                val apiException = ApiException()
                                when (e) {
                                    is HttpException -> {
                                        // Only status 500 gets its own message; any other status,
                                        // such as 404, falls back to the unknown service error.
                                        apiException.errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_unknow_error)
                                        }
                                    }

                                    is JsonParseException, is JSONException, is ParseException -> {
                                        apiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_data_error)
                                    }

                                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                        apiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_network_error)
                                    }

                                    else -> {
                                        apiException.errorMsg =
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_unknow_error)
                                    }
                                }
                                logd("libvrhouse createCommunity error -> " + apiException.errorMsg)
                                Pair(false, "")
                            }
                        }
                        createState.postValue(result)
                    } catch (ex: Exception) {
                        // Errors raised while building the result, such as a failed string lookup,
                        // are logged and dropped, so nothing is posted for that attempt.
                        loge(ex, " netErrorCatch ")
                    }
                }.collect {
                    it as Map<String, Any>
                    // keep only the part of the id before the first "."
                    val communityCode = it["id"].toString().split(".")[0]
                    // postValue is used because this runs on the IO dispatcher rather than the
                    // main thread.
                    createState.postValue(Pair(true, communityCode))
                }
        }
    }

}
