/*
 * Shows the selected house's snapshots in a two-column grid headed by an add card, using the
 * activity-scoped OwnerDetailViewModel. afterView loads all sub stages into SnapShotUtil, attaches
 * the adapter once, and calls refreshAction whenever selectHouse changes. getList fetches snapshot
 * pages by spaceId and replaces or appends rows. Tapping a card opens its web page, the more menu
 * opens an edit page or deletion, and the add card opens a stage picker that starts capture. Each
 * network call maps errors inline, broadcasting login or token-refresh events and then showing or
 * logging a message.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.aicapture.snapshot.BottomSelectArchiveDialog
import com.telveza.vrhouse.aicapture.snapshot.SnapShotUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.SpaceSnapshotModel
import com.telveza.vrhouse.decorate.databinding.ItemSnapshotBinding
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.help.DecoHandle
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailViewModel
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException

/**
 * Row type keys; SnapshotAdapter maps each to a layout.
 */
const val TYPE_SNAPSHOT_NEW = 0

const val TYPE_SNAPSHOT = 1

@AndroidEntryPoint
class SnapshotListFragment : Hilt_SnapshotListFragment() {

    val actViewModel: OwnerDetailViewModel by activityViewModels()

    /**
     * ItemSnapshot wraps a SpaceSnapshotModel and copies subStage, createTime and layout into
     * observable fields when created; NewCreate is the single shared add-card row.
     */
    sealed class ItemSnapshotViewModel :
        MultiItemEntity {
        class ItemSnapshot(val model: SpaceSnapshotModel, override val itemType: Int = TYPE_SNAPSHOT) : ItemSnapshotViewModel() {
            var name = ObservableField(model.subStage)
            var time = ObservableField(model.createTime)
            var layout = ObservableField(model.layout)
        }

        object NewCreate : ItemSnapshotViewModel() {
            override val itemType: Int = TYPE_SNAPSHOT_NEW
        }
    }

