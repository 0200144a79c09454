/*
 * Saves space design and snapshot-collection info, and loads an owner's spaces, through
 * DecorateRepository, reporting results on LiveData. Each call launches a coroutine on an IO
 * dispatcher and collects a repository flow. Failures go through netErrorCatch, which turns them
 * into a failure value on the same LiveData that success uses. The permission flags are read from
 * User.currentUser once, when the view model is built.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.BaseInfoModel
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

class SpaceOwnerInfoEditViewModel @Inject constructor(
    val decorateRepository: DecorateRepository,
    val customerRepository: CustomerRepository
) : BaseViewModel() {
    val baseInfoLiveData = MutableLiveData<BaseInfoModel>()
    val saveInfoLiveData = MutableLiveData<Boolean>()

    /**
     * Each flag is fixed at construction, so later changes to the user's features show only in a
     * new instance.
     */
    val designManager = ObservableField(User.currentUser.userTotalFeature.containsKey("SpaceDesignManage"))
    val snapshotManager = ObservableField(User.currentUser.userTotalFeature.containsKey("SpaceSnapshotManage"))
    val customerManager = ObservableField(User.currentUser.userTotalFeature.containsKey("Homeowner"))
    /**
     * indexOf gives -1 when no entry equals 1, so the value is 0 then; with 1 at index 2 it is 3,
     * a one-based position.
     */
    val currentFeature = ObservableInt(
        User.currentUser.userDecoFeature.indexOf(1) + 1
    )

    /**
     * Both save methods post to saveInfoLiveData, so an observer cannot tell which save a result
     * belongs to.
     */
    fun saveSpaceDesignInfo(map: Map<String, Any>) {
        viewModelScope.launch(ioDispatcher) {
            decorateRepository
                .updateSpaceDesignInfo(map)
                .netErrorCatch {
                    // A dead token skips this action, so no false is posted in that case.
                    saveInfoLiveData.postValue(false)
                }
                .collect {
                    // True is posted once for each value the flow emits.
                    saveInfoLiveData.postValue(true)
                }
        }
    }

    fun saveSpaceSnapshotCollectInfo(map: Map<String, Any>) {
        viewModelScope.launch(ioDispatcher) {
            decorateRepository
                .updateSpaceSnapshotCollectInfo(map)
                .netErrorCatch {
                    saveInfoLiveData.postValue(false)
                }
                .collect {
                    saveInfoLiveData.postValue(true)
                }
        }
    }

    val ownerSpaces = MutableLiveData<Event<List<SpaceModel>>>()

    /**
     * A community id of -1 leaves its key out, e.g. getOwnerSpaceList(7, priCommunityId = 3) sends
     * only CustomerId=7 and PriCommunityId=3.
     */
    fun getOwnerSpaceList(customerId: Int, pubCommunityId: Int = -1, priCommunityId: Int = -1) {
        val param = HashMap<String, Any>()
        param["CustomerId"] = customerId
        if (pubCommunityId != -1) {
            param["PubCommunityId"] = pubCommunityId
        }
        if (priCommunityId != -1) {
            param["PriCommunityId"] = priCommunityId
        }

        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.getOwnerSpaceList(param)
                .netErrorCatch {
                    // An empty list still gives observers an event on failure, except on a dead
                    // token, where nothing is posted.
                    ownerSpaces.postValue(Event(ArrayList<SpaceModel>()))
                }
                .collect {
                    // The "spaces" entry is written back to JSON and parsed again to turn the
                    // untyped value into SpaceModel objects.
                    val gson = Gson()
                    // The anonymous TypeToken keeps the List<SpaceModel> element type, which plain
                    // List::class would lose to erasure.
                    val elementType = object : TypeToken<List<SpaceModel>>() {}.type
                    val list =
                        gson.fromJson<List<SpaceModel>>(gson.toJson(it?.get("spaces")), elementType)
                    ownerSpaces.postValue(Event(list))
                }
        }
    }

    // Logs the error, broadcasts login/token-refresh events for API errors and maps
    // other failures to an ApiException before running the action. A dead token skips the action.
    private fun <T> Flow<T>.netErrorCatch(action: suspend (ApiException) -> Unit): Flow<T> =
        catch { e ->
            e.loge(" netErrorCatch ")
            try {
                if (e is ApiException) {
                    // Returning from catch here ends the flow without calling the action.
                    if (e.tokenDead) {
                        val intent = Intent("event.login")
                        intent.putExtra("code", e.errorCode)
                        intent.putExtra("msg", e.errorMsg)
                        LocalEventHelp.sendBroadcast(intent)
                        return@catch
                    }
                    // After the refresh broadcast the action still runs with the original
                    // exception.
                    if (e.tokenExpired) {
                        LocalEventHelp.sendBroadcast("event.refresh_token")
                    }
                    action(e)
                } else {
                    // Non-API failures are wrapped so the action always receives an ApiException
                    // with a readable message.
                    val apiException = ApiException()
                    when (e) {
                        is HttpException -> {
                            // Status 500 gets its own message; every other HTTP status shares a
                            // generic one.
                            apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        }
                        is JsonParseException, is JSONException, is ParseException ->
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                            apiException.errorMsg =
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        else -> apiException.errorMsg =
                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                    }
                    action(apiException)
                }
            } catch (ex: Exception) {
                ex.loge(" netErrorCatch ")
            }
        }
}
