/*
 * Shows a community's hidden floor plans in a two-column staggered grid and lets the user unhide
 * one. The grid is rebuilt from the activity-scoped view model's community details whenever they
 * are emitted. Tapping an item's unhide button sends a hide-trigger request with the flag false
 * and, on success, removes that item from the adapter. Setup waits until the fragment is started,
 * because it needs the view for binding, the list and the back handler. Request failures are
 * logged and turned into a toast or a login/refresh-token broadcast.
 */
package com.telveza.vrhouse.decorate.feature.community.hide

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCommunityHideBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class HideFragment : Hilt_HideFragment(R.layout.frg_community_hide) {
    internal val binding: FrgCommunityHideBinding by FragmentViewBindingProperty { fragment: HideFragment ->
        FrgCommunityHideBinding.bind(fragment.requireView())
    }
    /**
     * Scoped to the hosting activity, so showFragment and communityDetailsModel act on the
     * instance shared with the activity's other fragments.
     */
    private val actViewModel: DecorateCommunityViewModel by activityViewModels()
    /**
     * Created empty with the fragment, before any view exists; its data is replaced by
     * setNewInstance on each details emission.
     */
    internal val adapter = FloorPlanHideListAdapter(arrayListOf())

    /**
     * Runs for both the layout's bound back action and the system back button, passing -1 to the
     * shared view model's showFragment.
     */
    val backAction = Command {
        actViewModel.showFragment(-1)
    }

    init {
        // Child clicks are delivered only for ids registered here, so a new clickable child needs
        // both a registration and a branch in the when below.
        adapter.addChildClickViewIds(R.id.stv_hide_floor_plan)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.stv_hide_floor_plan -> {
                    logd("stv_hide_floor_plan $position")
                    val item = adapter.getItem(position)
                    // Items of other types are ignored, and the position is not used for removal.
                    if (item is ItemFloorPlanViewModel) {
                        cancelHideFloorPlan(item, position)
                    }
                }
            }
        }
        // This is registered in init, before onCreateView; whenStarted suspends until the
        // lifecycle is STARTED, so the binding's requireView has a view when afterView runs.
        ioRun {
            whenStarted {
                afterView()
            }
        }
    }

    @SuppressLint("RestrictedApi")
    internal fun afterView() {
        // Exposes the fragment to the layout's data-binding expressions, such as backAction.
        binding.view = this
        initData()
        // 处理系统返回键事件
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The callback is tied to this fragment as lifecycle owner, so it is enabled
                    // only while the fragment is started.
                    backAction.execute()
                }
            }
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(8f)))
        binding.rvList.adapter = adapter
        actViewModel.communityDetailsModel.observe(this) {
            // The count field decides visibility, not the list size. At zero the grid is only
            // hidden, and the adapter keeps its previous items.
            if (it.hiddenFloorPlanCount == 0) {
                binding.rvList.visibility = View.GONE
            } else {
                binding.rvList.visibility = View.VISIBLE
                val newList = it.hiddenFloorPlans.map {
                    ItemFloorPlanViewModel(it, ObservableField(false))
                }.toMutableList()
                // Each emission replaces the whole list, and every item starts with its flag field
                // at false.
                adapter.setNewInstance(newList)
            }
        }
    }

    private fun cancelHideFloorPlan(item: ItemFloorPlanViewModel, position: Int) {
        ioRun {
            // A null packageId is sent as an empty string.
            actViewModel
                .hideTrigger(item.floorPlan.packageId ?: "", false)
                .catch {
                    loge(it, " netErrorCatch ")
                    // Exceptions thrown while handling the failure are caught and logged here, not
                    // passed on to the flow.
                    try {
                        if (it is ApiException) {
                            // A dead token sends the login event with the server's code and
                            // message.
                            if (it.tokenDead) {
                                Intent("event.login").let { intent ->
                                    intent.putExtra("code", it.errorCode)
                                    intent.putExtra("msg", it.errorMsg)
                                    LocalEventHelp.sendBroadcast(intent)
                                }
                                // The login event replaces the failure toast
                                return@catch
                            } else if (it.tokenExpired) {
                                // An expired token triggers a refresh broadcast and then falls
                                // through to the generic failure toast, as any other ApiException
                                // does.
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Map the failure to a readable message
                            val apiException = ApiException()
                            when (it) {
                                is HttpException -> {
                                    // Status 500 gets its own message, and every other HTTP status
                                    // gets the generic service message.
                                    apiException.errorMsg = if (it.code() == 500) {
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
                            (apiException.errorMsg ?: "取消隐藏失败").showGrayCardToast()
                            return@catch
                        }
                        "取消隐藏失败".showGrayCardToast()
                    } catch (e: Exception) {
                        loge(e, " netErrorCatch ")
                    }
                }
                .collect {
                    // The toast and the adapter changes must run on the main thread.
                    withContext(Dispatchers.Main) {
                        "户型已取消隐藏".showGrayCardToast()
                        // When the last item is unhidden, the grid is hidden without removing the
                        // item. For example, itemCount 1 leads to GONE with the data unchanged.
                        if (adapter.itemCount == 1) {
                            binding.rvList.visibility = View.GONE
                        } else {
                            // The item's current index is looked up once the request completes.
                            val index = adapter.data.indexOf(item)
                            // A miss returns -1 and removes nothing, so a stale item can't remove
                            // the wrong row.
                            if (index >= 0) adapter.removeAt(index)
                        }
                    }
                }
        }
    }
}