    /**
     * Two vertical columns, built once on first access; GAP_HANDLING_NONE keeps the grid from
     * moving items to fill gaps.
     */
    val layoutManager: StaggeredGridLayoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }

    /**
     * Maps the add card and snapshot rows to their layouts by itemType.
     */
    inner class SnapshotAdapter(data: MutableList<ItemSnapshotViewModel>) :
        BaseMultiItemQuickAdapter<ItemSnapshotViewModel, BaseViewHolder>(data) {
        init {
            addItemType(TYPE_SNAPSHOT_NEW, R.layout.item_snapshot_new_create)
            addItemType(TYPE_SNAPSHOT, R.layout.item_snapshot)

        }

        /**
         * Only snapshot rows are bound; the add card has nothing to fill in. Covers skip both
         * caches, so they load fresh on each bind. A failed load falls back to the placeholder,
         * and a thrown exception is logged with the subStage name.
         */
        override fun convert(holder: BaseViewHolder, item: ItemSnapshotViewModel) {
            (item as? ItemSnapshotViewModel.ItemSnapshot)?.let {
                DataBindingUtil.bind<ItemSnapshotBinding>(holder.itemView)?.let { binding ->
                    binding.viewModel = it
                    try {
                        binding.sivImg.let { siv ->
                            Glide.with(siv.context)
                                .load(it.model.coverImageUrl)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.decorate_plan_pld)
                                .into(siv)
                        }
                    } catch (e: Exception) {
                        loge(e, it.name.get() ?: "")
                    }
                }
            }
        }
    }

    /**
     * Click routing for the grid; iv_more and cl_item act only on ItemSnapshot rows, while cv_add
     * lives on the add card.
     */
    private val snapshotAdapter: SnapshotAdapter = SnapshotAdapter(mutableListOf()).apply {
        addChildClickViewIds(R.id.cv_add, R.id.iv_more, R.id.cl_item)
        setOnItemChildClickListener { _, view, position ->
            val model = data[position]
            when (view.id) {
                R.id.cv_add -> {
                    jumpToAdd()
                }
                R.id.iv_more -> {
                    (model as? ItemSnapshotViewModel.ItemSnapshot)?.let {
                        openMore(it)
                    }
                }
                R.id.cl_item -> {
                    (model as? ItemSnapshotViewModel.ItemSnapshot)?.let {
                        // An empty URL from getSnapshotWebUrl shows a toast instead of opening the
                        // page.
                        val snapshotWebUrl = WebUrlHandle.getSnapshotWebUrl(it.model.packageId, it.model.domain, false)
                        if (snapshotWebUrl.isEmpty()){
                            showCardToast("网络请求异常")
                        }else{
                            val bundle = Bundle()
                            bundle.putString("url", snapshotWebUrl)
                            bundle.putBoolean("backHome", false)
                            // The web screen gets the URL with backHome false, the user's refresh
                            // token, and false as the last argument.
                            ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, bundle, false)
                        }

                    }
                }
            }
        }
    }

    /**
     * Two entries: edit through jumpToEdit, and delete through deleteSnapshot's confirmation.
     */
    private fun openMore(snapshot: ItemSnapshotViewModel.ItemSnapshot) {
        val list = mutableListOf(
            CommonMoreDialog.ItemMoreViewModel(
                "进入节点编辑",
                R.mipmap.menu_fun_edit,
                { jumpToEdit(snapshot) }
            ),
            CommonMoreDialog.ItemMoreViewModel(
                "删除",
                R.mipmap.decorate_func_delete,
                { deleteSnapshot(snapshot) }
            )
        )
        CommonMoreDialog(list).also {
            it.toShow(parentFragmentManager)
        }
    }

    private fun deleteSnapshot(snapshot: ItemSnapshotViewModel.ItemSnapshot) {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            title.set("是否删除该节点存档")
            activeText.set("删除")
            inactiveText.set("取消")
            activeColor.set(Color.parseColor("#FF5252"))
        }

        // Only a callback whose first value is 0 deletes; any other result keeps the snapshot.
        dialog.toShow(parentFragmentManager, ParamCommand {
            if (it.first == 0) {
                realDeleteSnapshot(snapshot)
            }
        })
    }

    /**
     * Deletes the snapshot by its packageId on the server, wrapped in a flow so failures reach
     * catch. A dead token broadcasts the login event and stops. An expired token also broadcasts a
     * refresh, and the mapped message then goes to DecoHandle.showDeleteErr. Only when the flow
     * emits does collect show the toast and remove this item on the main thread.
     */
    private fun realDeleteSnapshot(snapshot: ItemSnapshotViewModel.ItemSnapshot) {
        ioRun {
            flow {
                handleResponse(DecorateRetrofitClient.service.deleteSnapshot(snapshot.model.packageId))
            }
                .catch { e ->
                    loge(e, " netErrorCatch ")
                    try {
                        val apiException = if (e is ApiException) {
                            // token dead: ask for a new login and stop here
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
                            e
                        } else {
                            // Non-API errors get a new ApiException whose errorMsg depends on the
                            // error type: HTTP 500, any other HTTP code, parse failures,
                            // connection failures, or anything else.
                            ApiException().apply {
                                when (e) {
                                    is HttpException -> {
                                        errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                        }
                                    }
                                    is JsonParseException, is JSONException, is ParseException -> {
                                        errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    }
                                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                        errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    }
                                    else -> {
                                        errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                }
                            }
                        }
                        DecoHandle.showDeleteErr(apiException)
                    } catch (ex: Exception) {
                        // Failures while building or showing the message are only logged.
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        showCardToast("删除成功")
                        snapshotAdapter.remove(snapshot)
                    }

                }
        }
    }


    /**
     * Uses the same empty-URL guard as a card tap; the edit URL is built from the whole model.
     */
    private fun jumpToEdit(design: ItemSnapshotViewModel.ItemSnapshot) {
        val snapshotEditWebUrl = WebUrlHandle.getSnapshotEditWebUrl(design.model)
        if (snapshotEditWebUrl.isEmpty()){
            showCardToast("网络请求异常")
        }else{
            val bundle = Bundle()
            bundle.putString("url", snapshotEditWebUrl)
            bundle.putBoolean("backHome", false)
            ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, bundle, false)
        }
    }

    /**
     * Checks the SpaceSnapshotManage feature before anything else, then needs a selected house.
     * The dialog's callback builds a capture title: a fixed prefix, the community name, then the
     * space number, or the layout when the number is blank. For example, community A with a blank
     * number and layout L1 gives the prefix followed by AL1, with no separator.
     */
    private fun jumpToAdd() {
        if (!User.currentUser.containsFeature("SpaceSnapshotManage")) {
            showGrayCardToast("您的套餐服务已到期，请联系运营人员购买")
            return
        }
        val house = actViewModel.selectHouse.value
        if (house == null) {
            logd("house = null")
            return
        }
        // Built with an empty first argument; openChooseStage is then called with the activity,
        // and the callback's value goes to gotoCapture with the house's spaceId.
        BottomSelectArchiveDialog("") {
            val builder = StringBuilder()
            builder.append("存档|")
            builder.append(house.communityName)
            // If both spaceNo and layout are blank, the title ends with the community name.
            if (house.spaceNo.isNullOrBlank()){
                if (!house.layout.isNullOrBlank()) {
                    builder.append(house.layout)
                }
            }else{
                builder.append(house.spaceNo)
            }
            CaptureActionUtil.gotoCapture(requireActivity(), builder.toString(), house.spaceId, it)
        }.also {
            it.openChooseStage(requireActivity())
        }
    }

    /**
     * Loads one page of snapshots into a fresh list. Both customer and space ids must be present,
     * though the request sends only spaceId and currentPage. Otherwise the list is reduced to the
     * add card, and refresh and load-more end.
     */
    override fun getList() {
        val items = arrayListOf<ItemSnapshotViewModel>()
        ioRun {
            val customerId = actViewModel.customerModel?.id
            if (customerId == null) {
                logd("customerId = null")
            }
            val spaceId = actViewModel.selectHouse.value?.spaceId
            if (spaceId == null) {
                logd("spaceId = null")
            }
            if (customerId == null || spaceId == null) {
                uiRun {
                    items.add(ItemSnapshotViewModel.NewCreate)
                    snapshotAdapter.setNewInstance(items)
                    binding.homeSmartRefresh.finishRefresh()
                    binding.homeSmartRefresh.finishLoadMore()
                }
            } else {
                actViewModel.repository.getSpaceSnapshotList(spaceId, currentPage)
                    .catch { e ->
                        loge(e, " netErrorCatch ")
                        // Refresh and load-more end as failed on the main thread before the error
                        // is mapped, so the indicators stop even when a dead token returns early.
                        withContext(Dispatchers.Main) {
                            binding.homeSmartRefresh.finishRefresh(0, false, false)
                            binding.homeSmartRefresh.finishLoadMore(0, false, false)
                        }
                        try {
                            val apiException = if (e is ApiException) {
                                // token dead: ask for a new login and stop here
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
                                e
                            } else {
                                // Other errors get an ApiException with a message chosen by type,
                                // which is shown below as a gray toast.
                                ApiException().apply {
                                    when (e) {
                                        is HttpException -> {
                                            errorMsg = if (e.code() == 500) {
                                                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                            } else {
                                                Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                            }
                                        }
                                        is JsonParseException, is JSONException, is ParseException -> {
                                            errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                        }
                                        is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                            errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                        }
                                        else -> {
                                            errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                        }
                                    }
                                }
                            }
                            showGrayCardToast(apiException.errorMsg)
                        } catch (ex: Exception) {
                            loge(ex, " netErrorCatch ")
                        }
                    }
                    .collect {
                        withContext(Dispatchers.Main) {
                            logd("spaceSnapshotList ${it.rows.size}")
                            // Page 0 replaces the list with the add card and the rows; later pages
                            // append.
                            if (currentPage == 0) {
                                items.add(ItemSnapshotViewModel.NewCreate)
                                items.addAll(it.rows.map { model -> ItemSnapshotViewModel.ItemSnapshot(model) })
                                snapshotAdapter.setNewInstance(items)
                                binding.homeSmartRefresh.finishRefresh()
                                logd("SpaceDesignList list.size=${snapshotAdapter.data.size} total=${it.total + 1}")
                                logd("SpaceDesignList ${snapshotAdapter.data.size == it.total + 1}")
                                // Load-more ends once the adapter holds total + 1 rows, counting
                                // the add card; for example, total 8 needs 9 rows.
                                binding.homeSmartRefresh.finishLoadMore(0, true, snapshotAdapter.data.size == it.total + 1)
                            } else {
                                snapshotAdapter.addData(it.rows.map { model -> ItemSnapshotViewModel.ItemSnapshot(model) })
                                logd("SpaceDesignList list.size=${snapshotAdapter.data.size} total=${it.total + 1}")
                                logd("SpaceDesignList ${snapshotAdapter.data.size == it.total + 1}")
                                // Appended pages compare the whole adapter size against the same
                                // total + 1.
                                binding.homeSmartRefresh.finishLoadMore(0, true, snapshotAdapter.data.size == it.total + 1)
                            }

                        }
                    }

            }
        }

    }

    /**
     * Fetches every sub stage and hands SnapShotUtil.setSnapShots a mutable copy of the list.
     * Errors only log their message and never show a toast, though a dead token still broadcasts
     * the login event.
     */
    private fun getAllSubStage() {
        ioRun {
            flow {
                handleResponse(DecorateRetrofitClient.service.getAllSubStage())
            }.catch { e ->
                loge(e, " netErrorCatch ")
                try {
                    val apiException = if (e is ApiException) {
                        // token dead: ask for a new login and stop here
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
                        e
                    } else {
                        ApiException().apply {
                            when (e) {
                                is HttpException -> {
                                    errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                    }
                    logd("getUserAllStage error -> ${apiException.errorMsg}")
                } catch (ex: Exception) {
                    loge(ex, " netErrorCatch ")
                }
            }
                .collect {
                    SnapShotUtil.setSnapShots(it.toMutableList())
                }
        }
    }


    override fun afterView() {
        super.afterView()

        // Runs on every afterView, before the one-time setup, so the sub-stage list is fetched
        // again each time.
        getAllSubStage()
        // Setup runs only while the list has no adapter, so the layout, decoration, padding and
        // house observer aren't added twice.
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = layoutManager
            binding.rvList.itemAnimator?.changeDuration = 0
            binding.rvList.adapter = snapshotAdapter
            binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))
            binding.homeSmartRefresh.setPadding(UIUtils.dp2px(12f), 0, UIUtils.dp2px(12f), 0)
            // Each selected house, including one already set when observation starts, triggers
            // refreshAction.
            actViewModel.selectHouse.observe(viewLifecycleOwner) {
                logd("SpaceModel=${it.communityName}")
                refreshAction()
            }

        }
    }


}
