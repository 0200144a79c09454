/*
 * Runs the screen that creates a custom community: the user types a name and an address, and
 * createAction sends them through the repository held by the activity-scoped
 * DecorateCommunityViewModel. On success it writes the new community's name, address and ID into
 * that shared view model, asks for its details and navigates on. On failure it maps the error to a
 * log message and shows a failure toast. View setup is deferred from init until the fragment is
 * started, and Back is routed to backAction, which hides the keyboard and finishes the activity.
 */
package com.telveza.vrhouse.decorate.feature.community.create

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommunityCreateBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.viewBinding
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateFragment : Hilt_CreateFragment(R.layout.frg_community_create) {
    private val binding by viewBinding(FrgCommunityCreateBinding::bind)
    /**
     * Shared with the host activity and its other fragments, so values written here are visible
     * after navigating to the next screen.
     */
    private val actViewModel by activityViewModels<DecorateCommunityViewModel>()
    /**
     * Assigned only in afterView, so backAction must not run before the fragment has reached
     * STARTED.
     */
    lateinit var inputManager: InputMethodManager
    /**
     * Read by createAction; nameLength holds the counter text that nameInput produces.
     */
    var name = ObservableField("")
    var nameLength = ObservableField("")
    /**
     * Read by createAction, which treats null as an empty address, so the address is optional.
     */
    var address = ObservableField("")
    var addressLength = ObservableField("")
    private fun afterView() {
        // Hands this fragment to the layout binding so its views can reach the fields and the
        // Command objects below.
        binding.setView(this)
        inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Each length counter is visible only while its own field has focus.
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            binding.tvNameLengthShow.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        binding.etAddress.setOnFocusChangeListener { _, hasFocus ->
            binding.tvAddressLengthShow.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
        // Registered with this fragment as lifecycle owner and enabled from the start, so while
        // the fragment is active Back goes to backAction instead of the default handling.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction.execute()
                }
            }
        )
    }

    val backAction = Command {
        uiRun {
            // Hides the keyboard, if shown, before finishing so it does not stay on screen over
            // the closing activity.
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(binding.etName.applicationWindowToken, 0)
            }
            activity?.finish()
        }
    }
    val createAction = Command {
        val communityName = name.get()
        // A blank name such as "   " is rejected with a toast and no request is sent.
        if (communityName.isNullOrBlank()) {
            showGrayCardToast("楼盘名称不可为空")
            return@Command
        }
        val communityAddress = address.get() ?: ""
        uiRun {
            (requireActivity() as? DecorateCommunityActivity)?.run {
                showLoading()
                actViewModel.decorateRepository
                    .customCommunity(communityName, communityAddress)
                    .catch { error ->
                        loge(error, " netErrorCatch ")
                        // Guards the error handling itself, so a failure while building messages
                        // is only logged.
                        try {
                            if (error is ApiException) {
                                when {
                                    error.tokenDead -> {
                                        // Passes the server's code and message on to whatever
                                        // handles the login event.
                                        LocalEventHelp.sendBroadcast(
                                            Intent("event.login").apply {
                                                putExtra("code", error.errorCode)
                                                putExtra("msg", error.errorMsg)
                                            }
                                        )
                                        // the login event takes over, loading is not hidden here
                                        return@catch
                                    }
                                    // Asks for a token refresh, but this attempt still ends as a
                                    // failure and the user must press create again.
                                    error.tokenExpired -> {
                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                        logd("libvrhouse createCommunity error -> ${error.errorMsg}")
                                        showGrayCardToast("楼盘创建失败")
                                    }
                                    else -> {
                                        logd("libvrhouse createCommunity error -> ${error.errorMsg}")
                                        showGrayCardToast("楼盘创建失败")
                                    }
                                }
                            } else {
                                // Built only to hold the mapped message for logging; the user sees
                                // the same generic toast for every cause.
                                val apiError = ApiException()
                                apiError.errorMsg = when (error) {
                                    is HttpException -> {
                                        // Only status 500 gets its own message; every other HTTP
                                        // status shares the unknown-service text.
                                        if (error.code() == 500) {
                                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                        }
                                    }
                                    is JsonParseException, is JSONException, is ParseException -> {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    }
                                    else -> {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                }

                                logd("libvrhouse createCommunity error -> ${apiError.errorMsg}")
                                showGrayCardToast("楼盘创建失败")
                            }
                            // Reached on every error path except tokenDead, which returns earlier.
                            hideLoading()
                        } catch (e: Exception) {
                            loge(e, " netErrorCatch ")
                        }
                    }
                    .collect { map ->
                        logd("libvrhouse createCommunity map -> $map")
                        actViewModel.isPublicCommunity = false
                        actViewModel.isNewCreate.postValue(true)
                        actViewModel.floorPlanName.set(communityName)
                        actViewModel.floorPlanAddress.set(communityAddress)
                        // Gson reads untyped JSON numbers as Double, so an id of 17 arrives as
                        // 17.0 and toInt gives 17.
                        val id = map?.get("id") as Double
                        // The ID is stored before getCommunityDetails is called, so that call runs
                        // with the new community's ID already in the view model.
                        actViewModel.communityID = id.toInt()
                        actViewModel.getCommunityDetails()
                        hideLoading()
                        // Navigation comes last, after the shared state is filled and loading is
                        // hidden.
                        actViewModel.showFragment(R.id.action_createCommunity_to_addScreen)
                    }
            }
        }
    }
    val clearNameAction = Command {
        name.set("")
    }
    val clearAddressAction = Command {
        address.set("")
    }
    /**
     * Produces counter text from the current input, e.g. "abc" gives "3/20"; the 20 appears only
     * in this text.
     */
    val nameInput = ParamCommand<String> {
        nameLength.set("${it.length}/20")
    }

    val addressInput = ParamCommand<String> {
        addressLength.set("${it.length}/20")
    }
    /**
     * Runs when the fragment is constructed, before any view exists; whenStarted suspends until
     * the fragment's lifecycle is at least STARTED, so afterView only touches the binding once the
     * view has been created.
     */
    init {
        ioRun {
            whenStarted {
                afterView()
            }
        }
    }
}
