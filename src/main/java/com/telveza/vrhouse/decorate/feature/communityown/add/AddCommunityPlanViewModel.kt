/*
 * Backs a screen that pages through space designs, searches them, and adds chosen packages to a
 * community. `refresh`, `loadMore` and `search` each start a coroutine on `ioDispatcher` and
 * collect a flow from `PropertyListRepository`. Each row is wrapped in an
 * `ItemDesignListViewModel`, and the shared `designList`, `currentPage` and `hasLoadMore` are
 * updated on the main thread before a pair is posted to `designListLiveData`. Every method handles
 * errors with the same catch block: a dead token triggers a login broadcast and stops, an expired
 * token triggers a refresh broadcast, and other exceptions get a localized message that is logged.
 * `addFloorPlanToCommunity` reports its outcome through `addFloorPlanState` instead.
 */
package com.telveza.vrhouse.decorate.feature.communityown.add

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.repository.DecorateRepository
import com.telveza.vrhouse.decorate.data.repository.PropertyListRepository
import com.telveza.vrhouse.decorate.feature.home.list.ItemDesignListViewModel
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseViewModel
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

/**
 * Takes two repositories: `listRepository` feeds the three paging methods, and
 * `decorateRepository` is used only by `addFloorPlanToCommunity`.
 */
