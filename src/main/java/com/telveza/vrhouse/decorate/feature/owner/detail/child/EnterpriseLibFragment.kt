/*
 * Lists a company library as a two-column grid, fed by LiveData on the activity-scoped
 * EnterpriseLibViewModel. Folder cards come first, then design cards. refreshAction resets paging
 * and clears the list, and getList loads folders once per refresh before requesting design pages.
 * The folders observer replaces the list, while the designs observer appends to it. Folder taps
 * open the folder screen, design taps only show a toast, and the more menu offers copying a design
 * when companySpaceDesign_CopyToPersonals allows it. onPause empties the list.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.EnterpriseDesignModel
import com.telveza.vrhouse.decorate.data.entity.EnterpriseFolderModel
import com.telveza.vrhouse.decorate.databinding.ItemEnterpriseDesignListBinding
import com.telveza.vrhouse.decorate.databinding.ItemEnterpriseFolderBinding
import com.telveza.vrhouse.decorate.feature.dlg.copydesign.CopyDesignDialog
import com.telveza.vrhouse.decorate.feature.dlg.more.CommonMoreDialog
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseFolderDetailActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.EnterpriseLibViewModel
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.utc2Local
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Folder rows use type 0 and design rows type 1; DesignAdapter maps each to its layout.
 */
const val TYPE_ENTERPRISE_FOLDER = 0
const val TYPE_ENTERPRISE_DESIGN = 1

@AndroidEntryPoint
class EnterpriseLibFragment : Hilt_EnterpriseLibFragment() {
    val actViewModel: EnterpriseLibViewModel by activityViewModels()

    var isShowEmpty = ObservableField(false)

