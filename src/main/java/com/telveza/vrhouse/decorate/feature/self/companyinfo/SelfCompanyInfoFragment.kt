/*
 * Shows and edits the user's company name, address and contact, using the repository held by the
 * activity-scoped DecorateHomeViewModel. On every resume, afterView binds the fragment to the
 * layout, registers the back action and collects the user's details on IO, then switches to Main
 * to fill the three observable fields and the phone text. saveAction checks the name length, shows
 * the shared loading state, sends the update and maps any failure to a message. On success it
 * either opens a one-button dialog or shows a toast, then navigates up; the handled paths hide the
 * loading state again.
 */
package com.telveza.vrhouse.decorate.feature.self.companyinfo

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgSelfCompanyInfoBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class SelfCompanyInfoFragment : Hilt_SelfCompanyInfoFragment(R.layout.frg_self_company_info) {
    /**
     * Built lazily from requireView(), so it may only be read while the fragment has a view, as it
     * is from onResume onwards.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgSelfCompanyInfoBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to the hosting activity, so this fragment uses the same loading state and repository
     * instance as other fragments of that activity.
     */
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()

    /**
     * The layout reaches these through binding.view = this, and saveAction reads their current
     * values back, so whatever the layout writes into them is what gets saved.
     */
    val companyName = ObservableField("")
    val companyAddress = ObservableField("")
    val companyContact = ObservableField("")

    /**
     * This runs on every resume, so each return to the screen binds again, registers the back
     * action again and starts a new collection of the user details.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    private fun afterView() {
        binding.view = this
        addBackAction {
            backAction()
        }
        logd("actViewModel=$actViewModel")
        // The launch is tied to lifecycleScope, so the collection is cancelled with the fragment's
        // lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            actViewModel.repository.getUserDetailInfo().collect {
                // The fields and the TextView are written on Main, while the flow itself runs on
                // IO.
                withContext(Dispatchers.Main) {
                    // Null values become "" so the fields never hold null. The phone goes straight
                    // to the view and is not part of what saveAction sends.
                    companyName.set(it.companyName ?: "")
                    companyAddress.set(it.address ?: "")
                    companyContact.set(it.contacter ?: "")
                    binding.tvPhoneNumber.text = it.phone
                }
            }
        }
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    fun saveAction() {
        // A null value counts as empty. For example, "A" has length 1 and gets the second toast,
        // while "AB" passes; length counts UTF-16 chars.
        val companyNameStr = companyName.get() ?: ""
        when (companyNameStr.length) {
            0 -> {
               "请输入公司名称".showGrayCardToast()
                return
            }
            1 -> {
                "最少输入两个字".showGrayCardToast()
                return
            }
            else -> {
            }
        }
        // The loading state is shown before the request starts and is hidden again in the handled
        // error branches and on success.
        actViewModel.showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            // A missing address or contact is sent as an empty string.
            actViewModel.repository.updateCompanyInfo(
                companyNameStr, (companyAddress.get() ?: ""), (companyContact.get() ?: "")
            ).catch { e ->
                // Dead tokens trigger a login event; other errors end the loading state, and errors that are
                // not an ApiException also show their mapped message
                loge(e, " netErrorCatch ")
                try {
                    if (e is ApiException) {
                        // The loading is hidden here, as this early return skips hideLoading further down.
                        if (e.tokenDead) {
                            actViewModel.hideLoading()
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired token only asks for a refresh and then falls through to
                        // hideLoading, with no toast for an ApiException.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        // A fresh ApiException carries only the mapped message. A 500 HTTP code
                        // gets its own text, other HTTP codes share one, and parse, connection and
                        // all other errors each map to their own resource.
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> {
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
                                apiException.errorMsg = Utils.getTopActivityOrApp()
                                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                        showGrayCardToast(apiException.errorMsg)
                    }
                    actViewModel.hideLoading()
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }
                .collect {
                    actViewModel.hideLoading()
                    // When needTips is set, the dialog shows the server's tips text, and a null
                    // tips shows as empty.
                    if (it.needTips) {
                        uiRun {
                            MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                                activeText.set("确定")
                                title.set("信息完善成功")
                                middleText.set(it.tips ?: "")
                            }.toShow(childFragmentManager, ParamCommand({ eventBundle ->
                                if (eventBundle.first == 0) {
                                    backAction()
                                }
                            }))
                        }
                    } else {
                       "保存成功".showGrayCardToast()
                        uiRun {
                            backAction()
                        }
                    }
                }
        }
    }
}
