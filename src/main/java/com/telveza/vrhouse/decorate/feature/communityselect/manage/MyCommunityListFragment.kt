/*
 * Loads the user's communities each time the fragment resumes and shows them in a list. onResume
 * calls afterView, which collects the repository flow from the activity-scoped
 * CommunitySelectViewModel. Failures pass through catch before collect: token problems become
 * broadcasts, and other errors become a toast. Each emitted list replaces the RecyclerView adapter
 * on the main thread. The binding is resolved from the fragment's view, so it can only be used
 * while that view exists.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommonListBinding
import com.telveza.vrhouse.decorate.feature.communityselect.CommunitySelectViewModel
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class MyCommunityListFragment : Hilt_MyCommunityListFragment(R.layout.frg_common_list) {

    internal val binding: FrgCommonListBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommonListBinding.bind(fragment.requireView())
    }
    /**
     * activityViewModels shares this ViewModel instance with the host activity and any sibling
     * fragments that request it.
     */
    private val actViewModel: CommunitySelectViewModel by activityViewModels()

    /**
     * Reloading here means that returning from another screen refreshes the list, and each resume
     * issues a new request.
     */
    override fun onResume() {
        super.onResume()
        afterView()
    }

    /**
     * The catch operator only sees failures from the upstream getMyCommunities flow; an exception
     * thrown inside the collect block is not handled by it.
     */
    private fun afterView() = ioRun {
        actViewModel.decorateRepository.getMyCommunities()
            .catch { e ->
                e.loge(" netErrorCatch ")
                // Token problems are broadcast; other failures are turned into an error message
                try {
                    // An ApiException shows no toast here; only its token flags lead to any
                    // action.
                    if (e is ApiException) {
                        if (e.tokenDead) {
                            val intent = Intent("event.login")
                            intent.putExtra("code", e.errorCode)
                            intent.putExtra("msg", e.errorMsg)
                            LocalEventHelp.sendBroadcast(intent)
                            // Returning from catch ends the flow without emitting, so a dead token
                            // produces a broadcast only and the list is left as it was.
                            return@catch
                        }
                        // An expired token only triggers a refresh broadcast; no message is shown
                        // and the flow completes without items.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        // This fresh ApiException is used only as a holder for the chosen message
                        // text.
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                // For example, HTTP 500 gets the server-error text, while 404 or
                                // 503 fall through to the unknown-service text.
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
                        apiException.errorMsg.showGrayCardToast()
                    }
                } catch (ex: Exception) {
                    // Any failure while building or showing the message, such as a missing string
                    // resource, is only logged.
                    ex.loge(" netErrorCatch ")
                }
            }
            .collect { withContext(Dispatchers.Main) {
                // This sets 20dp horizontal padding on both sides and none vertically, and it is
                // reapplied on every emission.
                binding.rvList.setPadding(UIUtils.dp2px(20f),0, UIUtils.dp2px(20f), 0)
                // Each emission builds a new adapter from freshly wrapped items, replacing the
                // previous list rather than updating it.
                binding.rvList.adapter = CommunityAdapter(it.map { model ->
                    ItemCommunityViewModel.MyCommunityViewModel(model)
                }.toMutableList())
            } }
    }

}
