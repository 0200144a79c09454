/*
 * Lists the user's space snapshot-collect entries in a two-column staggered grid, with
 * pull-to-refresh and paged load-more, and opens related screens from taps on an item. Each
 * onResume reloads page 0 through refreshAction, and load-more requests the next page and appends
 * it. Both run the repository flow inside ioRun and pass it through netErrorCatchThrow, which
 * turns raw failures into ApiException messages. They then switch to the lifecycle scope to update
 * the adapter, the empty view and the refresh control. The per-item more menu builds its entries
 * from the entity's owner, collaborator and manager flags and from the current user's features.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.feature.collaborator.CollaboratorActivity
import com.telveza.vrhouse.decorate.feature.createnew.addsnapshot.AddSnapshotActivity
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.vrhouse.decorate.databinding.FrgHomeListBinding
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Extends the Hilt-generated base class so the activity-scoped view model can be injected; the
 * layout id goes to the base constructor.
 */
@AndroidEntryPoint
class ArchivesListFragment :
    Hilt_ArchivesListFragment(R.layout.frg_home_list) {
    /**
     * The delegate builds the binding from requireView(), so binding is usable only while the
     * fragment's view exists.
     */
    private val binding: FrgHomeListBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgHomeListBinding.bind(fragment.requireView())
    }
    /**
     * Shared with the host activity; it supplies the repositories and the current tab type used
     * for every page request.
     */
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()
    /**
     * Zero-based page index: refresh resets it to 0, load-more increments it, and a failed
     * load-more steps it back.
     */
    private var currentPage = 0
    /**
     * Last total reported by the server, overwritten on each refresh and load-more response.
     */
    private var netTotalCount = 0
    /**
     * Kept as a fragment field, so the same adapter and its data outlive view recreation and are
     * reattached in onViewCreated.
     */
    private val snapshotAdapter = SnapshotCollectAdapter(arrayListOf()).apply {
        addChildClickViewIds(
            R.id.cl_item,
            R.id.iv_more,
            R.id.stv_customer,
        )
        // position indexes the adapter's current data, so a removal after a delete shifts later
        // positions.
        setOnItemChildClickListener { _, view, position ->
            val spaceSnapshotCollectModel = data[position]
            when (view.id) {
                R.id.cl_item -> {
                    val intent =
                        Intent(requireActivity(), AddSnapshotActivity::class.java).apply {
                            // All extras are sent as strings here; ownerId is added only when the
                            // entity has a customerId, so the receiver can find it absent.
                            putExtra("spaceId", spaceSnapshotCollectModel.entity.spaceId.toString())
                            spaceSnapshotCollectModel.entity.customerId?.let { customerId ->
                                putExtra("ownerId", customerId.toString())
                            }
                            putExtra("communityName", spaceSnapshotCollectModel.entity.communityName)
                            putExtra("ownerName", spaceSnapshotCollectModel.entity.customerName)
                            putExtra("spaceNo", spaceSnapshotCollectModel.entity.spaceNo)
                            putExtra("snapshotName", spaceSnapshotCollectModel.entity.spaceSnapshotCollectName)
                        }
                    startActivity(intent)
                }
                R.id.iv_more -> {
                    openSnapshotMore(spaceSnapshotCollectModel)
                }
                R.id.stv_customer -> {
                    val name = data[position].entity.customerName
                    // A blank or null customer name means there is no customer to open, so the tap
                    // does nothing.
                    if (name.isNullOrBlank()) {
                        return@setOnItemChildClickListener
                    }

                    ioRun {
                        val customerId = data[position].entity.customerId
                        // A null customerId ends the coroutine without any request.
                        val ownerId = customerId?.toInt() ?: return@ioRun
                        // The detail screen is started only from the callback that
                        // checkIsMyCustomer invokes, and ownerId is passed as an Int here rather
                        // than a string.
                        actViewModel.customerRepository.checkIsMyCustomer(ownerId) {
                            val intent =
                                Intent(requireActivity(), OwnerDetailActivity::class.java).apply {
                                    putExtra("ownerId", ownerId)
                                }
                            startActivity(intent)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    fun openSnapshotMore(model: ItemSpaceSnapshotCollectModel) {
        val menuList = arrayListOf<CommonMoreDialog.ItemMoreViewModel>()
        // Edit is hidden only when isCollaborator is exactly true and isOwner is exactly false; a
        // null flag counts as neither. For example, isCollaborator=true with isOwner=null still
        // shows it.
        if (model.entity.isCollaborator != true || model.entity.isOwner != false) {
            val editInfo = CommonMoreDialog.ItemMoreViewModel(
                name = "编辑信息",
                res = R.mipmap.decorate_func_edit,
                func = {
                    if (User.currentUser
                            .containsFeature("SpaceSnapshotManage")
                    ) {
                        // The entity travels as a JSON string produced by Gson, together with mode
                        // 1.
                        val intent = Intent(
                            requireContext(),
                            SpaceOwnerInfoEditActivity::class.java,
                        ).apply {
                            putExtra(
                                "spaceSnapshotCollectModel", Gson().toJson(
                                    model.entity
                                )
                            )
                            putExtra("mode", 1)
                        }
                        startActivity(intent)
                    } else {
                        showGrayCardToast("您的套餐服务已到期，请联系运营人员购买")
                    }
                }
            )
            menuList.add(editInfo)
        }

        // Adding collaborators needs both the user's Collaborator feature and isManager set to
        // exactly true.
        if (User.currentUser
                .containsFeature("Collaborator") && model.entity.isManager == true
        ) {
            val add = CommonMoreDialog.ItemMoreViewModel(
                name = "添加协作者",
                res = R.mipmap.decorate_func_collaborator,
                func = {
                    ioRun {
                        val intent = Intent(
                            context,
                            CollaboratorActivity::class.java,
                        ).apply {
                            // The collaborator screen is keyed by the collect id, not by the space
                            // id used when an item is opened.
                            putExtra("collectId", model.entity.spaceSnapshotCollectId)
                        }
                        startActivity(intent)
                    }
                }
            )
            menuList.add(add)
        }

        // Simplifies to isCollaborator == true && isManager == true, so only a managing
        // collaborator sees delete.
        if (!(model.entity.isCollaborator != true || model.entity.isManager != true)) {
            val delete = CommonMoreDialog.ItemMoreViewModel(
                name = "删除",
                res = R.mipmap.decorate_func_delete,
                func = {

                    val context = Utils.getTopActivityOrApp()
                    if (context is FragmentActivity) {
                        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                            title.set("是否确认删除该水电存档")
                            activeText.set("删除")
                            inactiveText.set("取消")
                            activeColor.set(Color.parseColor("#FF5252"))
                        }.toShow(
                            context.supportFragmentManager,
                            ParamCommand<Pair<Int, String>> {
                                // Only a first value of 0 from the dialog triggers the delete.
                                if (it.first == 0) {
                                    // The item is removed from the adapter only after the view
                                    // model reports success, so a failed request leaves the list
                                    // unchanged.
                                    actViewModel.deleteSnapshotCollect(model, sucCallback = {
                                        snapshotAdapter.remove(model)
                                        showCardToast("删除成功")
                                    })
                                }
                            }
                        )
                    }
                }
            )
            menuList.add(delete)
        }

        // With no permitted actions, no empty menu is shown.
        if (menuList.isNotEmpty()) {
            CommonMoreDialog(menuList).toShow()
        }
    }

    /**
     * Every return to the fragment reloads from page 0, so edits or deletes made on other screens
     * show up.
     */
    override fun onResume() {
        super.onResume()
        afterView()
        refreshAction()
    }

    private fun showEmpty() {
        // Clearing the adapter before the empty flag is set keeps old rows from showing behind the
        // empty message.
        snapshotAdapter.setNewInstance(arrayListOf())
        binding.tvEmptyData.text = "暂无水电存档，快去首页创建吧～"
        binding.isShowEmpty = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only while the RecyclerView has no adapter; running it twice on the same view
        // would stack a second item decoration and duplicate the listeners.
        if (binding.rvList.adapter == null) {
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With GAP_HANDLING_NONE the grid does not move items to fill gaps left in the
            // staggered columns.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            binding.rvList.setItemViewCacheSize(10)
            binding.rvList.layoutManager = layoutManager
            val itemAnimator = binding.rvList.itemAnimator
            // A zero change duration makes changed items redraw without the change animation.
            itemAnimator?.changeDuration = 0
            binding.rvList.addItemDecoration(
                SpacesItemDecoration(
                    UIUtils.dp2px(16f),
                    "homeSpaceList"
                )
            )

            binding.rvList.adapter = snapshotAdapter

            binding.homeSmartRefresh.setOnLoadMoreListener {
                loadMoreAction()
            }

            binding.homeSmartRefresh.setOnRefreshListener {
                refreshAction()
            }
        }
    }

    fun refreshAction() {
        currentPage = 0
        // currentPage is reset before the request, so a later load-more continues from page 1.
        ioRun {
            actViewModel.propertyListRepository.getSnapshotCollectPage(
                currentPage,
                type = actViewModel.getTabTypeOrEmpty()
            ).netErrorCatchThrow().catch { e ->
                lifecycleScope.launchWhenResumed {
                    binding.homeSmartRefresh.finishRefresh(0, false, false)
                    showLoadError(e)
                }
            }.collect {
                lifecycleScope.launchWhenResumed {
                    netTotalCount = it.total
                    if (it.rows.isEmpty()) {
                        showEmpty()
                        // The third argument is whether the server total is already covered by the
                        // loaded rows; after showEmpty a total of 0 makes it true.
                        binding.homeSmartRefresh.finishRefresh(
                            0,
                            true,
                            it.total <= snapshotAdapter.itemCount
                        )
                    } else {
                        binding.isShowEmpty = false
                        // setNewInstance replaces the whole list; with total 25 and 10 rows, 25 <=
                        // 10 is false, so more pages can still load.
                        snapshotAdapter.setNewInstance(it.rows.map {
                            ItemSpaceSnapshotCollectModel(
                                it
                            )
                        }.toMutableList())
                        binding.homeSmartRefresh.finishRefresh(
                            0,
                            true,
                            it.total <= snapshotAdapter.itemCount
                        )
                    }
                }
            }
        }
    }

    private fun loadMoreAction() {
        // The page is advanced before the request; if the request fails, the catch block steps it
        // back so the same page is asked for again. For example, a failed page 2 returns the index
        // to 1.
        currentPage++
        ioRun {
            actViewModel.propertyListRepository.getSnapshotCollectPage(
                currentPage,
                type = actViewModel.getTabTypeOrEmpty()
            ).netErrorCatchThrow().catch { e ->
                currentPage--
                lifecycleScope.launchWhenResumed {
                    binding.homeSmartRefresh.finishLoadMore(0, false, false)
                    showLoadError(e)
                }
            }.collect {
                lifecycleScope.launchWhenResumed {
                    netTotalCount = it.total
                    // addData appends rows to the current list, so a total of 25 reaches 25 <= 25
                    // only after the third page of 10, 10 and 5 rows.
                    snapshotAdapter.addData(
                        it.rows.map {
                            ItemSpaceSnapshotCollectModel(
                                it
                            )
                        }.toMutableList()
                    )
                    binding.homeSmartRefresh.finishLoadMore(
                        0,
                        true,
                        it.total <= snapshotAdapter.itemCount
                    )
                }
            }
        }
    }

    fun afterView() {}

    /** The failed request's message, or the unknown-error text when it has none. */
    private fun showLoadError(e: Throwable) = showGrayCardToast(
        (e as? ApiException)?.errorMsg.takeUnless { it.isNullOrBlank() }
            ?: getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
    )
}

// Logs request errors and rethrows them; a dead token broadcasts a login event, an expired one a token refresh.
private fun <T> Flow<T>.netErrorCatchThrow(): Flow<T> = catch { e ->
    e.loge(" netErrorCatch ")
    // Every throw inside this try is caught by the handler below, which logs the error and
    // rethrows it to the collector.
    try {
        // An ApiException is passed on unchanged after any token handling, keeping its own message
        // for showLoadError.
        if (e is ApiException) {
            if (e.tokenDead) {
                LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                    putExtra("code", e.errorCode)
                    putExtra("msg", e.errorMsg)
                })
                // Returning from catch ends the flow normally, so the collector's own catch block
                // and collect block both see nothing.
                return@catch
            }
            // After the refresh broadcast the error is still rethrown, so the screen also reports
            // this failure.
            if (e.tokenExpired) {
                LocalEventHelp.sendBroadcast("event.refresh_token")
                throw e
            }
            throw e
        }
        // Every other failure is replaced by a fresh ApiException whose errorMsg carries a
        // user-facing string resource.
        val apiException = ApiException()
        if (e is HttpException) {
            // HTTP status 500 gets its own message, and every other HTTP status gets the generic
            // service message.
            apiException.errorMsg = if (e.code() == 500) {
                Utils.getTopActivityOrApp()
                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
            } else {
                Utils.getTopActivityOrApp()
                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
            }
        } else {
            // Parse failures map to the data-error text; connection, timeout and unknown-host
            // failures map to the network-error text.
            when (e) {
                is JsonParseException, is JSONException, is ParseException ->
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                is ConnectException, is SocketTimeoutException, is UnknownHostException ->
                    apiException.errorMsg = Utils.getTopActivityOrApp()
                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                else -> Utils.getTopActivityOrApp()
                    .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
            }
        }
        // Downstream catch blocks therefore receive an ApiException instead of the original
        // exception type.
        throw apiException
    } catch (ignored: Exception) {
        e.loge(" netErrorCatch ")
        throw ignored
    }
}