class AddCommunityPlanViewModel @Inject constructor(
    val listRepository: PropertyListRepository,
    val decorateRepository: DecorateRepository
) :
    BaseViewModel() {

    /**
     * Zero-based index of the last page loaded; `loadMore` requests the page after it. `refresh`
     * resets it to 0, but `search` leaves it unchanged.
     */
    var currentPage = 0
    /**
     * Rows held across `refresh` and `loadMore`, and replaced by a non-empty search result; all
     * three change it only inside `withContext(Dispatchers.Main)`.
     */
    val designList = ArrayList<ItemDesignListViewModel>()
    /**
     * True while fewer rows are held than the server's total; `search` forces it to false.
     */
    var hasLoadMore = false
    /**
     * The Boolean is true when the list holds a fresh first page (`refresh`, `search`), posted
     * alone. It is false after `loadMore`, which posts the whole accumulated `designList`
     * instance.
     */
    val designListLiveData = MutableLiveData<Pair<Boolean, ArrayList<ItemDesignListViewModel>>>()
    /**
     * Set to true only by a search that returns zero rows; `refresh` and a non-empty search set it
     * back to false.
     */
    var showEmpty = ObservableBoolean(false)

    /**
     * Starts as `(false, "")`, so observers see a false flag with an empty message before any
     * request; later holds `(true, "")` on success or `(false, message)` on failure.
     */
    val addFloorPlanState = MutableLiveData(Pair(false,""))

    /**
     * Reloads the first page and replaces the held list; this is the call that sets `currentPage`
     * back to 0 for later `loadMore` calls.
     */
    fun refresh() {
        showEmpty.set(false)
        viewModelScope.launch(ioDispatcher) {
            // When this check fails, no request is made and nothing is posted; only `showEmpty`
            // has been cleared.
            if (PhoneInfoUtil.checkIsNormalNet()) {
                // Asks for page 0 with a page size of 100 and an empty keyword, so the listing is
                // unfiltered.
                listRepository.getSpaceDesignPage(0, 100, "", 300)
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        // Any exception while building the message falls back to logging that
                        // exception.
                        try {
                            // Declared without a value; each branch below assigns it exactly once
                            // before the log line reads it.
                            val exception: ApiException
                            if (e is ApiException) {
                                // a dead token forces a new login and skips the error handling
                                if (e.tokenDead) {
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                    // Leaves only the catch lambda, so no error message is logged;
                                    // the flow then ends without emitting, and `collect` never
                                    // runs.
                                    return@catch
                                }
                                if (e.tokenExpired) {
                                    // Unlike a dead token, an expired token only broadcasts a
                                    // refresh event, then falls through to the normal error
                                    // logging below.
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                                exception = e
                            } else {
                                exception = ApiException()
                                when (e) {
                                    is HttpException -> {
                                        // Only status 500 gets its own message; any other HTTP
                                        // code, such as 404 or 401, gets the generic service
                                        // message.
                                        exception.errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                        }
                                    }
                                    is JsonParseException, is JSONException, is ParseException -> {
                                        exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                        exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                    }
                                    else -> {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                    }
                                }
                            }
                            // A failed refresh is only logged: `designList`, `currentPage` and the
                            // LiveData are untouched, so the screen keeps whatever it showed
                            // before.
                            loge("getSpaceDesignPage error -> ${exception.errorMsg}")
                        } catch (ex: Exception) {
                            loge(ex, " netErrorCatch ")
                        }
                    }
                    .collect {
                        // Switches to the main thread so that the list and paging fields are
                        // changed on one thread, separate from the IO work.
                        withContext(Dispatchers.Main) {
                            designList.clear()
                            // Resetting here, on success only, means the next `loadMore` asks for
                            // page 1.
                            currentPage = 0
                            val tempList = ArrayList<ItemDesignListViewModel>()
                            for (property in it.rows) {
                                tempList.add(
                                    ItemDesignListViewModel(
                                        DecoListPropertyEntity(
                                            property
                                        )
                                    )
                                )
                            }
                            designList.addAll(tempList)
                            // Example: with a total of 250 and 100 rows held, 100 < 250 gives
                            // true. After two `loadMore` calls bring 250 rows, 250 < 250 gives
                            // false.
                            hasLoadMore = designList.size < it.total
                            designListLiveData.postValue(
                                Pair(true, tempList)
                            )
                        }
                    }
            }
        }
    }

    /**
     * Appends the next page. It checks neither `hasLoadMore` nor the network itself, so the caller
     * decides when to call it.
     */
    fun loadMore() {

        viewModelScope.launch(ioDispatcher) {
            // Reads `currentPage` but advances it only on success in `collect`, so after a failure
            // the next call asks for the same page again.
            listRepository.getSpaceDesignPage(currentPage + 1, 100, "", 300)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val exception: ApiException
                        if (e is ApiException) {
                            // a dead token forces a new login and skips the error handling
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            exception = e
                        } else {
                            exception = ApiException()
                            when (e) {
                                is HttpException -> {
                                    exception.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        // As in `refresh`, a failed page is only logged, and the held list and
                        // LiveData stay as they were.
                        loge("getPropertyListByService loadMore -> ${exception.errorMsg}")
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        // Advanced before the rows are added, so it matches the page just
                        // received; for example, after `refresh` it goes from 0 to 1.
                        currentPage += 1

                        val tempList = ArrayList<ItemDesignListViewModel>()
                        for (property in it.rows) {
                            tempList.add(
                                ItemDesignListViewModel(
                                    DecoListPropertyEntity(
                                        property
                                    )
                                )
                            )
                        }
                        designList.addAll(tempList)
                        // Same rule as in `refresh`, now counting all accumulated rows against the
                        // total the server reports with this page.
                        hasLoadMore = designList.size < it.total
                        // Posts the shared `designList` itself, not `tempList`, with a false flag,
                        // so observers receive every row loaded so far.
                        designListLiveData.postValue(
                            Pair(false, designList)
                        )
                    }
                }
        }
    }

    /**
     * Loads the first page filtered by `key` and shows it as a single, unpaged list.
     */
    fun search(key:String) {

        viewModelScope.launch(ioDispatcher) {
            // Always page 0 with size 100; `currentPage` is neither read nor reset here.
            listRepository.getSpaceDesignPage(0, 100, key, 300)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val exception: ApiException
                        if (e is ApiException) {
                            // a dead token forces a new login and skips the error handling
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            exception = e
                        } else {
                            exception = ApiException()
                            when (e) {
                                is HttpException -> {
                                    exception.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        // A failed search is only logged; `showEmpty` and the list keep their
                        // previous state.
                        loge("getSpaceDesignPage error -> ${exception.errorMsg}")
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        val tempList = ArrayList<ItemDesignListViewModel>()
                        for (property in it.rows) {
                            tempList.add(
                                ItemDesignListViewModel(
                                    DecoListPropertyEntity(
                                        property
                                    )
                                )
                            )
                        }
                        // With zero rows, only `showEmpty` changes; `designList`, `hasLoadMore`
                        // and the LiveData keep the previous results.
                        if (tempList.isEmpty()){
                            showEmpty.set(true)
                        }else{
                            showEmpty.set(false)
                            // The old rows are dropped only once there is something to replace
                            // them with.
                            designList.clear()
                            designList.addAll(tempList)
                            // Set to false whatever the server total is, so search results are
                            // never extended by `loadMore` through this flag.
                            hasLoadMore = false
                            designListLiveData.postValue(
                                Pair(true, tempList)
                            )
                        }


                    }
                }
        }
    }

    /**
     * Sends `packageIds` to the community given by `communityId`; the result is reported only
     * through `addFloorPlanState`, never through `designListLiveData`.
     */
    fun addFloorPlanToCommunity(communityId:Int, isPublicCommunity:Boolean, packageIds:ArrayList<String>){
        viewModelScope.launch(ioDispatcher) {
            // The arguments are passed to the repository unchanged; no checks are made here on an
            // empty `packageIds` or on the id.
            decorateRepository.addFloorPlan2Community(communityId, isPublicCommunity, packageIds)
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val exception: ApiException
                        if (e is ApiException) {
                            // a dead token forces a new login and skips the error handling
                            if (e.tokenDead) {
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            exception = e
                        } else {
                            // From here on, this block matches the others, except that the
                            // fallback branch stores its message so it can be posted.
                            exception = ApiException()
                            when (e) {
                                is HttpException -> {
                                    exception.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    exception.errorMsg = Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        // Logged at debug level, unlike the other methods' error logs, and then
                        // also posted so the screen can show the message.
                        logd("libvrhouse addFloorPlanToCommunity error -> ${exception.errorMsg}")
                        // Posted from the IO coroutine with `postValue`. A dead token returns
                        // before this point, so in that case the state does not change.
                        addFloorPlanState.postValue(
                            Pair(false, exception.errorMsg)
                        )
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // The emitted value is ignored: any emission counts as success and posts
                    // `(true, "")`, once for each value the flow emits.
                    addFloorPlanState.postValue(
                        Pair(true,"")
                    )
                }
        }
    }
}
