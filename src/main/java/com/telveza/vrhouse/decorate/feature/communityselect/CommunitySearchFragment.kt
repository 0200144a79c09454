/*
 * Runs a community search screen that shares its view model with the hosting activity. When the
 * fragment is created it picks a default city, either from a saved JSON entry or from the
 * repository's city list. Each time a new view is created, afterView binds the layout, attaches
 * the paging adapter, keeps the empty flag in step with load state, and lets the keyboard's search
 * key start searchAction. searchAction reads nameInput, resets the paging counters and feeds the
 * adapter a paging stream. Errors go through netErrorCatch: a failed search shows a toast, while a
 * failed city lookup is only logged.
 */
package com.telveza.vrhouse.decorate.feature.communityselect

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CityModel
import com.telveza.vrhouse.decorate.databinding.FrgCommunitySelectSearchBinding
import com.telveza.vrhouse.decorate.feature.communityselect.page.CommunityPageAdapter
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class CommunitySearchFragment : Hilt_CommunitySearchFragment(R.layout.frg_community_select_search) {

    /**
     * Used only from afterView and backAction, so it is touched only while a view exists.
     */
    private val binding by viewBinding(FrgCommunitySelectSearchBinding::bind)
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance; it
     * supplies getPagingData and decorateRepository.
     */
    private val actViewModel: CommunitySelectViewModel by activityViewModels()
    /**
     * Assigned in afterView; backAction reads it, so calling backAction before any view has been
     * created throws.
     */
    private lateinit var inputManager: InputMethodManager
    /**
     * Stays null if no entry was saved and the city list is empty, has no match, or fails to load.
     */
    private var lastCityModel: CityModel? = null
    /**
     * One adapter lives as long as the fragment and is reattached to each new RecyclerView, so
     * data already submitted is kept when the view is recreated.
     */
    private val communityPageAdapter = CommunityPageAdapter()

    /**
     * searchAction resets these to their starting values: page 0 for my communities, and -1 for
     * the public page and both counts.
     */
    var currentMyCommunityPage: Int = 0
    var myCommunityCount = -1

    var currentPubCommunityPage: Int = -1
    var pubCommunityCount = -1

    /**
     * Holds the last non-blank key that started a search.
     */
    var oldSearchKey = ""
    /**
     * Read by searchAction and emptied by clearAction; being observable lets the bound layout show
     * its value.
     */
    var nameInput: ObservableField<String> = ObservableField("")

    /**
     * The city lookup waits until the fragment is created, and view setup runs each time a view
     * is created, so the binding exists before afterView touches it.
     */
    init {
        ioRun {
            whenCreated {
                getLastCityModel()
            }
        }
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) afterView()
        }
    }

    private fun getLastCityModel() {
        if (SPUtil.contains("lastCityModel")) {
            val lastCityModelJsonStr = SPUtil.getString("lastCityModel")
            // A saved entry takes priority, and in that case no network call is made.
            lastCityModel = Gson().fromJson(lastCityModelJsonStr, CityModel::class.java)
        } else {
            ioRun {
                actViewModel.decorateRepository.getCities()
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        netErrorCatch(e) {
                            msg -> logd(" getCities error -> $msg")
                        }
                    }
                    .collect { list ->
                        // Without a saved city, default to the first one whose name contains 上海
                        lastCityModel = list.firstOrNull {
                            it.name.contains("上海")
                        }
                    }
            }
        }
    }

    /**
     * Turns a request error into a readable message and hands it to [onMessage].
     * A dead token triggers a login broadcast instead; an expired one also requests a token refresh.
     */
    private fun netErrorCatch(e: Throwable, onMessage: (String) -> Unit) {
        try {
            val apiException: ApiException
            // A dead token returns early, so onMessage never runs; an expired token still goes on
            // to report its message.
            if (e is ApiException) {
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return
                }
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                apiException = e
            } else {
                // Other errors are wrapped in a new ApiException so that one call to onMessage
                // covers both paths; for example, a SocketTimeoutException is given the network
                // error text.
                apiException = ApiException()
                apiException.errorMsg = when (e) {
                    is HttpException -> if (e.code() == 500) {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                    } else {
                        Utils.getTopActivityOrApp()
                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                    }
                    is JsonParseException, is JSONException, is ParseException ->
                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                    is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                    else ->
                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                }
            }
            onMessage(apiException.errorMsg)
        } catch (ex: Exception) {
            // If building the message throws, both errors are logged and onMessage is never
            // called.
            loge(e, " netErrorCatch ")
            loge(ex, " netErrorCatch ")
        }
    }


    /**
     * Empties only the input field; any results already shown stay.
     */
    val clearAction: Command = Command {
        nameInput.set("")
    }

    var showEmpty: ObservableBoolean = ObservableBoolean(false)
    var showData: ObservableBoolean = ObservableBoolean(false)

    private fun searchAction() {
        val key = nameInput.get()
        // A null, empty or whitespace-only key such as "   " starts nothing and leaves the
        // counters as they were.
        if (!key.isNullOrBlank()) {
            logd("start searchAction key =$key")
            oldSearchKey = key
            currentMyCommunityPage = 0
            myCommunityCount = -1
            currentPubCommunityPage = -1
            pubCommunityCount = -1
            ioRun {
                // Every search starts a new collection in its own ioRun coroutine.
                actViewModel.getPagingData(key)
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        // Search errors are shown to the user as a toast, while errors in the city
                        // lookup are only logged.
                        netErrorCatch(e) {
                            msg -> msg.showGrayCardToast()
                        }
                    }
                    .collect {
                        // submitData replaces whatever the adapter held with the new paging
                        // stream.
                        communityPageAdapter.submitData(it)
                        logd("pagingData =${communityPageAdapter.itemCount}")
                    }
            }
        }
    }

    val backAction: Command = Command {
        uiRun {
            // The keyboard is hidden before navigating up so it does not stay open over the
            // previous screen.
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(binding.etSearch.applicationWindowToken, 0)
            }
            findNavController().navigateUp()
        }
    }

    private fun afterView() {
        with(binding) {
            // Passes this fragment to the layout's binding as its view variable.
            setView(this@CommunitySearchFragment)

            rvList.adapter = communityPageAdapter

            // The collection is tied to the view's lifecycle, so it stops when the view is
            // destroyed and starts again for the next view.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                communityPageAdapter.loadStateFlow.collect {
                    // This runs on every load-state change; the empty flag shows only once no
                    // load is running (the first page is always empty) and there are zero items.
                    showEmpty.set(it.refresh !is LoadState.Loading && it.append !is LoadState.Loading && communityPageAdapter.itemCount == 0)
                }
            }

            // The cast is non-null, so a missing activity at this point throws.
            inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction()
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

}
