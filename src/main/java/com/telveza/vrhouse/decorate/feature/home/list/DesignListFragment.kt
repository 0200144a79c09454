/*
 * Shows the user's design list as a two-column staggered grid and wires its item clicks to web
 * pages, a customer check and a per-design "more" menu. Data comes from the activity-scoped
 * DecorateHomeViewModel: pull-to-refresh and load-more call into it, and its designListStatus
 * LiveData is rendered back into the list. On each resume the list is refreshed, and the design
 * clicked last is handed to CheckLastBlock. Floor-plan export runs in stages: getFloorImg fetches
 * a plan, downloadImg saves it to local storage, and postImg hands the file on, with
 * showFloorImgErr as the failure toast.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.vrhouse.decorate.databinding.FrgHomeListBinding
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog.ItemMoreViewModel
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.home.editandsearch.SpaceOwnerInfoEditActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class DesignListFragment : Hilt_DesignListFragment(R.layout.frg_home_list) {

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    internal lateinit var binding: FrgHomeListBinding

    /**
     * Shared with the host activity, so list state and refresh requests are common to every
     * fragment that uses it.
     */
    internal val actViewModel: DecorateHomeViewModel by activityViewModels()
    var isShowEmpty = ObservableField(false)

    /**
     * The position and design from the most recent child click, kept so onResume can re-check that
     * design after the user returns from a screen it opened.
     */
    private var lastSpaceDesignModel: Pair<Int, SpaceDesignModel>? = null

    /**
     * The adapter is a fragment field, not tied to the view, so its data survives view recreation
     * and is attached to each new RecyclerView.
     */
    internal val adapter: DesignAdapter =
        DesignAdapter(arrayListOf()).apply {
            addChildClickViewIds(
                R.id.cl_item,
                R.id.iv_more,
                R.id.stv_photos,
                R.id.stv_customer
            )
            setOnItemChildClickListener { _, view, position ->
                val design = this.data[position]
                // Recorded before the click is dispatched, so every listed child click, including
                // an ignored customer click, updates what checkLast re-checks.
                lastSpaceDesignModel = position to design
                when (view.id) {
                    R.id.cl_item -> {
                        val args = Bundle()
                        args.putString("url", WebUrlHandle.getPropertyBySourceType(design))
                        ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, args)
                    }
                    R.id.iv_more -> openMore(design)
                    R.id.stv_customer -> {
                        // Customer clicks do nothing when the design has no customer name, whether
                        // null, empty or whitespace only.
                        if (design.customerName.isNullOrBlank()) {
                            return@setOnItemChildClickListener
                        }
                        ioRun { checkOwnerCustomer(design, this@DesignListFragment) }
                    }
                    R.id.stv_photos -> {
                        val args = Bundle()
                        args.putString("url", WebUrlHandle.getAtlasUrlUrl(design))
                        args.putString("propertyId", design.packageId)
                        ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, args)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgHomeListBinding.inflate(inflater, container, false)
        // Setup and observer registration run only while the freshly inflated list has no adapter.
        if (binding.rvList.adapter == null) {
            logd("DesignListFragment adapter null")
            // Two vertical columns; GAP_HANDLING_NONE stops the layout manager from moving items
            // around to fill uneven gaps.
            binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            binding.rvList.setItemViewCacheSize(10)
            val itemAnimator = binding.rvList.itemAnimator
            // With a zero change duration, items updated in place are redrawn with no change
            // animation.
            itemAnimator?.changeDuration = 0
            binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(14f), "balance"))
            binding.rvList.adapter = adapter

            binding.homeSmartRefresh.setOnLoadMoreListener { loadMoreAction() }
            binding.homeSmartRefresh.setOnRefreshListener { refreshALLAction() }

            // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed
            // and does not stack up across view recreations.
            actViewModel.designListStatus.observe(viewLifecycleOwner, {
                showList(it)
            })
        }
        return binding.root
    }

    // Re-checks the details of every currently visible design
    private fun refreshRange() {
        val layoutManager = binding.rvList.layoutManager
        if (layoutManager !is StaggeredGridLayoutManager) {
            return
        }
        // Each array holds one position per span. The lowest first and highest last are used, so
        // with first [4, 5] and last [10, 11] the positions 4..11 are checked.
        val firstItems = layoutManager.findFirstVisibleItemPositions(null)
        val lastItems = layoutManager.findLastVisibleItemPositions(null)
        // Negative entries, which mean no visible item in that span, are dropped from the start
        // but not from the end. If no span has an item, start is -1 and the loop only reaches the
        // skipped -1.
        val start = firstItems.filter { it >= 0 }.minOrNull() ?: -1
        val end = lastItems.maxOrNull() ?: -1
        logd("refreshRange [$start,$end]")
        for(index in start..end) {
            logd("refreshRange $index")
            if (index < 0) {
                continue
            }
            checkDesignDetails(index)
        }
    }

    private fun checkDesignDetails(position: Int) {
        // The model is read now, on the calling thread, so the request and its result refer to the
        // design at this position when the call was made.
        val spaceDesignModel: SpaceDesignModel = adapter.data[position]
        ioRun {
            // Fetch errors go to netErrorCatch with the design, and each emitted detail goes to
            // DesignUpdateCollector together with the position to update.
            actViewModel.propertyListRepository.getDesignDetails(
                spaceDesignModel.packageId,
            ).catch { netErrorCatch(it, this@DesignListFragment, spaceDesignModel) }.collect(
                DesignUpdateCollector(spaceDesignModel, this@DesignListFragment, position)
            )
        }
    }

    internal fun showEmpty() {
        binding.isShowEmpty = true
    }

    internal fun hideEmpty() {
        binding.isShowEmpty = false
    }

    override fun onResume() {
        logd("DesignListFragment onResume $binding")
        super.onResume()
        // The refresh request comes first, then the last clicked design is re-checked, on every
        // resume including the first.
        refreshAction()
        checkLast()
    }

    private fun checkLast() {
        logd("checkLast $lastSpaceDesignModel")
        lastSpaceDesignModel?.let {
            ioRun { CheckLastBlock(it, this@DesignListFragment)() }
        }
    }

    private fun openMore(spaceDesignModel: SpaceDesignModel) {
        val items: ArrayList<ItemMoreViewModel> = arrayListOf()
        // The edit entry needs the feature and must not be a collaborator who is not the owner.
        // Collaborator true with owner false hides it; collaborator true with owner null still
        // shows it, because null is not equal to false.
        if (User.currentUser.containsFeature("SpaceDesignManage") &&
            (spaceDesignModel.isCollaborator == true && spaceDesignModel.isOwner == false).not()
        ) {
            items.add(
                ItemMoreViewModel("编辑信息", R.mipmap.decorate_func_house_edit, {
                    startActivity(
                        Intent(
                            requireContext(),
                            SpaceOwnerInfoEditActivity::class.java
                        ).apply {
                            this.putExtra("spaceDesignModel", Gson().toJson(spaceDesignModel))
                            this.putExtra("mode", 0)
                        }
                    )
                })
            )
        }
        if (User.currentUser.containsFeature("SpaceDesignCopy")) {
            // A non-zero spaceId picks the copy-layout title, and 0 picks the copy-scheme title.
            // The action is the same either way.
            val title = if (spaceDesignModel.spaceId != 0) {
                "复制户型"
            } else {
                "复制方案"
            }
            items.add(
                ItemMoreViewModel(title, R.mipmap.decorate_func_copy, OpenMoreCopyAction(spaceDesignModel, this))
            )
        }
        if (User.currentUser.containsFeature("DecoStyleDIY")) {
            items.add(
                ItemMoreViewModel("自定义风格", R.mipmap.decorate_func_style, {
                    ioRun { OpenMoreStylesAction(this@DesignListFragment, spaceDesignModel).run() }
                })
            )
        }
        if (User.currentUser.containsFeature("DownloadFloorPlan")) {
            items.add(
                ItemMoreViewModel("下载户型图", R.mipmap.decorate_func_download, OpenMoreFloorsPermission(spaceDesignModel, this))
            )
        }
        if (User.currentUser.containsFeature("ExportCAD")) {
            items.add(
                ItemMoreViewModel("导出CAD", R.mipmap.decorate_func_cad, {
                    ioRun { LoadCalculatedStyles(this@DesignListFragment, spaceDesignModel)() }
                })
            )
        }
        if (User.currentUser.containsFeature("Collaborator") && spaceDesignModel.isManager == true) {
            items.add(
                ItemMoreViewModel("添加协作者", R.mipmap.decorate_func_collaborator, {
                    OpenCollaboratorAction(this@DesignListFragment, spaceDesignModel)()
                })
            )
        }
        // Deletion checks no feature flag; it needs isCollaborator and isManager both to be
        // exactly true.
        if (spaceDesignModel.isCollaborator == true && spaceDesignModel.isManager == true) {
            items.add(
                ItemMoreViewModel("删除", R.mipmap.decorate_func_delete, {
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                        .apply {
                            title.set("是否删除此设计方案")
                            activeText.set("删除")
                            inactiveText.set("取消")
                            activeColor.set(Color.parseColor("#FF5252"))
                        }.toShow(
                            parentFragmentManager,
                            ParamCommand {
                                // The delete request is sent only when the dialog's result carries
                                // 0 as its first value; any other value closes without action.
                                if ((it.first as Number).toInt() == 0) {
                                    actViewModel.deleteDesign(spaceDesignModel, DeleteSuccessAction(this@DesignListFragment, spaceDesignModel)::invoke)
                                }
                            }
                        )
                })
            )
        }
        // The menu is shown even when no entry qualified and the list is empty.
        CommonMoreDialog(items).toShow()
    }

    internal fun getFloorImg(name: String, packageId: String, bucket: String) {
        ioRun {
            // Failures go to GetFloorImgNetErrorCatch and results go to GetFloorImgCollector,
            // which receives the display name for later steps.
            actViewModel.decorateRepository.getFloorPlan(packageId, bucket)
                .catch { GetFloorImgNetErrorCatch(this@DesignListFragment)(this, it) }.let {
                    it.collect(GetFloorImgCollector(this@DesignListFragment, name))
                }
        }
    }

    internal suspend fun downloadImg(url: String, name: String) {
        // The substring keeps the last slash, so a URL ending in /plan.png maps to the root path
        // plus "/plan.png".
        val localPath = UIUtils.getRootPath() + url.substring(url.lastIndexOf("/"))
        // Any file already at that path is removed first, so an old file is never taken for a new
        // download; the delete result is ignored.
        File(localPath).also { it.delete() }
        val filePath = File(localPath).run { absolutePath }
        // Error shows the failure toast, Done passes the local file on to postImg, Progress is
        // only logged, and other statuses are ignored.
        DownLoadManager.download(url, filePath).collect {
            when (it) {
                is DownLoadManager.DownloadStatus.Error -> {
                    logd("download_dlg Error 1")
                    showFloorImgErr()
                }
                is DownLoadManager.DownloadStatus.Progress -> {
                    logd("download_dlg Progress ${it.value}")
                }
                is DownLoadManager.DownloadStatus.Done -> {
                    logd("download_dlg Done")
                    postImg(localPath, name)
                }
                else -> {}
            }
        }
    }

    private fun postImg(path: String, name: String) {
        ioRun { PostImgAction(path, name, this@DesignListFragment)() }
    }

    internal fun showFloorImgErr() {
        showCardToast("户型图生成失败，请退出重试", R.mipmap.decorate_toast_fail)
    }

    internal fun refreshAction() {
        // Makes the same call as refreshALLAction; both ask the view model for a full refresh.
        actViewModel.designListRefreshAction(true)
    }

    private fun showList(it: DecorateHomeViewModel.DesignListStatus) {
        logd("DesignListFragment showList=$it")
        // Rendering is deferred until the fragment's lifecycle is at least CREATED and runs in
        // lifecycleScope.
        lifecycleScope.launchWhenCreated { renderDesignListStatus(it) }
    }

    fun refreshALLAction() {
        actViewModel.designListRefreshAction(true)
    }

    private fun loadMoreAction() {
        actViewModel.designListLoadMoreAction()
    }

    // Remembers the first visible position so the list can be restored later
    override fun onPause() {
        val layoutManager = binding.rvList.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            val firstItems = layoutManager.findFirstVisibleItemPositions(null)
            // Only the first span's entry is stored. postValue delivers it later on the main
            // thread, not at once.
            actViewModel.designListVerticalOffset.postValue(firstItems.first())
        }
        super.onPause()
    }

}