    /**
     * Opens the folder screen with the folder's name as title and its id; a failure to start it is
     * logged, not thrown.
     */
    private fun jumpToFolder(enterpriseFolderModel: EnterpriseFolderModel) {
        try {
            val context = requireContext()
            val intent = Intent(context, EnterpriseFolderDetailActivity::class.java)
            intent.putExtra("title", enterpriseFolderModel.folderName) // 文件夹名称
            intent.putExtra("id", enterpriseFolderModel.id) // 文件夹ID
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("EnterpriseLibFragment", "Error starting EnterpriseFolderDetailActivity", e)
        }
    }
    /**
     * Click routing for folder and design rows; each branch checks the row's type, so a view id on
     * the other kind of row does nothing.
     */
    private val designAdapter = DesignAdapter(arrayListOf()).apply {
        addChildClickViewIds(R.id.tv_album, R.id.iv_more, R.id.cl_item)
        setOnItemChildClickListener { adapter, view, position ->
            val model = data[position]

            when (view.id) {
                R.id.cl_item -> {
                    // Design cards can't be opened directly; tapping one only shows a toast.
                    if(model is EnterpriseItemDesignViewModel.ItemDesign) {
                        "需复制后再进行装修编辑".showCardToast()
                    }
                    if(model is EnterpriseItemDesignViewModel.FolderModel) {
                        jumpToFolder(model.model)
                    }
                }
                R.id.iv_more -> {
                    if(model is EnterpriseItemDesignViewModel.ItemDesign) {
                        openMore(model)
                    }
                }
                // 点击图册
                R.id.tv_album -> {
                    if(model is EnterpriseItemDesignViewModel.ItemDesign) {
                        // The album URL is built from the design's packageId, domain and bucket
                        // with sourceType 400, then opened with the user's refresh token.
                        val bundle = Bundle().apply {
                            putString(
                                "url",
                                WebUrlHandle.getEnterpriseAtlasUrl(
                                    packageId = model.model.packageId,
                                    domain = model.model.domain,
                                    bucket = model.model.bucket,
                                    sourceType = 400
                                )
                            )
                        }
                        ShowWebActivity.jump2WebShow(
                            requireActivity(),
                            User.currentUser.userRefreshToken, bundle
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows nothing when companySpaceDesign_CopyToPersonals is false. A design with no albums and
     * no layout styles (both counts 0 or less) is copied at once with "Layout". Otherwise
     * CopyDesignDialog opens, told whether albums exist, and its confirm value goes to copyPlan;
     * for example, 0 albums and 2 styles gives a dialog built with false. Both paths show loading
     * first, and copyPlan's first callback runs refreshAction.
     */
    private fun openMore(design: EnterpriseItemDesignViewModel.ItemDesign) {
        if ( User.currentUser.companySpaceDesign_CopyToPersonals == false)  return

        val listMore = mutableListOf(
        CommonMoreDialog.ItemMoreViewModel(
            "复制到我的",
            R.mipmap.decorate_func_copy,
            {
                val model = design.model
                if (model.photoAlbumCount <= 0 && model.layoutStylesCount <=0) {
                    actViewModel.showLoading()
                    actViewModel.copyPlan(model.packageId, {
                        refreshAction()
                    }, {}, "Layout")
                } else {
                    val copyDesignDialog = CopyDesignDialog(model.photoAlbumCount > 0)
                    copyDesignDialog.confirmAction = {
                        actViewModel.showLoading()
                        actViewModel.copyPlan(model.packageId, {
                            refreshAction()
                        }, {}, it)
                    }
                    copyDesignDialog.toShow()
                }
            }
        ))

        val dialog = CommonMoreDialog(listMore)
        dialog.toShow(parentFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        // Every pause leaves the list empty; it is filled again only by a later refreshAction.
        designAdapter.setNewInstance(arrayListOf())
    }

    /**
     * Set once folders are requested or delivered for the current refresh; refreshAction clears it
     * so the next getList loads folders again.
     */
    private var isFoldersFetched = false

    override fun afterView() {
        // The grid, observers and listeners are attached only while the RecyclerView has no
        // adapter, so they are set up once per view; the refreshAction after this block runs on
        // every call.
        if (binding.rvList.adapter == null) {
            binding.rvList.apply {
                layoutManager = StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL
                ).apply {
                    // GAP_HANDLING_NONE keeps the staggered grid from moving items around to fill
                    // gaps.
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
                itemAnimator?.changeDuration = 0
                adapter = designAdapter
                addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(16f)))
                binding.homeSmartRefresh.setPadding(UIUtils.dp2px(12f), 0, UIUtils.dp2px(12f), 0)
            }
            actViewModel.folders.observe(viewLifecycleOwner) {
                // A folders update replaces the whole list, so any designs already shown are
                // dropped; folders have to arrive before designs are appended.
                designAdapter.setNewInstance(it.map { model -> EnterpriseItemDesignViewModel.FolderModel(model) }.toMutableList())
                isFoldersFetched = true
            }
            actViewModel.designs.observe(viewLifecycleOwner) {
                // Each designs update is one page appended to the list. An empty page ends
                // load-more, and the empty state shows when the adapter holds no rows at all.
                designAdapter.addData(it.map { model -> EnterpriseItemDesignViewModel.ItemDesign(model) }.toMutableList())
                binding.homeSmartRefresh.finishRefresh()
                binding.homeSmartRefresh.finishLoadMore(0, true, it.isEmpty())
                binding.isShowEmpty = designAdapter.data.isEmpty()
            }
            binding.homeSmartRefresh.setOnRefreshListener {
                refreshAction()
            }
            // Load-more advances currentPage and fetches only designs; folders are not requested
            // again.
            binding.homeSmartRefresh.setOnLoadMoreListener {
                currentPage++
                actViewModel.fetchDesigns(currentPage)
            }
        }
        refreshAction()
    }

    /**
     * Starts over at page 1 with an empty list and load-more re-enabled, then fetches.
     */
    override fun refreshAction() {
        currentPage = 1
        isFoldersFetched = false
        designAdapter.setNewInstance(arrayListOf())
        binding.homeSmartRefresh.resetNoMoreData()

        getList()
    }

    override fun getList() {
        // The flag is set before the coroutine suspends, so a second getList in the meantime
        // fetches designs only. Designs for this call are requested only after fetchFolders has
        // completed.
        if(!isFoldersFetched) {
            lifecycleScope.launch {
                isFoldersFetched = true
                actViewModel.fetchFolders().await()
                actViewModel.fetchDesigns(currentPage)
            }
        } else {
            actViewModel.fetchDesigns(currentPage)
        }
    }

    override fun loadMoreAction() {

    }

    inner class DesignAdapter(data: MutableList<EnterpriseItemDesignViewModel>) :
        BaseMultiItemQuickAdapter<EnterpriseItemDesignViewModel, BaseViewHolder>(data) {
        init {
            addItemType(TYPE_ENTERPRISE_FOLDER, R.layout.item_enterprise_folder)
            addItemType(TYPE_ENTERPRISE_DESIGN, R.layout.item_enterprise_design_list)
        }
        /**
         * Design rows get their layout label, album label and cover; folder rows only receive
         * their view model.
         */
        override fun convert(holder: BaseViewHolder, item: EnterpriseItemDesignViewModel) {

            if(item is EnterpriseItemDesignViewModel.ItemDesign) {
                DataBindingUtil.bind<ItemEnterpriseDesignListBinding>(holder.itemView)?.apply {
                    val design = item
                    viewModel = design

                    // A blank or null layout hides the label.
                    if (design.layout.get().isNullOrBlank()) {
                        stvLayout.visibility = View.GONE
                        stvLayout.text = design.layout.get()
                    } else {
                        stvLayout.visibility = View.VISIBLE
                        stvLayout.text = design.layout.get()
                    }

                    // A positive count shows the album label with that number, for example 3 gives
                    // a visible label containing 3; a count of 0 hides it.
                    if(design.photoAlbumCount.get() > 0) {
                        tvAlbum.visibility = View.VISIBLE
                        tvAlbum.text="图册（${design.photoAlbumCount.get()}）"
                    } else {
                        tvAlbum.visibility = View.GONE
                    }

                    try {
                        // Covers here use the memory cache and full disk caching. A failed load
                        // shows the placeholder, and a thrown exception is logged with the design
                        // name.
                        Glide.with(sivImg.context)
                            .load(item.model.coverImageUrl)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(R.mipmap.decorate_plan_pld)
                            .into(sivImg)
                    } catch (e: Exception) {
                        loge(e, design.name.get() ?: "")
                    }
                }
            } else if(item is EnterpriseItemDesignViewModel.FolderModel) {
                DataBindingUtil.bind<ItemEnterpriseFolderBinding>(holder.itemView)?.apply {
                    viewModel = item
                }
            }
        }
    }


    /**
     * Row types for the library list: ItemDesign wraps an EnterpriseDesignModel and FolderModel
     * wraps an EnterpriseFolderModel.
     */
    sealed class EnterpriseItemDesignViewModel: MultiItemEntity {

        class ItemDesign(val model: EnterpriseDesignModel, override val itemType: Int = TYPE_ENTERPRISE_DESIGN): EnterpriseItemDesignViewModel() {
            var name = ObservableField(model.houseName)
            /**
             * createTime has each T replaced by a space before utc2Local converts it to local time
             * in the given pattern.
             */
            var time = ObservableField(model.createTime.replace("T", " ").utc2Local("yyyy.MM.dd HH:mm"))
            var layout = ObservableField(model.layout)
            /**
             * These values are copied from the model once, when the row is created.
             */
            var hasAlbums = ObservableBoolean(model.photoAlbumCount > 0)
            var photoAlbumCount = ObservableInt(model.photoAlbumCount)
        }

        class FolderModel(val model: EnterpriseFolderModel, override val itemType: Int = TYPE_ENTERPRISE_FOLDER): EnterpriseItemDesignViewModel() {
            var name = ObservableField(model.folderName)
            /**
             * The folder's size followed by a fixed label; for example, size 3 gives text starting
             * with 3.
             */
            var size = ObservableField(model.size.toString()+"个方案")
            var id = model.id
        }
    }
}
