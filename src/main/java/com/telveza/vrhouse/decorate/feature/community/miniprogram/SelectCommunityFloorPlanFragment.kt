/*
 * Shows a community's uploaded floor plans in a two-column grid, lets the user pick plans and pick
 * styles for each, and on confirm sends the choices in a request body. `init` schedules
 * `afterView`, which sets up the list and back handling, asks the repository for saved selection
 * info, and observes the community details. Each details emission rebuilds the items, restores the
 * selection from `lastSelected`, and requests styles for each decorated plan. `floorPlanMap` holds
 * style lists by package id; the style dialog reads and replaces them, and the permission result
 * reads them back to build each plan's style ids.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.Manifest
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.databinding.FrgSelectCommunityFloorPlanBinding
import com.telveza.vrhouse.decorate.databinding.ItemSelectCommunityFloorPlanBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.vrhouse.decorate.feature.copyplan.ItemStyleViewModel
import com.telveza.vrhouse.decorate.feature.dlg.StylesDialog
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueItemDecoration
import com.telveza.widget.MultipleAdapter
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.data.netErrorCatch
import com.ralmedex.stone.utils.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

class SelectCommunityFloorPlanFragment :
    Fragment(R.layout.frg_select_community_floor_plan) {
    private val binding: FrgSelectCommunityFloorPlanBinding by viewBinding()
    val actViewModel: DecorateCommunityViewModel by activityViewModels()
    /**
     * A null value is sent as false in the request body.
     */
    var exists: Boolean? = null
    /**
     * Added to the body only when set.
     */
    var collectId: Double? = null
    /**
     * Empty means every plan is selected on the next details emission; otherwise only plans whose
     * packageId matches an entry stay selected.
     */
    var lastSelected: List<BodyChild> = listOf()

    init {
        // `whenStarted` holds `afterView` until the fragment reaches STARTED, when the view and
        // binding exist.
        ioRun { whenStarted { afterView() } }
    }

    fun afterView() {
        binding.view = this
        // Passing the fragment as owner ties the callback to its lifecycle, so back navigates up
        // only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction()
            }
        })
        // The adapter is a fragment field, so this guard stops the layout manager and spacing
        // decoration being added twice to the same list.
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.rvList.addItemDecoration(ClueItemDecoration(0, 0, UIUtils.dp2px(8f), UIUtils.dp2px(8f)))
            binding.rvList.adapter = adapter
        }
        val activity = requireActivity()
        if (activity is DecorateCommunityActivity) {
            activity.showLoading()
        }
        // 获取户型收藏情况
        ioRun {
            // No request is made until the details model holds a community id.
            val communityId = actViewModel.communityDetailsModel.value?.communityId
            if (communityId != null) {
                actViewModel.decorateRepository.selectedInfo(communityId.toInt())
                    .catch { AfterViewErrorHandler(activity).handle(it) }
                    .filterNotNull()
                    .collect(AfterViewFlowCollector(this@SelectCommunityFloorPlanFragment, activity))
            }
        }
        // Each emission replaces all items, so the selection is rebuilt from scratch below.
        actViewModel.communityDetailsModel.observe(this) { model ->
            logd("2333 model=$model")
            binding.tvCommunityName.text = model.name
            val models = model.uploadedFloorPlans
                .map { floorPlanModel ->
                    ItemFloorPlanViewModel(floorPlanModel, ObservableField(false))
                }
            adapter.setNewInstance(models.toMutableList())
            // New item objects are created above, so old selected references would no longer match
            // and are cleared first.
            adapter.selectedItems.clear()

            // 回显勾选
            val selectedIds = lastSelected.map { it.packageId }
            if (lastSelected.isNotEmpty()) {
                // Example: lastSelected ids ["p1"] and plans p1, p2 leave only p1 selected.
                adapter.selectedItems.addAll(adapter.data.filter { selectedIds.contains(it.floorPlan.packageId) })
            } else {
                adapter.selectedItems.addAll(adapter.data)
            }

            // 遍历已经decorate的户型，一个分包一个分包请求样式
            val floorPlanList = model.uploadedFloorPlans
                .filter { floor ->  floor.hasDecorated }
            // Only decorated plans get style requests.
            getAllStyleList(floorPlanList)
        }
    }

    private fun getAllStyleList(floorList: List<FloorPlanModel>) {
        val activity = requireActivity()
        if (activity is DecorateCommunityActivity) {
            activity.showLoading()
        }
        ioRun {
            // 1、获取全部户型id，
            val floorIds = floorList
                .map { floorPlan ->
                    if (floorPlan.hasDecorated) {
                        floorPlan.packageId
                    } else {
                        null
                    }
                }
                .filterNotNull()
            // 2、每个户型id请求样式数据，存入map
            for (floorId in floorIds) {
                actViewModel.decorateRepository.getStylesByPackageId(floorId)
                    .netErrorCatch { FloorPlanErrorHandler().handle(it) }
                    .collect(FloorPlanStyleCollector(this@SelectCommunityFloorPlanFragment, floorId))
            }
            if (activity is DecorateCommunityActivity) {
                // The loading UI is hidden on the main dispatcher.
                withContext(Dispatchers.Main) { activity.hideLoading() }
            }
        }
    }

    /**
     * Requests styles for a single package id with the same error handler and collector as the
     * bulk load.
     */
    fun getFloorPlanStyleList(id: String) {
        ioRun {
            actViewModel.decorateRepository.getStylesByPackageId(id)
                .netErrorCatch { FloorPlanErrorHandler().handle(it) }
                .collect(FloorPlanStyleCollector(this@SelectCommunityFloorPlanFragment, id))
        }
    }

    // 全部生成户型对应的样式modal
    val floorPlanMap  = mutableMapOf<String, List<ItemStyleViewModel>>()

    /**
     * One element of the request's `selectedInfo` list. It is also the type of `lastSelected`,
     * whose packageId values restore the selection.
     */
    data class BodyChild(
        val name: String?,
        val bucket: String?,
        val packageId: String?,
        val format: String?,
        val layout: String?,
        val taskIds: ArrayList<String>?
    )

    inner class FloorPlanAdapter(data: List<ItemFloorPlanViewModel>) : MultipleAdapter<ItemFloorPlanViewModel, BaseDataBindingHolder<ItemSelectCommunityFloorPlanBinding>>(
        R.layout.item_select_community_floor_plan, data.toMutableList()) {
        override fun convert(holder: BaseDataBindingHolder<ItemSelectCommunityFloorPlanBinding>,
            item: ItemFloorPlanViewModel
        ) {
            holder.dataBinding?.apply {
                // The mask marks a selected card.
                clMasker.isVisible = itemIsSelected(item)
                setItem(item)
                // The extra icon appears only for plans that are not public.
                ivLayoutCustomer.isVisible = !item.floorPlan.isPublicFloorPlan
                // Posting waits until the view is attached. With both caches off, every bind loads
                // the image again.
                ivLayoutCover.post {
                    Glide.with(ivLayoutCover.context)
                        .load(item.floorPlan.imgPath)
                        .skipMemoryCache(true) // 不使用内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) // 不使用磁盘缓存
                        .error(R.mipmap.floor_error) // 出错时显示floor_error图片
                        .into(ivLayoutCover)
                }
            }
        }
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    /**
     * Built when the fragment is constructed and reused across view recreations. A tap on a card
     * toggles its selection, and the style button is handled separately.
     */
    val adapter = FloorPlanAdapter(mutableListOf()).apply {
        addChildClickViewIds(R.id.tv_select_styles)
        setOnItemClickListener { _, _, position ->
            changeSelected(position)
        }
        setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_select_styles -> {
                    // The style button is ignored when the plan has no packageId.
                    val floorPlan = data[position].floorPlan
                    val packageId = floorPlan.packageId ?: ""
                    if (packageId.isBlank()) return@setOnItemChildClickListener
                    // The dialog opens only when styles for this package are already in the map.
                    // It gets a copy of the list, and a callback whose first value is 0 stores the
                    // returned list in place of the old one.
                    floorPlanMap[packageId]?.let { list ->
                        StylesDialog.instance(list.toMutableList()).toShow(parentFragmentManager, ParamCommand { param ->
                            when (param.first) {
                                0 -> {
                                    floorPlanMap[packageId] = param.second
                                }
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * The body is built only after the permission result arrives.
     */
    fun confirmClick() {
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Registered as a field initializer, so it exists before the fragment starts, as the result
     * API requires.
     */
    private val launcher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                // With nothing selected, the user sees a toast and no request is built.
                if (adapter.selectedItems.isEmpty()) {
                    showGrayCardToast("至少选择一个户型")
                    return@registerForActivityResult
                }
                val body = HashMap<String, Any?>()
                val floorPlans = ArrayList<BodyChild>()
                adapter.selectedItems.forEach { model ->
                    val styleIds = arrayListOf<String>()
                    // Example: map["p1"] = [s1 selected, s2 not] gives styleIds ["s1"]. A plan
                    // with no map entry sends an empty list.
                    floorPlanMap[model.floorPlan.packageId]?.forEach {styleModel ->
                        if (styleModel.isSelected) {
                            styleIds.add(styleModel.model.id)
                        }
                    }
                    // A null packageId or layout is sent as an empty string, and the name comes
                    // from `suggestedName`.
                    floorPlans.add(BodyChild(model.floorPlan.suggestedName, model.floorPlan.bucket,
                        model.floorPlan.packageId?:"", model.floorPlan.format, model.floorPlan.layout?:"", styleIds))
                }
                val activity = requireActivity()
                if (activity is DecorateCommunityActivity) {
                    activity.showLoading()
                }
                ioRun {
                    // Example: exists == null gives body["exists"] = false.
                    body["exists"] = if (exists == null) {
                        false
                    } else {
                        exists!!
                    }

                    collectId?.let {
                        body["collectId"] = it
                    }
                    body["selectedInfo"] = floorPlans
                    // The body, the plan list and the activity are passed on together.
                    saveCommunityFloorPlan(body, floorPlans, activity)
                }
            } else {
                // If the permission is denied, nothing is sent and a toast asks the user to grant
                // it.
                showGrayCardToast("请打开文件权限，以用于保存楼盘小程序码")
            }
        }

}
