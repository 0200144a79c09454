/*
 * Loads the copy records for a package id and chooses what the screen shows: the plan list when
 * records exist, an empty state, or a fallback that loads the styles for the same id. The choice
 * is exposed through uiStatus, while the data itself goes out through planList and showStyleList.
 * checkCopyRecords runs its flow on the IO dispatcher and may start pickStyle, which runs in its
 * own coroutine. Both flows sort failures the same way: token events are broadcast, and other
 * errors are classified into a localized message.
 */
package com.telveza.vrhouse.decorate.feature.copyplan

import android.content.Intent
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.repository.CustomerRepository
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel
import com.telveza.widget.shortToast
import com.ralmedex.stone.R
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

class CopyPlanViewModel @Inject constructor(
        val repository: DecorateRepository,
        val customerRepository: CustomerRepository
) : BaseViewModel() {
    /**
     * Starts at 0 and keeps that value until a result or a handled error arrives; 3 is set only
     * together with a pickStyle call.
     */
    var  uiStatus = ObservableInt(0)//1是列表展示，2是列表为空
    val showStyleList = MutableLiveData<List<ItemStyleViewModel>>()
    val planList = MutableLiveData<List<ItemDesignListViewModel>>()

    /**
     * hasDecorated picks the fallback for empty rows and for every failure except a dead token.
     * For example, with hasDecorated=true and zero rows, pickStyle(id) starts and uiStatus becomes
     * 3. With the default false, uiStatus becomes 2 and no styles are loaded.
     */
    fun checkCopyRecords(id:String,hasDecorated :Boolean=false) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getCopyRecords(id)
                    .catch { t ->
                        loge(t, " netErrorCatch ")
                        try {
                            if (t is ApiException) {
                                // A dead token only broadcasts the login event with the error code
                                // and message, so uiStatus keeps its previous value, which is 0 on
                                // a first load.
                                if (t.tokenDead) {//token失效
                                    val intent = Intent("event.login")
                                    intent.putExtra("code", t.errorCode)
                                    intent.putExtra("msg", t.errorMsg)
                                    LocalEventHelp.sendBroadcast(intent)
                                } else if (t.tokenExpired) {
                                    // An expired token broadcasts the refresh event and then falls
                                    // back exactly like any other API error.
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                    if (!hasDecorated){
                                        uiStatus.set(2)
                                    }else{
                                        pickStyle(id)
                                        uiStatus.set(3)
                                    }
                                } else {
                                    if (!hasDecorated){
                                        uiStatus.set(2)
                                    }else{
                                        pickStyle(id)
                                        uiStatus.set(3)
                                    }
                                }
                            } else {
                                // Non-API failures are classified by type. An HTTP 500 gets the
                                // 500 string, any other HTTP code gets the unknown-service string,
                                // JSON or parse failures get the data string, and connect, timeout
                                // or unknown-host failures get the network string. Anything else
                                // gets the generic string.
                                val error = ApiException()
                                if (t is HttpException) {
                                    if (t.code() == 500) {
                                        error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                } else if (t is JsonParseException || t is JSONException || t is ParseException) {
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                } else if (t is ConnectException || t is SocketTimeoutException || t is UnknownHostException) {
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                } else {
                                    error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                                if (!hasDecorated){
                                    uiStatus.set(2)
                                }else{
                                    pickStyle(id)
                                    uiStatus.set(3)
                                }
                            }
                        } catch (e: Exception) {
                            // An exception raised while handling the error, such as a resource
                            // lookup failure, is only logged, so uiStatus stays unchanged.
                            loge(e, " netErrorCatch ")
                        }
                    }
                    .collect { value ->
                        if (value!!.rows.isEmpty()){
                            // Empty rows follow the same hasDecorated fallback as the error paths
                            // above.
                            if (hasDecorated){
                                pickStyle(id)
                                uiStatus.set(3)
                            }else{
                                uiStatus.set(2)
                            }
                        }else{
                            uiStatus.set(1)//拿到数据
                            // postValue is required because collection runs on the IO dispatcher.
                            // Each row is wrapped in a DecoListPropertyEntity and then in an item
                            // view model.
                            planList.postValue(value.rows.toMutableList().map { ItemDesignListViewModel(DecoListPropertyEntity(it)) })
                        }
                    }
        }
    }

    fun pickStyle(id:String){
        // Launched as a separate coroutine on viewModelScope's default dispatcher, so the call
        // returns at once. Callers therefore set uiStatus to 3 before any styles arrive.
        viewModelScope.launch {
            repository.getStylesByPackageId(id).catch { t ->
                loge(t, " netErrorCatch ")
                try {
                    if (t is ApiException) {
                        if (t.tokenDead) { //token失效
                            val intent = Intent("event.login")
                            intent.putExtra("code", t.errorCode)
                            intent.putExtra("msg", t.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            // Returning here skips the toast, so only the dead-token case stays
                            // silent; expired tokens and all other errors fall through to the
                            // toast.
                            return@catch
                        } else if (t.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        val error = ApiException()
                        if (t is HttpException) {
                            if (t.code() == 500) {
                                error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                        } else if (t is JsonParseException || t is JSONException || t is ParseException) {
                            error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                        } else if (t is ConnectException || t is SocketTimeoutException || t is UnknownHostException) {
                            error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                        } else {
                            error.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                    }
                    "与服务器连接发生异常".shortToast()
                } catch (e: Exception) {
                    loge(e, " netErrorCatch ")
                }
            }.collect {
                // Each style from the package is wrapped in an ItemStyleViewModel. When the flow
                // fails, nothing is posted and showStyleList keeps its earlier value.
                showStyleList.postValue( it.map {
                    ItemStyleViewModel(it)
                })
            }
        }
    }

}
