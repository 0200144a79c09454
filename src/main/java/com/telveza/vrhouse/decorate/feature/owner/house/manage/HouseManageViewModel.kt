/*
 * Loads an owner's house spaces from a CustomerRepository flow and publishes them as item view
 * models in spaceList. getList collects the flow in viewModelScope. Failures are logged, and token
 * problems become local broadcasts while other failures become a toast. Each successful emission
 * is mapped to vertical items.
 */
package com.telveza.vrhouse.decorate.feature.owner.house.manage

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.feature.owner.detail.ItemSpaceViewModel
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.telveza.widget.showGrayCardToast

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

import org.json.JSONException

import retrofit2.HttpException

class HouseManageViewModel @Inject constructor(
    val repository: CustomerRepository
) : BaseViewModel() {

    /**
     * Starts as an empty list and is replaced only when an emission carries at least one space.
     */
    val spaceList = MutableLiveData<List<ItemSpaceViewModel>>(emptyList())
    
    fun getList(ownerId : Int){
        viewModelScope.launch {
            // catch sees only errors thrown by the repository flow; since it neither rethrows nor
            // emits, the collection completes instead of failing.
            repository.getHouseListByCustomerId(ownerId).catch { e ->
                e.loge(" netErrorCatch ")
                try {
                    if (e is ApiException) {
                        // A dead token sends event.login with the error's code and message, then
                        // returns, so no refresh-token broadcast follows.
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired but live token only triggers a refresh broadcast; an
                        // ApiException with neither flag is just logged.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        // Map non-API errors to a readable message and show it
                        val error = ApiException()
                        when (e) {
                            is HttpException -> {
                                // Example: status 500 maps to the service-500 text, while 404 or
                                // any other status maps to the generic service error text.
                                error.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                error.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                error.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            }
                            else -> {
                                error.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                        // Only non-API errors reach this toast.
                        showGrayCardToast(error.errorMsg)
                    }
                } catch (ex: Exception) {
                    // An Exception raised while reporting, such as a failed resource lookup, is
                    // logged here instead of propagating.
                    ex.loge(" netErrorCatch ")
                }
            }.collect {
                withContext(Dispatchers.Main) {
                    // An emission with no spaces is ignored, leaving spaceList at its previous
                    // value.
                    if (it.spaces.isNotEmpty()) {
                        // Each space becomes one Vertical item in the same order, so three spaces
                        // give a three-item list.
                        spaceList.postValue(it.spaces.map {
                            ItemSpaceViewModel.Vertical(it)
                        })
                    }
                }
            }
        }
    }
}
