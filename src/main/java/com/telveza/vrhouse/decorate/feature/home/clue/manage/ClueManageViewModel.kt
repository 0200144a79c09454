/*
 * Builds filtered, paged clue queries and loads the current user's staff list on the IO
 * dispatcher, publishing each result as a one-shot Event through LiveData. queryClue assembles the
 * request URL by hand from the stored environment and the filter lists, hands it to the repository
 * flow, and turns the response's rows entry into ClueModel objects. Both loaders share one error
 * path: token problems are broadcast locally as login or token-refresh events, and other failures
 * are mapped to localized messages. For clues, every failure except a dead token posts an empty
 * list, so observers are not left waiting.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.telveza.vrhouse.decorate.data.entity.StaffModel
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getStringInSp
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
 * The repository is injected; both loaders read from it and write only to the two LiveData fields
 * below.
 */
class ClueManageViewModel @Inject constructor(val decorateRepository: DecorateRepository) :
    BaseViewModel() {

    /**
     * Holds the latest clue page, posted from a background thread. An empty list means the load
     * failed.
     */
    val clues = MutableLiveData<Event<List<ClueModel>>>()

    /**
     * Staff list for the current user; it is set only when a load succeeds.
     */
    val staffModels = MutableLiveData<Event<List<StaffModel>>>()

    /**
     * pageIndex starts at 0 and pageSize defaults to 20. An empty filter list leaves its parameter
     * out of the URL entirely.
     */
    fun queryClue(
        status: List<Int>,
        source: List<Int>,
        shareIds: List<Int>,
        times: List<String>,
        isOnlyFirstView: Boolean,
        pageIndex: Int = 0,
        pageSize: Int = 20
    ) {
        // Work runs on Dispatchers.IO, which is why results are delivered with postValue rather
        // than setValue. Any unrecognized env value falls back to the same host as the default.
        viewModelScope.launch(Dispatchers.IO) {
            // Gateway host depends on the environment stored in preferences
            val url = when (getStringInSp("env", "dev")) {
                "dev" -> "https://api-dev.example/"
                "test" -> "https://api-test.example/"
                "pre" -> "https://api-hotfix.example/"
                "pro" -> "https://api.example/"
                else -> "https://api-dev.example/"
            }
            // IsOnlyFirstView is always the first query parameter, so every later parameter can
            // begin with an ampersand.
            val sb = StringBuilder("${url}liveDecoApi/CustomerConsult/Query?IsOnlyFirstView=$isOnlyFirstView")
            // A non-empty times list must hold at least two entries. The first becomes StartTime
            // and the second EndTime; any further entries are ignored.
            if (times.isNotEmpty()) {
                sb.append("&StartTime=${times[0]}")
                sb.append("&EndTime=${times[1]}")
            }
            // List filters are sent as indexed keys. For example, status [1, 3] yields
            // &Status[0]=1&Status[1]=3.
            if (status.isNotEmpty()) {
                var index = 0
                status.forEach { item ->
                    sb.append("&Status[${index}]=")
                    sb.append(item)
                    index++
                }
            }
            // Sources use the same indexed form. For example, [2] gives &ConsultSources[0]=2.
            if (source.isNotEmpty()) {
                var index = 0
                source.forEach { item ->
                    sb.append("&ConsultSources[${index}]=")
                    sb.append(item)
                    index++
                }
            }
            // Share ids follow the same pattern, numbered from zero.
            if (shareIds.isNotEmpty()) {
                var index = 0
                shareIds.forEach { item ->
                    sb.append("&ShareIds[${index}]=")
                    sb.append(item)
                    index++
                }
            }
            // Paging goes last. With the defaults, the URL ends in &PageIndex=0&PageSize=20.
            sb.append("&PageIndex=$pageIndex")
                .append("&PageSize=$pageSize")
            // The repository receives the finished URL as one string rather than as separate
            // parameters.
            decorateRepository.queryClues(sb.toString())
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    // The whole handler is wrapped so that an exception raised while reporting,
                    // such as a resource lookup failure, is only logged and does not leave the
                    // flow.
                    try {
                        if (e is ApiException) {
                            // A dead token sends a login broadcast carrying the error code and
                            // message. No list is posted in this case.
                            if (e.tokenDead) {
                                Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                    LocalEventHelp.sendBroadcast(this)
                                }
                            } else if (e.tokenExpired) {
                                // An expired token requests a refresh and posts an empty list; the
                                // query itself is not retried here.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                                clues.postValue(Event(ArrayList()))
                            } else {
                                clues.postValue(Event(ArrayList()))
                            }
                        } else {
                            // Other errors are wrapped in a new ApiException only to carry a
                            // user-facing message. The message is chosen by exception type: HTTP
                            // 500 versus other HTTP codes, then parse errors, then connectivity
                            // errors, then anything else.
                            val ex = ApiException().apply {
                                when (e) {
                                    is HttpException -> {
                                        errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_unknow_error)
                                        }
                                    }
                                    is JsonParseException,
                                    is JSONException,
                                    is ParseException -> {
                                        errorMsg = Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException,
                                    is SocketTimeoutException,
                                    is UnknownHostException -> {
                                        errorMsg = Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_network_error)
                                    }
                                    else -> {
                                        errorMsg = Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_unknow_error)
                                    }
                                }
                            }
                            // The message is shown as a toast before the empty list is posted.
                            showGrayCardToast(ex.errorMsg)
                            clues.postValue(Event(ArrayList()))
                        }
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect { model ->
                    val gson = Gson()
                    // The response is read as a map. Its rows entry is serialized back to JSON and
                    // parsed again with a TypeToken, so Gson builds typed ClueModel objects
                    // instead of generic maps.
                    val json = gson.toJson(model?.get("rows"))
                    val rows = gson.fromJson<List<ClueModel>>(
                        json,
                        object : TypeToken<List<ClueModel>>() {}.type
                    )
                    clues.postValue(Event(rows))
                }

        }

    }

    /**
     * Unlike queryClue, this loader takes no filters or paging arguments.
     */
    fun getStaffList() {
        viewModelScope.launch(Dispatchers.IO) {
            // The user id is read from User.currentUser when the call is made, not when the view
            // model is created.
            decorateRepository.getStaffList(User.currentUser.userIdInt)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                // A dead token triggers the same login broadcast as in queryClue.
                                Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                    LocalEventHelp.sendBroadcast(this)
                                }
                            } else if (e.tokenExpired) {
                                // An expired token here only requests a refresh; staffModels is
                                // left unchanged.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // The mapping by exception type mirrors queryClue's, but this branch
                            // neither shows a toast nor posts to staffModels.
                            val ex = ApiException().apply {
                                when (e) {
                                    is HttpException -> {
                                        errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp()
                                                .getString(R.string.vrkanfang_service_unknow_error)
                                        }
                                    }
                                    is JsonParseException,
                                    is JSONException,
                                    is ParseException -> {
                                        errorMsg = Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException,
                                    is SocketTimeoutException,
                                    is UnknownHostException -> {
                                        errorMsg = Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_network_error)
                                    }
                                    else -> {
                                        Utils.getTopActivityOrApp()
                                            .getString(R.string.vrkanfang_unknow_error)
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        // Exceptions raised while handling an error are logged and then dropped.
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect { list ->
                    staffModels.postValue(Event(list))
                }
        }

    }
}
