/*
 * Holds the state behind creating a new plan: the current address, permission flags read from the
 * current user, the feature index, a space-name input and the owner's space list. Network and
 * location calls run as flows in viewModelScope. Each flow goes through the private netError
 * extension, which turns failures into an ApiException or broadcasts a login event. Results are
 * written to ObservableFields or posted to LiveData as Event wrappers. Construction may start a
 * stage fetch, depending on a stored preference key.
 */
package com.telveza.vrhouse.decorate.feature.createnew

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.aicapture.snapshot.SnapShotUtil
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.SnapshotModel
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.utils.TXLocationUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.SPUtil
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import retrofit2.HttpException

/**
 * Catches errors of the flow: a dead token broadcasts a login event and stops,
 * otherwise the error is turned into an [ApiException] and handed to [onError].
 */
private inline fun <T> Flow<T>.netError(crossinline onError: suspend FlowCollector<T>.(ApiException) -> Unit): Flow<T> =
    catch { e ->
        loge(e, " netErrorCatch ")
        // Errors thrown while handling the error, such as from getString or from onError itself,
        // are only logged and never reach the collector.
        try {
            if (e is ApiException) {
                // A dead token broadcasts "event.login" with the code and message, then returns
                // without calling onError, so the caller's error handler is skipped.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // An expired token only broadcasts a refresh request; execution falls through and
                // onError still runs with the same exception.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                onError(e)
            } else {
                // Any non-ApiException is wrapped in a new ApiException whose message is picked by
                // exception type; only errorMsg is set here.
                val apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        // Only HTTP 500 gets its own message. A 404 or 503, for example, gets the
                        // generic service error text.
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                }
                onError(apiException)
            }
        } catch (ex: Exception) {
            loge(ex, " netErrorCatch ")
        }
    }

class NewPlanViewModel @Inject constructor(val repository: DecorateRepository) : BaseViewModel() {
    var page: Int = 0
    val location = ObservableField("") // 当前地点
    /**
     * These three flags are read once, when the view model is constructed, from the keys of the
     * current user's feature map.
     */
    val designManager = ObservableField(User.currentUser.userTotalFeature.keys.contains("SpaceDesignManage"))
    val snapshotManager = ObservableField(User.currentUser.userTotalFeature.keys.contains("SpaceSnapshotManage"))
    val customerManager = ObservableField(User.currentUser.userTotalFeature.keys.contains("Homeowner"))
    // 当前功能的 id
    val currentFeature = ObservableInt(User.currentUser.userDecoFeature.indexOf(1) + 1)
    val ownerSpaces = MutableLiveData<Event<List<SpaceModel>>>()
    val spaceNameInput = ObservableField("")

    init {
        // The stage list is fetched only when the preferences have no "SnapShotsJson" entry.
        if(!SPUtil.contains("SnapShotsJson")) {
            getUserAllStage()
        }
    }

    val snapshotModel = MutableLiveData<Event<List<SnapshotModel>>>()



    var pageSize = 20

    fun resetLocation() {
        viewModelScope.launch {
            // A failed location lookup clears the address rather than leaving the previous one.
            TXLocationUtil.getLocationByOnce().netError { e ->
                location.set("")
            }.collect {
                // Observable fields are set on the main thread. Any status other than Done also
                // clears the address.
                withContext(Dispatchers.Main) {
                    when (it) {
                        is TXLocationUtil.LocationStatus.Done -> {
                            location.set(it.location.address)
                        }
                        else -> {
                            location.set("")
                        }
                    }
                }
            }
        }
    }

    fun getUserAllStage() {
        viewModelScope.launch(ioDispatcher) {
            flow {
                val data = DecorateRetrofitClient.service.getAllSubStage()
                // handleResponse receives this flow's collector together with the raw response,
                // and the values it emits are what collect receives.
                handleResponse(this, data)
            }.netError { e ->
                logd("getUserAllStage error -> ${e.errorMsg}")
            }.collect {
                SnapShotUtil.setSnapShots(it.toMutableList())
            }
        }

    }



    /**
     * -1 means "not given": that community id is left out of the request map, so only CustomerId
     * is always sent.
     */
    fun getOwnerSpaceList(customerId: Int, pubCommunityId: Int = -1, priCommunityId: Int = -1) {
        val map = HashMap<String , Any>()
        map["CustomerId"] = customerId
        if (pubCommunityId != -1) {
            map["PubCommunityId"] = pubCommunityId
        }
        if (priCommunityId != -1) {
            map["PriCommunityId"] = priCommunityId
        }

        // This runs on the IO dispatcher, so results are delivered with postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getOwnerSpaceList(map).netError {
                // On any error an empty list is still posted, so observers always get an Event.
                ownerSpaces.postValue(Event(arrayListOf()))
            }.collect {
                // The "spaces" value is serialized back to JSON and parsed again with a TypeToken,
                // which converts the untyped structure into a List of SpaceModel.
                val list: List<SpaceModel> = Gson().fromJson(Gson().toJson(it!!["spaces"]), object : TypeToken<List<SpaceModel>>() {}.type)
                ownerSpaces.postValue(Event(list))
            }
        }
    }
}
