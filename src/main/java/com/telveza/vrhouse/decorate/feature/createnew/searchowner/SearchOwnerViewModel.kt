/*
 * Loads one page of owner records for the owner search screen and publishes them through LiveData.
 * getOwners turns the optional filters, the current page and pageSize into a request map. It then
 * collects the repository flow on the IO dispatcher and converts the response's rows entry into
 * CustomerModel objects. Failures post an empty list so observers still get an update. The
 * exception is a dead token, where a login broadcast is sent and nothing is posted.
 */
package com.telveza.vrhouse.decorate.feature.createnew.searchowner

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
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

/**
 * 搜索业主的ViewModel类
 */
class SearchOwnerViewModel @Inject constructor(val decorateRepository: DecorateRepository) : BaseViewModel() {
    val searchEditText = ObservableField<String>("")//搜索输入框的文本
    /**
     * Each result is wrapped in an Event and set with postValue, because collection runs on a
     * background thread.
     */
    val owners = MutableLiveData<Event<List<CustomerModel>>>()  //要查询的业主列表
    /**
     * page and pageSize are read at call time and sent as Page and PageSize, so callers change
     * page before calling getOwners to load another page.
     */
    var page: Int = 0//页号
    var pageSize: Int = 20//每页数量

    /**
     * 查询业主列表
     */
    fun getOwners(customerNameOrPhone : String = "" , processStage : String = "", infoFrom : Int = -1) {
        val params = HashMap<String, Any>()
        // Blank strings and -1 mean the filter is left out. For example, getOwners("138") sends
        // only CustomerNameOrPhone=138, Page=0 and PageSize=20.
        if(!customerNameOrPhone.isNullOrBlank()) params["CustomerNameOrPhone"] = customerNameOrPhone
        if(!processStage.isNullOrBlank()) params["ProcessStage"] = processStage
        if(infoFrom != -1) params["InfoFrom"] = infoFrom
        params["Page"] = page
        params["PageSize"] = pageSize
        viewModelScope.launch(Dispatchers.IO) {
            decorateRepository.getOwnerList(params).catch { e ->
                // 网络错误处理：登录失效时发出登录事件，其余情况返回空列表
                e.loge(" netErrorCatch ")
                try {
                    if (e is ApiException) {
                        // return@catch leaves the handler before any list is posted, so observers
                        // receive nothing when the login event fires.
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired token triggers a refresh broadcast, and an empty list is
                        // still posted after it.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        owners.postValue(Event(ArrayList<CustomerModel>()))
                    } else {
                        val apiException = ApiException()
                        // HTTP 500 gets its own message and other HTTP codes a generic one. Parse
                        // errors and connection errors each map to their own string resource.
                        when (e) {
                            is HttpException -> apiException.errorMsg = if (e.code() == 500) {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                            } else {
                                Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                            }
                            is JsonParseException, is JSONException, is ParseException ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                            is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                            else -> Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                        }
                        owners.postValue(Event(ArrayList<CustomerModel>()))
                    }
                } catch (ex: Exception) {
                    // An exception thrown while handling the error is only logged, and in that
                    // case no list is posted.
                    ex.loge(" netErrorCatch ")
                }
            }.collect {
                // The rows value is serialized back to JSON and parsed with a TypeToken, which
                // keeps the generic List<CustomerModel> type that would otherwise be erased at
                // runtime.
                val map = it as Map<*, *>
                val gson = Gson()
                val jsonArray = gson.toJson(map["rows"])

                //转换Json 字符串为List<CustomerModel>集合
                val dataType = object : TypeToken<List<CustomerModel>>() {}.type
                var customerList: List<CustomerModel> = gson.fromJson(jsonArray, dataType)

                owners.postValue(Event(customerList))
            }
        }
    }


}
