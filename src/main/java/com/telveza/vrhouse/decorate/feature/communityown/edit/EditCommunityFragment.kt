/*
 * Shows a form for editing an existing community's name and address, backed by an
 * EditCommunityViewModel held in the activity's store. initViews inflates the binding, attaches
 * this fragment and the view model to it, reads the communityId and isPublic params and asks the
 * view model for the details; the observer set up in initData then fills the fields and length
 * counters. saveAction sends the edits as a JSON body on an IO coroutine, turns failures into a
 * toast or login/refresh broadcasts, and on success toasts and navigates up. onDestroy clears the
 * shared details value.
 */
package com.telveza.vrhouse.decorate.feature.communityown.edit

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.databinding.FrgEditCommunityCreateNewBinding
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class EditCommunityFragment : Hilt_EditCommunityFragment() {

    /**
     * Assigned in afterViews, which needs an attached activity; backAction reads it, so it must
     * not run before afterViews.
     */
    lateinit var inputManager: InputMethodManager

    /**
     * Hides the keyboard using the name field's window token, then pops the navigation stack on
     * the UI thread.
     */
    val backAction = Command {
        uiRun {
            if (inputManager.isActive) {
                inputManager.hideSoftInputFromWindow(binding?.etName?.applicationWindowToken, 0)
            }
            findNavController().navigateUp()
        }
    }

    /**
     * Only the exact param string "true" makes this true.
     */
    var isPublic = false

    /**
     * The length fields hold "count/limit" text, such as "7/15" for a seven-character name with a
     * limit of 15.
     */
    var name = ObservableField("")
    var nameLength = ObservableField("")
    var address = ObservableField("")
    var addressLength = ObservableField("")
    /**
     * When empty, the save flow finishes without emitting, so neither toast appears and the screen
     * stays open.
     */
    var communityId = ""

    val saveAction = Command {
        ioRun {
            // This local shadows the field; isNullOrBlank rejects null, "" and whitespace-only
            // names.
            val name = name.get()
            if (name.isNullOrBlank()) {
                showGrayCardToast("楼盘名称不可为空")
                return@ioRun
            }
            flow {
                if (communityId.length > 0) {
                    val jsonObject = JSONObject()
                    // A non-numeric id makes toInt throw inside the flow, so the error reaches
                    // catch and goes through the else mapping.
                    jsonObject.put("communityId", communityId.toInt())
                    jsonObject.put("name", name)
                    // A null address is sent as an empty string.
                    jsonObject.put("address", address.get() ?: "")
                    // 创建楼盘一定是私有的
                    jsonObject.put("isPublicCommunity", false)
                    val requestBody = jsonObject.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                    val response = DecorateRetrofitClient.service.updateCommunityInfo(requestBody)
                    // Any value emitted here reaches collect; any exception thrown here reaches
                    // catch.
                    this.handleResponse(response)
                }
            }.catch { e ->
                loge(e, " netErrorCatch ")
                // The inner try keeps an error raised while building the message, such as a
                // resource lookup, from escaping catch; it is only logged.
                try {
                    if (e is ApiException) {
                        // A dead token broadcasts a login event with the code and message and
                        // returns before the failure toast.
                        if (e.tokenDead) {
                            // session is dead: ask the app to log in again
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired token requests a refresh and then still falls through to the
                        // failure toast.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                // A 500 status picks its own message; every other HTTP status
                                // shares the unknown-error text.
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                        .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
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
                                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    // Reached for every error except a dead token.
                    showGrayCardToast("修改信息失败")
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }.collect {
                // collect runs on the IO coroutine, so the toast and navigation are switched to
                // the UI thread.
                uiRun {
                    showGrayCardToast("修改信息成功")
                    findNavController().navigateUp()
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
     * Updates the counter from the current text: "abc" becomes "3/15".
     */
    val nameInput = ParamCommand<String> { parameter ->
        nameLength.set("${parameter.length}/15")
    }

    /**
     * Same pattern with a limit of 20: a 12-character address gives "12/20".
     */
    val addressInput = ParamCommand<String> { parameter ->
        addressLength.set("${parameter.length}/20")
    }

    override fun afterViews() {
        inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initData()

        // The fragment is the lifecycle owner, so the callback is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction.execute()
            }
        })
    }

    private fun initData() {
        // A null value, as set in onDestroy, is skipped by also.
        viewModel?.communityDetailsModel?.observe (this) {data->
            data?.also {
                binding?.etName?.setText(data.name)
                binding?.etAddress?.setText(data.address)
                // The counters are seeded from the loaded data: a four-character name gives
                // "4/15".
                nameLength.set("${data.name.length}/15")
                addressLength.set("${data.address.length}/20")
            }
        }
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_edit_community_create_new, null, false)
        // The view model comes from the activity's store, so it is shared with the activity's
        // other fragments and outlives this fragment.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(EditCommunityViewModel::class.java)
        }

        // the generated binding may not declare these variables, so they are set reflectively
        try {
            // The lookup uses the runtime class of this; if it fails, the error is only logged and
            // the binding has no view.
            FrgEditCommunityCreateNewBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            FrgEditCommunityCreateNewBinding::class.java.getMethod("setViewModel", EditCommunityViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }

        // Setting a lifecycle owner lets bound observables and LiveData update the layout.
        binding?.lifecycleOwner = this
        // afterViews runs before the params are read, so initData observes before any details are
        // requested.
        afterViews()

        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction.execute()
            }
        })

        // A missing param becomes "", which skips the details request below.
        communityId = getParam("communityId") ?: ""
        isPublic = getParam("isPublic") == "true"
        if (communityId.length > 0) {
            viewModel?.getCommunityDetails(communityId.toInt(), false)
        }
    }

    override fun onDestroy() {
        // Clears the activity-scoped details before the fragment goes away, so the next observer
        // does not receive this community's data.
        viewModel?.communityDetailsModel?.value = null
        super.onDestroy()
    }
}
