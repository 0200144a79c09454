/*
 * Backs a screen that edits one clue record through DecorateRepository. queryClue loads a clue on
 * the IO dispatcher and posts it to clue. updateClue then reads clue.value together with the bound
 * name, area and note fields, checks the area, and sends an update map. The outcome is reported
 * through saveFlag, so queryClue must have delivered a clue before updateClue can do anything but
 * report code 2. Both calls share the same error handling: token problems become local broadcasts,
 * and other failures are mapped to string resources.
 */
package com.telveza.vrhouse.decorate.feature.clue.edit

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.widget.showGrayCardToast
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

class ClueEditViewModel @Inject constructor(
     val decorateRepository: DecorateRepository
) :BaseViewModel(){
    /**
     * Holds the clue last loaded by queryClue; updateClue uses its presence as the precondition
     * for saving.
     */
    val clue = MutableLiveData<ClueModel>()
    /**
     * Bound text fields; updateClue reads them directly, and a null get() is sent as an empty
     * string.
     */
    val name = ObservableField<String>("")
    val area = ObservableField<String>("")
    val note = ObservableField<String>("")

    /**
     * Sent unchanged as the source and status entries of every update body.
     */
    var source:Int=7
    var status:Int =30

    // -1: 初始值 、0: 保存成功、 1:保存失败、 2：非法操作、 4：无效的面积
    val saveFlag = MutableLiveData<Event<Int>>(Event(-1))

    /**
     * Collects the repository flow on IO, so the result has to be delivered with postValue rather
     * than setValue.
     */
    fun queryClue(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.queryClueById(id).catch { e ->
                e.loge(" netErrorCatch ")
                try {
                    if (e is ApiException) {
                        // A dead token broadcasts a login intent carrying the error code and
                        // message, then return@catch ends the handler early.
                        if (e.tokenDead) {
                            // token is no longer valid: ask the app to log in again
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired token only broadcasts a refresh request; in this method
                        // nothing else is shown to the user.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        // Non-API failures are mapped to a user message: HTTP 500 gets its own
                        // text, and every other HTTP code shares one.
                        val error = ApiException()
                        when (e) {
                            is HttpException -> error.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException, is JSONException, is ParseException ->
                                error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            else -> error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                        error.errorMsg.showGrayCardToast()
                    }
                } catch (ex: Exception) {
                    ex.loge(" netErrorCatch ")
                }
            }.collect {
                this@ClueEditViewModel.clue.postValue(it)
            }
        }
    }

    /**
     * Reports 2 only when no clue has been loaded; otherwise it validates the area and launches
     * the request.
     */
    fun updateClue(){
        val job = clue.value?.let { temp ->
            val body = HashMap<String,Any>()
            // A clue without an id is still sent, with -1 as the id.
            body["id"]= temp.id ?: -1
            body["customerName"] = name.get() ?: ""

            body["status"] = status
            body["source"] = source
            body["comment"] = note.get() ?: ""
            val areaText = area.get()
            // An empty or null area leaves houseArea out of the body altogether.
            if(!areaText.isNullOrEmpty()) {
                val areaValue = area.get() ?: "0"
                try {
                    if(areaValue.toDouble() < 0.0){
                        saveFlag.postValue(Event(4))
                        // This is a non-local return out of updateClue, so the later job == null
                        // check never runs and 2 is not posted.
                        return
                    }
                    body["houseArea"] = areaValue
                } catch (e : java.lang.Exception){
                    saveFlag.postValue(Event(4))
                    return
                }
            }

            viewModelScope.launch(Dispatchers.IO) {
                decorateRepository.updateClue(body).catch { e ->
                    e.loge(" netErrorCatch ")
                    try {
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                // token is no longer valid: ask the app to log in again
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                // Leaving here skips the failure post below, so a dead token
                                // yields no saveFlag event.
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            val error = ApiException()
                            when (e) {
                                is HttpException -> error.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                }
                                is JsonParseException, is JSONException, is ParseException ->
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                else -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                            }
                        }
                        // Reached for an expired token as well as for mapped non-API errors, so
                        // each of them reports failure code 1.
                        saveFlag.postValue(Event(1))
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }.collect {
                    // Any emitted value counts as success; the emitted value itself is not read.
                    saveFlag.postValue(Event(0))
                }
            }
        }
        // job is the Job returned by launch, so it is null only when clue.value was null.
        if(job == null){
            saveFlag.postValue(Event(2))
        }
    }
}
