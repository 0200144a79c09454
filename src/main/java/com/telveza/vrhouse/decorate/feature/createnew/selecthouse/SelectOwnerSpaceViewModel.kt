/*
 * Loads a customer's spaces from the repository and publishes the result on a LiveData wrapped in
 * Event. The request map is built from the customer id plus any community ids given, and the
 * repository flow then runs on the IO dispatcher. Failures are sorted in the flow's catch block:
 * token problems are broadcast locally, other errors are mapped to localized messages, and most
 * paths post an empty list. On success, the raw "spaces" entry is converted through Gson into
 * SpaceModel objects.
 */
package com.telveza.vrhouse.decorate.feature.createnew.selecthouse

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

class SelectOwnerSpaceViewModel @Inject constructor(val repository: DecorateRepository) :
    BaseViewModel() {

    /**
     * Written only from the IO coroutine below, so every update uses postValue rather than
     * setValue.
     */
    val ownerSpaces = MutableLiveData<Event<List<SpaceModel>>>()
    fun getOwnerSpaceList(
        customerId: Int,
        pubCommunityId: Int = -1,
        priCommunityId: Int = -1
    ) {
        val params: HashMap<String, Any> = hashMapOf()
        params["CustomerId"] = customerId
        // -1 marks an id to leave out of the request. For example, getOwnerSpaceList(7,
        // priCommunityId = 3) sends only CustomerId=7 and PriCommunityId=3.
        if (pubCommunityId != -1) {
            params["PubCommunityId"] = pubCommunityId
        }
        if (priCommunityId != -1) {
            params["PriCommunityId"] = priCommunityId
        }
        // Runs off the main thread, so each LiveData update below is posted rather than set.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOwnerSpaceList(params).catch { e ->
                e.loge(" netErrorCatch ")
                try {
                    if (e is ApiException) {
                        // A dead token sends the user back to login without touching the list
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            // Returning here ends the handler without posting, so observers get no
                            // value at all for this request.
                            return@catch
                        }
                        // After broadcasting the refresh request, this path still falls through to
                        // post an empty list.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        ownerSpaces.postValue(Event(ArrayList<SpaceModel>()))
                    } else {
                        // Errors that are not ApiException are mapped by type to a localized
                        // message. An HTTP 500 gets its own text, and every other status gets the
                        // generic service text.
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(R.string.vrkanfang_network_error)
                            }
                            else -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                        // Whatever the error type, observers receive an empty list, the same as
                        // for an API error.
                        ownerSpaces.postValue(Event(ArrayList<SpaceModel>()))
                    }
                } catch (ex: Exception) {
                    ex.loge(" netErrorCatch ")
                }
            }
                .collect { spaces ->
                    val gson = Gson()
                    // The "spaces" value is re-serialised to JSON and parsed with a TypeToken.
                    // Without the type token, Gson would build generic maps instead of SpaceModel
                    // objects.
                    val spacesString = gson.toJson(spaces!!["spaces"])
                    val spaceModels = gson.fromJson<List<SpaceModel>>(
                        spacesString, object : TypeToken<List<SpaceModel>>() {}.type
                    )
                    ownerSpaces.postValue(Event(spaceModels))
                }
        }
    }
}
