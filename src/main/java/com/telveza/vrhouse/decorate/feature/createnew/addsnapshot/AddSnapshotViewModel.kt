/*
 * Loads one page of snapshots for a space from DecorateRepository and publishes it, wrapped in
 * Event, through snapshotModelNews. getSnapshots builds the request map from its arguments and the
 * page and pageSize fields, then runs the repository flow on the IO dispatcher. It turns the rows
 * of each emitted response into SnapshotModel objects. Failures are logged and sorted by type, and
 * most of them post an empty list so observers still get a result.
 */
package com.telveza.vrhouse.decorate.feature.createnew.addsnapshot

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.data.entity.SnapshotModel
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.json.JSONException

import retrofit2.HttpException

class AddSnapshotViewModel @Inject constructor(val repository: DecorateRepository) :
    BaseViewModel() {

    /**
     * Sent as Page and starts at 0. Nothing in this class changes it.
     */
    var page = 0

    var pageSize = 20

    val snapshotModelNews = MutableLiveData<Event<List<SnapshotModel>>>()

    /**
     * The default of -1 means no collection filter. For example, getSnapshots(5) sends SpaceId=5,
     * Page=0 and PageSize=20, with no SpaceSnapshotCollectId key.
     */
    fun getSnapshots(spaceId: Int,spaceSnapshotCollectId:Int=-1) {
        val params = HashMap<String, Any>()
        params["SpaceId"] = spaceId
        if(spaceSnapshotCollectId !=-1) params["SpaceSnapshotCollectId"] = spaceSnapshotCollectId
        params["Page"] = page
        params["PageSize"] = pageSize
        // The request runs on Dispatchers.IO, so results have to be published with postValue
        // rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getSnapshotInSpace(params)
                .catch {
                    loge(it, " netErrorCatch ")
                    try {
                        val e = it
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                                // A dead token only sends the login broadcast and returns without
                                // posting, so observers get no empty list in this case.
                                return@catch
                            }
                            if (e.tokenExpired) { // refresh access token
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            // Every other API error, including an expired token after the refresh
                            // broadcast, posts an empty list.
                            snapshotModelNews.postValue(Event(arrayListOf()))
                        } else {
                            val apiException = ApiException()
                            // HTTP 500 gets its own message, and any other HTTP status gets the
                            // generic service error.
                            if (e is HttpException) {
                                apiException.errorMsg =
                                    if (e.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_service_unknow_error)
                                    }
                            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {//网络错误
                                apiException.errorMsg =
                                    (Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error))
                            } else {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                            snapshotModelNews.postValue(Event(arrayListOf()))
                        }
                    } catch (ee: Exception) {
                        loge(ee, " netErrorCatch ")
                    }
                }
                .collect {
                    val gson = Gson()
                    // The response's rows entry is serialized back to JSON and parsed with a
                    // TypeToken so that Gson keeps the List<SnapshotModel> element type. The it!!
                    // throws if an emitted value is null.
                    val jsonStr: String = gson.toJson(it!!["rows"])
                    val list: List<SnapshotModel> =
                        gson.fromJson(jsonStr, object : TypeToken<List<SnapshotModel>>() {}.type)
                    snapshotModelNews.postValue(Event(list))
                }
        }
    }
}
