/*
 * Shows a grid of roles loaded from the server, lets the user select one, and submits its code
 * before moving on to the home screen. On the first resume the fragment binds itself to the
 * layout, registers the back action, and fetches the role list in the background; the list reaches
 * the adapter on the main thread. Tapping an item updates the adapter's selection and restyles the
 * confirm card. `sureAction` needs a selection and a network connection, then reports progress
 * through the `showLoading` of the activity-scoped `LoginViewModel`. Both requests map their
 * errors to toast messages in the same way.
 */
package com.telveza.vrhouse.decorate.feature.login.role

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.RoleModel
import com.telveza.vrhouse.decorate.databinding.FrgLoginRoleBinding
import com.telveza.vrhouse.decorate.databinding.ItemRoleBinding
import com.telveza.vrhouse.decorate.feature.login.LoginActivity
import com.telveza.vrhouse.decorate.feature.login.LoginViewModel
import com.telveza.widget.shortToast
import com.telveza.widget.showCardToast
import com.telveza.widget.SingleAdapter
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.addBackAction
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * 选择角色
 *
 */
@AndroidEntryPoint
class RoleFragment : Hilt_RoleFragment(R.layout.frg_login_role) {
    private val binding by viewBinding(FrgLoginRoleBinding::bind)
    /**
     * Scoped to the host activity, so `showLoading` and `userRepository` are shared with the
     * activity and any other fragment using the same view model.
     */
    private val actViewModel: LoginViewModel by activityViewModels()
    /**
     * Confirm-card colours: `textGreenColor` when an item is selected, `textLightGreenColor` when
     * none is.
     */
    private val textGreenColor = Color.parseColor("#FF2BC689")
    private val textLightGreenColor = Color.parseColor("#FFC0EEDC")

    /**
     * Pops one destination off the navigation stack; `onResume` also registers this through
     * `addBackAction`.
     */
    fun backAction() {
        findNavController().navigateUp()
    }

    /**
     * Does nothing while no role is selected, and only shows a toast when offline, so no request
     * is made in either case.
     */
    fun sureAction() {
        if (roleAdapter.selectedItem == null) {
            return
        }
        if (!NetworkUtils.isConnected()) {
            UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
            return
        }
        ioRun {
            // Uses `postValue` because this block runs through `ioRun`, and `setValue` may only be
            // called on the main thread.
            actViewModel.showLoading.postValue(true)
            // The selected role's `code` is the value sent to the server.
            val flow = actViewModel.userRepository.setIdentifyLabel(roleAdapter.selectedItem!!.code)
            // `catch` only sees errors from upstream; on success, control goes to `collect`
            // instead.
            flow.catch { e ->
                e.loge(" netErrorCatch ")
                try {
                    val apiException: ApiException
                    if (e is ApiException) {
                        // A dead session broadcasts `event.login` with the server's code and
                        // message, then leaves the handler early, so no toast is shown and
                        // `showLoading` is not reset here.
                        if (e.tokenDead) {
                            // session is gone: ask the app to log in again
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        // An expired token only triggers a refresh broadcast; the code then falls
                        // through and still shows the error message.
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                        apiException = e
                    } else {
                        // Other exceptions are wrapped in a fresh `ApiException` that carries a
                        // localized message. For example, an HTTP 500 gets the service-500 text,
                        // while a 404 gets the generic service-error text.
                        apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                            }
                            else -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    actViewModel.showLoading.postValue(false)
                    apiException.errorMsg.showCardToast()
                } catch (ex: Exception) {
                    ex.loge(" netErrorCatch ")
                }
            }.collect {
                // On success, loading is cleared and `gotoHome` is called, but only when the host
                // is a `LoginActivity`; any other host gets no navigation.
                actViewModel.showLoading.postValue(false)
                (requireActivity() as? LoginActivity)?.gotoHome()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // `onResume` runs every time the fragment returns to the foreground. Checking
        // `binding.view` limits setup to once per view, so the list request and the
        // `addBackAction` registration are not repeated.
        if (binding.view == null) {
            binding.view = this
            addBackAction { backAction() }
            // Three roles per row.
            binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.rvList.adapter = roleAdapter
            ioRun {
                val flow = actViewModel.userRepository.getIdentifyLabelList()
                // Uses the same error mapping as `sureAction`, without the loading flag. An
                // `ApiException` shows its own `errorMsg` directly.
                flow.catch { e ->
                    e.loge(" netErrorCatch ")
                    try {
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                // session is gone: ask the app to log in again
                                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                    putExtra("code", e.errorCode)
                                    putExtra("msg", e.errorMsg)
                                })
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                            e.errorMsg.showCardToast()
                        } else {
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                            apiException.errorMsg.showCardToast()
                        }
                    } catch (ex: Exception) {
                        ex.loge(" netErrorCatch ")
                    }
                }.collect {
                    // `setNewInstance` touches views, so the result is handed over on the main
                    // dispatcher. The list is first copied into a mutable one.
                    withContext(Dispatchers.Main) {
                        roleAdapter.setNewInstance(it.toMutableList())
                    }
                }
            }
        }
    }

    /**
     * Created when the fragment is constructed. The click listener touches `binding` only on a
     * tap, which can happen only once the view exists.
     */
    private val roleAdapter: RoleListAdapter = RoleListAdapter(emptyList()).apply {
        // After `changeSelected`, the card style follows the result. If nothing is left selected,
        // the card gets the light colour and elevation 0; otherwise it gets the green colour and
        // elevation 16.
        setOnItemClickListener { _, _, position ->
            changeSelected(position)
            if (selectedItem == null) {
                binding.cvLogin.setCardBackgroundColor(textLightGreenColor)
                binding.cvLogin.cardElevation = 0f
            } else {
                binding.cvLogin.setCardBackgroundColor(textGreenColor)
                binding.cvLogin.cardElevation = 16f
            }
        }
    }

    inner class RoleListAdapter(data: List<RoleModel>) : SingleAdapter<RoleModel, BaseDataBindingHolder<ItemRoleBinding>>(R.layout.item_role, data.toMutableList()) {
        private val textGreenColor = Color.parseColor("#FF2BC689")
        private val textBlackColor = Color.parseColor("#FF333333")

        /**
         * Matches by `code` rather than by object identity, so an item still counts as selected
         * after the list is reloaded with new objects that have the same code.
         */
        override fun itemIsSelected(item: RoleModel): Boolean {
            return selectedItem?.code == item.code
        }

        /**
         * Fills one cell: the name, the image loaded by Glide from `item.url`, and a selection
         * mark. For the selected item, the mark is visible and the name is green; for every other
         * item, the mark is `GONE` and the name is black.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemRoleBinding>, item: RoleModel) {
            holder.dataBinding?.apply {
                this.tvName.text = item.name
                Glide.with(ivRole).load(item.url).into(ivRole)
                ivSelected.visibility = if (itemIsSelected(item)) {
                    this.tvName.setTextColor(textGreenColor)
                    View.VISIBLE
                } else {
                    this.tvName.setTextColor(textBlackColor)
                    View.GONE
                }
            }
        }
    }
}
