/*
 * Shows a community's decoration styles in a three-column grid with two tabs: styles that are
 * already rendered and can be shared, and styles that can still be rendered. Each onStart runs
 * afterView, which loads both style lists and the new floor plans from the repository, drops
 * incomplete entries, and opens the first tab if it has entries, otherwise the second.
 * selectRendered and increaseRender swap the adapter's list and the confirm button text.
 * clickConfirm reads that button text back to choose between submitting the selected styles and
 * navigating to floor-plan selection. syncStyle sends the new floor plans with the styles to sync,
 * reading the same three lists that each load replaces.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgCommunityMiniProgramBinding
import com.telveza.vrhouse.decorate.databinding.ItemFloorplanStyleBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.MultipleAdapter
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.uiRun
import com.ralmedex.stone.utils.viewBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import com.ralmedex.stone.data.collectOnMain

class CommunityMiniProgramFragment : Fragment(R.layout.frg_community_mini_program) {
    val binding: FrgCommunityMiniProgramBinding by viewBinding()
    private val actViewModel by activityViewModels<DecorateCommunityViewModel>()
    /**
     * Tapping an item toggles its selection in the adapter, capped at five; selected items are
     * what clickConfirm submits.
     */
    val adapter = FloorPlanStyleAdapter(mutableListOf(), this).apply {
        setOnItemClickListener { _, v, i ->
            // Items already rendered or still rendering/failed can't be selected
            if (v.findViewById<TextView>(R.id.tv_tag).isVisible) {
                return@setOnItemClickListener
            }
            // convert shows this masker for the "Processing" and "Failed" states.
            if (v.findViewById<ConstraintLayout>(R.id.cl_render_result_masker).isVisible) {
                return@setOnItemClickListener
            }
            if (itemIsSelected(data[i])) {
                removeSelected(data[i])
            } else {
                // Deselection is checked first, so at the cap a selected item can still be
                // removed; with five selected, tapping a sixth only shows the toast.
                if (selectedItems.size == 5) {
                    showGrayCardToast("最多选择五个风格")
                } else {
                    addSelected(data[i])
                }
            }
        }
    }
    /**
     * Styles not yet rendered, shown by increaseRender; afterView replaces this list on every
     * load.
     */
    var unAvailableStyles: MutableList<ItemStyleViewModel> = mutableListOf()
    /**
     * Rendered styles, shown by selectRendered and all sent as syncStyles by syncStyle.
     */
    var availableStyles: MutableList<ItemStyleViewModel> = mutableListOf()
    /**
     * Floor plans reported as new; while non-empty the sync button is shown, and syncStyle sends
     * them.
     */
    var increaseFloorPlans: List<String> = mutableListOf()
    /**
     * Enabled from the start, so back goes up the navigation graph instead of the activity's
     * default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backAction()
        }
    }

    fun backAction() {
        findNavController().navigateUp()
    }

    fun clickConfirm() {
        // Logged before the branch, so both button modes record the event.
        User.logOnCloud(
            "App.property_details",
            "App.create_mini_qrcode",
        )
        // The button text is the mode flag: only increaseRender sets this exact label, so in the
        // rendered tab the else branch navigates instead.
        if (binding.btnConfirm.text == "确定") {
            if (adapter.selectedItems.isEmpty()) {
                showGrayCardToast("至少选择一个风格")
                return
            }
            val act = requireActivity()
            (act as? DecorateCommunityActivity)?.showLoading()
            uiRun {
                // Each id is added only when the community details and that id are non-null, so a
                // missing id is left out of the request rather than sent as null.
                val params = hashMapOf<String, Any?>()
                actViewModel.communityDetailsModel.value?.communityId?.let {
                    params["communityId"] = it
                }
                params["styles"] = adapter.selectedItems.map { item -> item.model.style }
                actViewModel.communityDetailsModel.value?.pubCommunityId?.let {
                    params["pubCommunityId"] = it
                }
                // Errors go to clickConfirmNetErrorCatch with the flow collector and the activity,
                // null results are dropped, and the rest reach ClickConfirmCollector.
                actViewModel.decorateRepository.addStylesToCommunity(params)
                    .catch { clickConfirmNetErrorCatch(this, it, act) }
                    .filterNotNull()
                    .collect(ClickConfirmCollector(this@CommunityMiniProgramFragment, act))
            }
        } else {
            findNavController().navigate(toDeepLink("kf://decorate/community/select_floorplan"))
        }
    }

    /**
     * Highlights the rendered tab, shows availableStyles, and shows the rendered-empty placeholder
     * only when that list is empty.
     */
    fun selectRendered() {
        binding.viewRenderedTitle.visibility = View.VISIBLE
        binding.viewIncreaseRenderTitle.visibility = View.GONE
        binding.tvRenderedTitle.setTextColor(Color.parseColor("#333333"))
        binding.tvIncreaseRenderTitle.setTextColor(Color.parseColor("#828289"))
        binding.btnConfirm.text = "生成楼盘小程序码"
        binding.tvRemindText.text = "点击底部按钮分享已渲染的风格"
        adapter.setNewInstance(availableStyles)
        binding.clRenderedEmpty.visibility = if (availableStyles.isEmpty()) View.VISIBLE else View.GONE
        binding.clIncreaseRenderEmpty.visibility = View.GONE
    }

    /**
     * Mirror of selectRendered for unAvailableStyles; its button text is what clickConfirm treats
     * as submit mode.
     */
    fun increaseRender() {
        binding.viewRenderedTitle.visibility = View.GONE
        binding.viewIncreaseRenderTitle.visibility = View.VISIBLE
        binding.tvRenderedTitle.setTextColor(Color.parseColor("#828289"))
        binding.tvIncreaseRenderTitle.setTextColor(Color.parseColor("#333333"))
        binding.btnConfirm.text = "确定"
        binding.tvRemindText.text = "风格新增后在可用风格中生成「楼盘小程序码」"
        binding.clRenderedEmpty.visibility = View.GONE
        binding.clIncreaseRenderEmpty.visibility = if (unAvailableStyles.isEmpty()) View.VISIBLE else View.GONE
        adapter.setNewInstance(unAvailableStyles)
    }

    fun syncStyle() {
        // Returns while the label shows the in-progress text, so repeated taps don't start another
        // sync.
        if (binding.tvSyncStyle.text == "同步中...") return
        val act = requireActivity()
        (act as? DecorateCommunityActivity)?.showLoading()
        val params = hashMapOf<String, Any?>()
        actViewModel.communityDetailsModel.value?.communityId?.let {
            params["communityId"] = it
        }
        actViewModel.communityDetailsModel.value?.pubCommunityId?.let {
            params["pubCommunityId"] = it
        }
        // Example: available [A, B] and unavailable [C in "Init", D in "Done"] give syncStyles [A,
        // B, D]; styles still in "Init" are never synced.
        params["newFloorPlans"] = increaseFloorPlans
        params["syncStyles"] = mutableListOf<String>().also {
            it.addAll(availableStyles.map { item -> item.model.style.orEmpty() })
            it.addAll(unAvailableStyles.filter { item -> item.model.state != "Init" }.map { item -> item.model.style.orEmpty() })
        }
        ioRun {
            actViewModel.decorateRepository.syncStyleToLayout(params)
                .catch { syncStyleNetErrorCatch(this, it, act, this@CommunityMiniProgramFragment) }
                .filterNotNull()
                .collect(SyncStyleCollector(act, this@CommunityMiniProgramFragment))
        }
    }

    /**
     * Runs afterView on every start, so the lists are reloaded and the back callback is registered
     * again when the fragment returns.
     */
    override fun onStart() {
        super.onStart()
        afterView()
    }

    fun afterView() {
        binding.view = this
        // Removing first keeps a single registration across repeated onStart calls; it is bound to
        // this fragment's lifecycle.
        backPressedCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
        // The grid is set up only once; without this check each start would add another decoration
        // and the item offsets would stack.
        if (binding.rvStyle.adapter == null) {
            binding.rvStyle.layoutManager = GridLayoutManager(requireContext(), 3)
            // Left padding of 20dp plus each item's 20dp right offset gives equal 20dp gutters;
            // the 16dp bottom padding matches the 16dp top offset.
            binding.rvStyle.setPadding(UIUtils.dp2px(20f), UIUtils.dp2px(0f), UIUtils.dp2px(0f), UIUtils.dp2px(16f))
            binding.rvStyle.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.right = UIUtils.dp2px(20f)
                    outRect.top = UIUtils.dp2px(16f)
                }
            })
            binding.rvStyle.adapter = adapter
        }
        binding.tvCommunityName.text = actViewModel.floorPlanName.get()
        binding.tvLayoutCount.text = "户型数量：${actViewModel.communityDetailsModel.value?.uploadedFloorPlanCount}"

        val act = requireActivity()
        (act as? DecorateCommunityActivity)?.showLoading()
        ioRun {
            actViewModel.decorateRepository.styles(
                actViewModel.communityDetailsModel.value?.communityId,
                actViewModel.communityDetailsModel.value?.pubCommunityId,
            )
                .catch { AfterViewErrorHandler(act).handle(it) }
                .filterNotNull()
                .collectOnMain { data ->
                    (act as? DecorateCommunityActivity)?.hideLoading()
                    data.let { item ->
                        increaseFloorPlans = item.newFloorPlans.orEmpty()
                        // An entry is kept only if it has a style, a non-empty view name and a
                        // non-empty thumbnail; e.g. an entry with an empty thumbnailPath is
                        // dropped from both tabs.
                        availableStyles = item.availableStyles.orEmpty().mapNotNull { style ->
                            if (style.style == null || style.styleViewName.isNullOrEmpty() || style.thumbnailPath.isNullOrEmpty()) {
                                return@mapNotNull null
                            } else {
                                ItemStyleViewModel(style)
                            }
                        }.toMutableList()
                        unAvailableStyles = item.unAvailableStyles.orEmpty().mapNotNull { style ->
                            if (style.style == null || style.styleViewName.isNullOrEmpty() || style.thumbnailPath.isNullOrEmpty()) {
                                return@mapNotNull null
                            } else {
                                ItemStyleViewModel(style)
                            }
                        }.toMutableList()
                        binding.clAction.visibility = View.VISIBLE
                        binding.viewEntryAvailable.visibility = View.VISIBLE
                        // Shown only when nothing is rendered yet, and in that case the second tab
                        // is opened.
                        binding.viewEntryNotAvailable.visibility = if (availableStyles.isEmpty()) View.VISIBLE else View.GONE
                        if (availableStyles.isNotEmpty()) {
                            selectRendered()
                        } else {
                            increaseRender()
                        }
                        // The sync action appears only when the response lists new floor plans.
                        binding.tvSyncStyle.visibility =  if (increaseFloorPlans.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                }
        }
    }

    fun inception() {
    }

    /**
     * Binds each style to a grid cell, showing its render state and whether it is selected in this
     * adapter.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    inner class FloorPlanStyleAdapter(
        data: List<ItemStyleViewModel>,
        val frg: CommunityMiniProgramFragment
    ) :
        MultipleAdapter<ItemStyleViewModel, BaseDataBindingHolder<ItemFloorplanStyleBinding>>(
            R.layout.item_floorplan_style,
            data.toMutableList()
        ) {

        /**
         * All three state indicators are hidden first because holders are reused; the state then
         * shows at most one, and an unknown state shows none.
         */
        override fun convert(holder: BaseDataBindingHolder<ItemFloorplanStyleBinding>, item: ItemStyleViewModel) {
            holder.dataBinding?.ivCover?.also {
                // The image load is deferred with post onto the view's message queue instead of
                // starting during binding.
                it.post {
                    Glide.with(it.context)
                        .load(item.model.thumbnailPath.toString())
                        .skipMemoryCache(true) // 不走内存缓存
                        .diskCacheStrategy(DiskCacheStrategy.NONE) // 不走硬盘缓存
                        .error(R.mipmap.floor_error)
                        .into(it)
                }
            }
            holder.dataBinding?.tvStyleName?.text = item.model.styleViewName
            holder.dataBinding?.tvTag?.visibility = View.GONE
            holder.dataBinding?.ivUnselect?.visibility = View.GONE
            holder.dataBinding?.clRenderResultMasker?.visibility = View.GONE
            when (item.model.state) {
                "Processing" -> {
                    holder.dataBinding?.clRenderResultMasker?.visibility = View.VISIBLE
                    holder.dataBinding?.tvRenderResult?.text = "渲染中"
                }
                "Done" -> {
                    holder.dataBinding?.tvTag?.visibility = View.VISIBLE
                }
                "Init" -> {
                    holder.dataBinding?.ivUnselect?.visibility = View.VISIBLE
                }
                "Failed" -> {
                    holder.dataBinding?.clRenderResultMasker?.visibility = View.VISIBLE
                    holder.dataBinding?.tvRenderResult?.text = "渲染失败"
                }
            }
            // Set on every bind, so selection changes appear once the item is rebound.
            holder.dataBinding?.clSelectedMasker?.visibility = if (itemIsSelected(item)) View.VISIBLE else View.GONE
        }
    }
}
