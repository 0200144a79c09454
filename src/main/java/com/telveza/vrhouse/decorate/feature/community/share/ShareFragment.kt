/*
 * Lets the user pick decorated floor plans from the activity-scoped community details and share
 * them, with chosen styles, through `addSpaceCollectFromCommunity`. `init` waits for the STARTED
 * state, then `afterView` binds the layout, hooks the back button and calls `initData`. `initData`
 * observes `communityDetailsModel`, fills the two-column grid and starts `getAllStyleList`. That
 * call loads each package's styles into `floorPlanMap`, which the style dialog and `shareAction`
 * both read and replace. The share step depends on those loads having finished: a package with no
 * map entry is sent with empty style name and id lists.
 */
package com.telveza.vrhouse.decorate.feature.community.share

import android.app.Dialog
import android.content.Intent
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.databinding.FrgCommunityShareBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel
import com.telveza.vrhouse.decorate.feature.dlg.StylesDialog
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.widget.shortToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd

import dagger.hilt.android.AndroidEntryPoint

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Collections

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.json.JSONException

import retrofit2.HttpException

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment(R.layout.frg_community_share) {
    /**
     * Binds lazily to the fragment's existing root view, so the binding is only valid once
     * `requireView()` has a view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommunityShareBinding.bind(fragment.requireView())
    }
    /**
     * Shared with the host activity, which owns the community details and decides which fragment
     * is shown.
     */
    private val actViewModel: DecorateCommunityViewModel by activityViewModels()
    /**
     * Maps packageId to that package's style items. It is synchronized because the IO-side
     * `collect` writes entries while main-thread click handlers and `shareAction` read or replace
     * them.
     */
    private val floorPlanMap = Collections.synchronizedMap(mutableMapOf<String, List<ItemStyleViewModel>>())
    /**
     * A non-cancelable loading dialog, created on first use. It stays up while all style lists are
     * being fetched.
     */
    private val mProgressDialog by lazy {
        Dialog(requireContext(), R.style.ProgressDialog).apply {
            setContentView(View.inflate(context, R.layout.dialog_loading, null))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * The adapter starts empty and gets its rows from the `communityDetailsModel` observer in
     * `initData`.
     */
    private val adapter by lazy {
        ShareListAdapter(emptyList()).apply {
            addChildClickViewIds(R.id.stv_styles, R.id.siv_img)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.siv_img -> {
                        logd("siv_img $position")
                        // Tapping the image toggles selection inside the adapter. `shareAction`
                        // later reads the result from `selectedItems`.
                        changeSelected(position)
                    }
                    R.id.stv_styles -> {
                        logd("stv_styles $position")
                        val pkgId = data[position].floorPlan.packageId.orEmpty()
                        if (pkgId.isNotBlank()) {
                            // If the package has no id, or its styles have not loaded yet, the tap
                            // does nothing. The dialog gets a mutable copy, so edits made in it do
                            // not change the stored list directly.
                            floorPlanMap[pkgId]?.let { lst ->
                                val dialog = StylesDialog.instance(lst.toMutableList())
                                dialog.toShow(parentFragmentManager, ParamCommand {
                                    // The map entry is replaced only when the callback's first
                                    // value is 0; any other value leaves the stored styles as they
                                    // were.
                                    if (it.first == 0) {
                                        floorPlanMap[pkgId] = it.second
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Used both by the layout binding and by the system back callback registered in `afterView`.
     */
    val backAction = Command {
        actViewModel.showFragment(-1)
    }

    val shareAction = Command {
        // Stops with a toast when nothing is selected.
        if (adapter.selectedItems.isNullOrEmpty()) {
            "至少选择一个户型".showGrayCardToast()
            return@Command
        }
        val bodyList = ArrayList<BodyChild>()
        for (item in adapter.selectedItems) {
            val names = mutableListOf<String>()
            val ids = mutableListOf<String>()
            // Only styles whose `isSelected` is true are sent. For example, with three loaded
            // styles of which two are selected, `names` and `ids` each get two entries in list
            // order.
            floorPlanMap[item.floorPlan.packageId]?.let { lst ->
                lst.forEach {
                    if (it.isSelected) {
                        names.add(it.model.style)
                        ids.add(it.model.id)
                    }
                }
            }
            // One `BodyChild` per selected floor plan. A null packageId or layout becomes an empty
            // string.
            val child = BodyChild(
                item.floorPlan.suggestedName,
                item.floorPlan.bucket,
                item.floorPlan.packageId.orEmpty(),
                item.floorPlan.format, item.floorPlan.layout.orEmpty(),
                names, ids
            )
            bodyList.add(child)
        }
        // If the details have not been loaded yet, the share request is skipped without any
        // message.
        actViewModel.communityDetailsModel.value?.let { details ->
            val body = if (details.isPublic()) {
                // A public community sends its `pubCommunityId` as a named argument. The other
                // branch passes `communityId` as the third positional argument.
                SpaceCollectBody(
                    actViewModel.communityDetailsModel.value?.name.orEmpty(),
                    bodyList,
                    pubCommunityId = details.pubCommunityId
                )
            } else {
                SpaceCollectBody(
                    actViewModel.communityDetailsModel.value?.name.orEmpty(),
                    bodyList,
                    details.communityId
                )
            }
            actViewModel.addSpaceCollectFromCommunity(body)
        }
    }

    private fun afterView() {
        binding.view = this
        // Registered with this fragment as the lifecycle owner, so the callback is only active
        // while the fragment is at least STARTED.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backAction.execute()
                }
            }
        )
        initData()
    }

    private fun initData() {
        // Two vertical staggered columns with 8dp spacing between items.
        binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(8f)))
        binding.rvList.adapter = adapter

        // Only floor plans with `hasDecorated` are listed. If none remain, the list is hidden and
        // no style requests are made.
        actViewModel.communityDetailsModel.observe(this) { details ->
            val list = details.uploadedFloorPlans.filter { it.hasDecorated }
            if (list.isEmpty()) {
                binding.rvList.visibility = View.GONE
            } else {
                binding.rvList.visibility = View.VISIBLE
                val data = list.map {
                    ItemFloorPlanViewModel(it, ObservableField(false))
                }.toMutableList()
                // Every listed item is added to `selectedItems`. This happens on each emission,
                // before the adapter's data is replaced.
                adapter.selectedItems.addAll(data)
                adapter.setNewInstance(data)
                // Fetches styles only for the floor plans that are actually shown.
                getAllStyleList(list)
            }
        }
    }

    private fun getAllStyleList(list: List<FloorPlanModel>) {
        // Checking `isShowing` avoids calling `show` again when a new emission arrives while a
        // load is running.
        if (!mProgressDialog.isShowing) {
            mProgressDialog.show()
        }
        // Packages are fetched one after another, each `collect` finishing before the next starts.
        // The dialog is dismissed only after the last one.
        ioRun {
            list.forEach {
                val pkgId = it.packageId.orEmpty()
                getFloorPlanStyleList(pkgId)
            }
            mProgressDialog.dismiss()
        }
    }

    /**
     * Collects the style flow for one package. On success its mapped items overwrite any earlier
     * entry for that pkgId.
     */
    private suspend fun getFloorPlanStyleList(pkgId: String) {
        run {
            actViewModel.decorateRepository
                    .getStylesByPackageId(pkgId)
                    .catch { e ->
                        // Turn request failures into login/refresh events or a generic error toast
                        loge(e, " netErrorCatch ")
                        try {
                            // An `ApiException` with `tokenDead` sends a login broadcast carrying
                            // its code and message, then returns without showing the toast.
                            if (e is ApiException) {
                                if (e.tokenDead) {
                                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                        putExtra("code", e.errorCode)
                                        putExtra("msg", e.errorMsg)
                                    })
                                    return@catch
                                }
                                // An expired token sends a refresh broadcast and then falls
                                // through to the generic toast.
                                if (e.tokenExpired) {
                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                }
                            } else {
                                // For other exceptions, the message is chosen by type: HTTP 500
                                // versus other HTTP codes, parse errors, and connection, timeout
                                // or unknown-host errors.
                                val apiException = ApiException()
                                if (e is HttpException) {
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException) {
                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                } else {
                                    Utils.getTopActivityOrApp()
                                            .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                            "与服务器连接发生异常".shortToast()
                        } catch (ex: Exception) {
                            loge(ex, " netErrorCatch ")
                        }
                    }.collect {
                        // Each model becomes an `ItemStyleViewModel` built with the model's
                        // `isNewestInStyle` flag as its second argument.
                        floorPlanMap[pkgId] = it.map { m ->
                            ItemStyleViewModel(m, m.isNewestInStyle)
                        }.toMutableList()
                    }
        }
    }

    init {
        ioRun {
            // `afterView` runs once the fragment's lifecycle reaches STARTED, so `requireView()`
            // inside the binding has a view to bind to.
            whenStarted {
                afterView()
            }
        }
    }
}
