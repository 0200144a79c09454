/*
 * Loads a clue and its view history from DecorateRepository on the IO dispatcher and posts the
 * results into LiveData for observers. updateClue reads the clue that queryClue posted, so
 * queryClue must have delivered a value first; otherwise it only posts code 2 and sends no
 * request. All three repository flows pass through netErrorCatch, which logs each failure, turns
 * it into an ApiException message and hands it to the caller's callback, except for a dead token,
 * which sends a login broadcast instead.
 */
package com.telveza.vrhouse.decorate.feature.clue.detail

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.telveza.vrhouse.decorate.data.entity.ClueViewHistoryModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

class ClueDetailViewModel @Inject constructor(val decorateRepository: DecorateRepository) : BaseViewModel() {

    /**
     * Filled only by getClueDetail; an error leaves the previous list in place because that call's
     * error callback is empty.
     */
    val clueViewHistory : MutableLiveData<List<ClueViewHistoryModel>> = MutableLiveData()

    var clueModel : MutableLiveData<ClueModel> = MutableLiveData()

    /**
     * Starts at Event(-1); updateClue posts 0 for each value the update flow emits, 1 on error and
     * 2 when no clue is loaded.
     */
    val saveFlag = MutableLiveData<Event<Int>>(Event(-1))

        fun getClueDetail(map: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.clueDetail(map).netErrorCatch { }.collect {
                // The emitted value is cast to a map, and its "rows" entry is written back to JSON
                // so Gson can rebuild it as typed history models.
                val obj = it as Map<String, Any>
                val gson = Gson()
                val json = gson.toJson(obj["rows"])
                // The TypeToken keeps the element type, which a plain List class would lose to
                // erasure.
                val listType: Type = object : TypeToken<List<ClueViewHistoryModel>>() {}.type
                val items: List<ClueViewHistoryModel> = gson.fromJson(json, listType)
                clueViewHistory.postValue(items)
            }
        }
  }

    fun queryClue(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Failures show the mapped message as a toast, and clueModel keeps its old value.
            decorateRepository.queryClueById(id).netErrorCatch { it.errorMsg.showGrayCardToast() }.collect {
                clueModel.postValue(it)
            }
        }
    }

    fun updateClue(selectStatus: Pair<String, Int>) {
        // launch always returns a Job, so job is null only when clueModel has no value yet.
        var job = clueModel.value?.let { clue ->
            val param : HashMap<String, Any> = hashMapOf()
            // A clue with a null id is sent with id -1.
            param["id"] = clue.id ?: -1
            param["status"] = selectStatus.second
            viewModelScope.launch(Dispatchers.IO) {
                decorateRepository.updateClue(param).netErrorCatch {
                    saveFlag.postValue(Event(1))
                }.collect {
                   saveFlag.postValue(Event(0))
                }
            }
        }
        job ?: saveFlag.postValue(Event(2))
    }




}

/**
 * Logs the error and maps it to an [ApiException] handed to [onError];
 * a dead token only sends the login broadcast.
 */
private inline fun <T> Flow<T>.netErrorCatch(crossinline onError: (ApiException) -> Unit): Flow<T> =
    catch { e ->
        e.loge(" netErrorCatch ")
        try {
            if (e is ApiException) {
                // A dead token ends handling here, so onError is not called and the caller sees no
                // error code.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // An expired token sends the refresh broadcast, but the error still reaches
                // onError below.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                onError(e)
            } else {
                // The message is chosen by exception type. For example, an HttpException with code
                // 404 gets the unknown service error text, while code 500 gets the service 500
                // error text.
                val apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp()
                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                        } else Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                    }
                }
                onError(apiException)
            }
        } catch (ex: Exception) {
            // If building the error fails, that exception is logged and onError is
            // not called.
            ex.loge(" netErrorCatch ")
        }
    }
