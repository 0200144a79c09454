/*
 * Shows a community's floor plans as a two-column card grid with bedroom, area and sort filter
 * drop-downs. Data comes from the activity-scoped communityDetailsModel LiveData. The observer
 * registered in afterView merges uploaded and duplicate plans, passes them through the
 * activity-scoped FilterMenuBarViewModel, and hands the result to FloorPlanListAdapter. Picking a
 * filter option stores it and reposts the same details value, so the observer re-runs and
 * re-filters without a new fetch. Card menu actions either navigate or call the repository on a
 * background coroutine and then ask the activity view model to reload the details.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.ApiErrorException
import com.telveza.vrhouse.decorate.data.PropertyRemovedException
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.databinding.FooterNomoreBinding
import com.telveza.vrhouse.decorate.databinding.FrgCommunityDetailFloorPlanBinding
import com.telveza.vrhouse.decorate.databinding.ItemFloorPlanBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.vrhouse.decorate.feature.community.detail.adapter.FloorplanFilterAdapter
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FilterMenuBarViewModel
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanAreaOption
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanBedroomOption
import com.telveza.vrhouse.decorate.feature.community.detail.filterOptions.FloorplanSortOption
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity
import com.telveza.vrhouse.decorate.feature.dlg.more.EstateMoreDialog
import com.telveza.vrhouse.decorate.feature.guide.CommunityFragment
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CheckFirstInstall
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.utils.handleException
import com.telveza.widget.showCardToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.shouldRunOnUi
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

/**
 * Layout bindings reach the observable fields and commands below through binding.view, which
 * afterView sets to this fragment.
 */
@AndroidEntryPoint
class FloorPlanFragment : Hilt_FloorPlanFragment(R.layout.frg_community_detail_floor_plan) {
    /**
     * Only valid between view creation and destruction; every method here that touches it runs
     * from onResume or from view callbacks.
     */
    private val binding by viewBinding<FrgCommunityDetailFloorPlanBinding>()
    /**
     * Shared with the host activity and its other screens, so posting to communityDetailsModel
     * here also reaches every other observer of that LiveData.
     */
    val actViewModel by activityViewModels<DecorateCommunityViewModel>()

    /**
     * Activity-scoped, so the chosen bedroom, area and sort conditions survive this fragment being
     * recreated; afterView reads them back into the three option adapters.
     */
    private val filterViewModel by activityViewModels<FilterMenuBarViewModel>()

    /**
     * Footer text bound by the layout; the details observer and expandMoreUnits pick one of two
     * messages based on uploadedFloorPlanCount.
     */
    var footerNoMoreStr = ObservableField<String>("")
    /**
     * Bound by the layout; it is true only when the filtered list handed to the adapter is empty.
     */
    var isShowEmpty = ObservableField<Boolean>(false)

    /**
     * One dialog instance serves both hide and remove, so each caller must set every text and
     * color field before showing it, or stale values from the other action remain.
     */
    private val remindDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)

    /**
     * Created with an empty list at construction; afterView attaches it to the RecyclerView once
     * and fills it with placeholder items before real data arrives.
     */
    private val adapter = FloorPlanListAdapter(ArrayList())
    /**
     * Opens the drop-down panel for filterType 1 (bedrooms), 2 (area) or 3 (sort) inside the
     * clFilter overlay. It clears the overlay first so only one panel is inflated at a time. Each
     * branch remembers the adapter's current selection; tapping the dimmed background restores it,
     * resets isSelecting to -1 and hides the overlay, so that tap works as a cancel. Any other
     * filterType shows the overlay with no panel inflated.
     */
    fun doSelectFilterMenu(filterType: Int) {
        filterViewModel.isSelecting.set(filterType)
        val filterView: ConstraintLayout? = binding.clFilter
        filterView?.visibility = View.VISIBLE
        // Without this, reopening a menu would stack a second inflated panel on top of the
        // previous one.
        filterView?.removeAllViews()
        when (filterType) {
            1 -> {
                logd("zwlog -> post property_details_house_type_screening to Umeng")
                MobClickAgent.onEventObject(requireContext(),
                    "property_details_house_type_screening",
                    hashMapOf("property_details_house_type_screening" to "楼盘详情_户型筛选"))
                User.logOnCloud(
                    pageId = "App.property_details",
                    event_name_id = "App.house_type_screening",
                    event_type = "click"
                )
                // Snapshot taken before the user taps options, so the background tap can revert
                // highlight changes that were not applied.
                val lastSelectedText = bedroomAdapter.selectedItem
                // Inflating with a non-null root attaches the layout to filterView and returns
                // that root, so the findViewById calls below search the whole overlay.
                val bedroomContainer = layoutInflater.inflate(R.layout.view_floorplan_normal_filter,
                    filterView)
                val bedroomBg: View = bedroomContainer.findViewById(R.id.fp_bedroom_filter_bg)
                // The background listener is the only cancel path shown here; an option tap
                // commits through the adapter's own click listener.
                bedroomBg.setOnClickListener {
                    bedroomAdapter.selectedItem = lastSelectedText
                    filterViewModel.isSelecting.set(-1)
                    filterView?.visibility = View.INVISIBLE
                }
                // A single-column StaggeredGridLayoutManager lays the options out as a vertical
                // list. Item animations are turned off so highlight changes redraw without a fade.
                val bedroomFilterRv: RecyclerView = bedroomContainer.findViewById(R.id.rv_filter)
                bedroomFilterRv.layoutManager = StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.VERTICAL)
                bedroomFilterRv.setItemAnimator(null)
                bedroomFilterRv.adapter = bedroomAdapter
            }
            2 -> {
                logd("zwlog -> post property_details_area_screening to Umeng")
                MobClickAgent.onEventObject(requireContext(),
                    "property_details_area_screening",
                    hashMapOf("property_details_area_screening" to "楼盘详情_面积筛选"))
                User.logOnCloud(
                    pageId = "App.property_details",
                    event_name_id = "App.area_screening",
                    event_type = "click"
                )
                // The area branch inflates view_floorplan_area_filter, but it looks up the same
                // background and list ids as the other two branches.
                val lastSelectedText = areaAdapter.selectedItem
                val areaContainer = layoutInflater.inflate(R.layout.view_floorplan_area_filter, filterView)
                val areaBg: View = areaContainer.findViewById(R.id.fp_bedroom_filter_bg)
                areaBg.setOnClickListener {
                    areaAdapter.selectedItem = lastSelectedText
                    filterViewModel.isSelecting.set(-1)
                    filterView?.visibility = View.INVISIBLE
                }
                val areaFilterRv: RecyclerView = areaContainer.findViewById(R.id.rv_filter)
                areaFilterRv.layoutManager = StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.VERTICAL)
                areaFilterRv.setItemAnimator(null)
                areaFilterRv.adapter = areaAdapter
            }
            3 -> {
                logd("zwlog -> post property_details_sort to Umeng")
                MobClickAgent.onEventObject(requireContext(),
                    "property_details_sort",
                    hashMapOf("property_details_sort" to "楼盘详情_排序"))
                User.logOnCloud(
                    pageId = "App.property_details",
                    event_name_id = "App.sort",
                    event_type = "click"
                )
                // Sort reuses the bedroom panel layout; only the adapter and the analytics event
                // differ.
                val lastSelectedText = sortAdapter.selectedItem
                val sortContainer = layoutInflater.inflate(R.layout.view_floorplan_normal_filter, filterView)
                val sortCover: View = sortContainer.findViewById(R.id.fp_bedroom_filter_bg)
                sortCover.setOnClickListener {
                    sortAdapter.selectedItem = lastSelectedText
                    filterViewModel.isSelecting.set(-1)
                    filterView?.visibility = View.INVISIBLE
                }
                val sortRv: RecyclerView = sortContainer.findViewById(R.id.rv_filter)
                sortRv.layoutManager = StaggeredGridLayoutManager(1,
                    StaggeredGridLayoutManager.VERTICAL)
                sortRv.setItemAnimator(null)
                sortRv.adapter = sortAdapter
            }
        }
    }

    val interceptEvent = Command {}
    /**
     * Enum values in declaration order; a clicked position indexes both these arrays and the
     * doSelect calls, so adapter rows and enum order must stay aligned.
     */
    private val bedroomOptions = FloorplanBedroomOption.values()
    private val areaOptions = FloorplanAreaOption.values()
    private val sortOptions = FloorplanSortOption.values()

    /**
     * The activity view models are lazy delegates, and these listeners touch them only when
     * clicked, after the fragment is attached; touching them while the fragment is being
     * constructed would fail.
     */
    private val bedroomAdapter =
        FloorplanFilterAdapter(bedroomOptions.map { it.displayText() }.toMutableList()).apply {
            // On click, the adapter highlights the option, the filter view model records its
            // index, and the current details value is reposted. LiveData delivers a repost even
            // when the value is the same object, so the observer rebuilds the list with the new
            // condition.
            setOnItemClickListener { _, _, position ->
                this.selectedItem = bedroomOptions[position].displayText()
                filterViewModel.doSelectBedroom(position)
                actViewModel.communityDetailsModel.postValue(actViewModel.communityDetailsModel.value)
            }
        }

    /**
     * Same flow as the bedroom adapter, but it drives doSelectArea.
     */
    private val areaAdapter =
        FloorplanFilterAdapter(areaOptions.map { it.displayText() }.toMutableList()).apply {
            setOnItemClickListener { _, _, position ->
                this.selectedItem = areaOptions[position].displayText()
                filterViewModel.doSelectArea(position)
                actViewModel.communityDetailsModel.postValue(actViewModel.communityDetailsModel.value)
            }
        }

    /**
     * Same flow as the bedroom adapter, but it drives doSelectSort.
     */
    private val sortAdapter =
        FloorplanFilterAdapter(sortOptions.map { it.displayText() }.toMutableList()).apply {
            setOnItemClickListener { _, _, position ->
                this.selectedItem = sortOptions[position].displayText()
                filterViewModel.doSelectSort(position)
                actViewModel.communityDetailsModel.postValue(actViewModel.communityDetailsModel.value)
            }
        }

    /**
     * Bound command for the add button: it logs the click, marks the next screen as not a new
     * creation, and navigates to the add screen.
     */
    val addAction = Command {
        User.logOnCloud(
            pageId = "App.property_details",
            event_name_id = "App.add_unit_type"
        )
        actViewModel.isNewCreate.postValue(false)
        actViewModel.showFragment(R.id.action_detailScreen_to_addScreen)
    }

    /**
     * Runs after the property initializers above, so adapter already exists when its listeners are
     * registered here.
     */
    init {
        // Only these three child ids produce callbacks; taps elsewhere on a card do nothing
        // through this listener.
        adapter.addChildClickViewIds(R.id.iv_more, R.id.stv_photos, R.id.siv_img)
        // The unit_type_card event is logged for any of the three child taps. The image tap logs
        // it a second time, with the click event type.
        adapter.setOnItemChildClickListener { _, view, position ->
            User.logOnCloud(
                pageId = "App.property_details",
                event_name_id = "App.unit_type_card"
            )
            // Read once, up front, so the dialog callbacks below act on this card's model even if
            // the adapter data is replaced before an action is picked.
            val itemFloorPlan = adapter.data[position]
            when (view.id) {
                R.id.iv_more -> {
                    logd("iv_more $position")
                    // The public-plan flag is passed to the dialog, which decides from it which
                    // actions it offers. Menu actions not listed in the when fall through to the
                    // empty else branch.
                    EstateMoreDialog(
                        ParamCommand<EstateMoreDialog.MenuAction> {
                            when (it) {
                                EstateMoreDialog.MenuAction.ModifyAction -> {
                                    modifyFloorPlan(itemFloorPlan)
                                }
                                EstateMoreDialog.MenuAction.EditAction -> {
                                    editFloorPlan(itemFloorPlan)
                                }
                                EstateMoreDialog.MenuAction.HideAction -> {
                                    hideFloorPlan(itemFloorPlan)
                                }
                                EstateMoreDialog.MenuAction.RemoveAction -> {
                                    removeFloorPlan(itemFloorPlan)
                                }
                                EstateMoreDialog.MenuAction.CopyAction -> {
                                    copyFloorPlan(itemFloorPlan)
                                }
                                else -> {}
                            }
                        },
                        itemFloorPlan.floorPlan.isPublicFloorPlan
                    ).toShow(parentFragmentManager)
                }
                // Opens the album web page with the floor plan's atlas URL, its packageId as
                // propertyId and its suggested name. The current user's refresh token goes along.
                R.id.stv_photos -> {
                    val bundle =
                        bundleOf(Pair("url", WebUrlHandle.getAtlasUrlUrl(adapter.data[position].floorPlan)),
                            Pair("propertyId", adapter.data[position].floorPlan.packageId),
                            Pair("suggestedName", itemFloorPlan.floorPlan.suggestedName))
                    ShowWebActivity.jump2WebShow(requireActivity(),
                        User.currentUser.userRefreshToken,
                        bundle)
                }
                // The image preview is opened only when the host is DecorateCommunityActivity;
                // under any other host the tap only logs.
                R.id.siv_img -> {
                    logd("zwlog -> post property_details_click_room_type to Umeng")
                    MobClickAgent.onEventObject(requireContext(),
                        "property_details_click_room_type",
                        hashMapOf("property_details_click_room_type" to "楼盘详情_点击户型"))
                    User.logOnCloud(
                        pageId = "App.property_details",
                        event_name_id = "App.unit_type_card",
                        event_type = "click"
                    )
                    requireActivity().let { act ->
                        if (act is DecorateCommunityActivity) {
                            act.imgShowAction(itemFloorPlan.floorPlan)
                        }
                    }
                }
                else -> logd("else $position")
            }
        }
    }

    /**
     * Navigates to the plan edit screen; rooms, halls and area come from the item view model's
     * getters rather than raw model fields.
     */
    private fun editFloorPlan(model: ItemFloorPlanViewModel) {
        actViewModel.showFragment(R.id.action_detailScreen_to_planEditScreen,
            bundleOf(
                "packageId" to model.floorPlan.packageId,
                "suggestedName" to model.floorPlan.suggestedName,
                "rooms" to model.getRooms(),
                "halls" to model.getHalls(),
                "areas" to model.getArea(),
                "isPublicFloorPlan" to model.floorPlan.isPublicFloorPlan
            ))
    }

    /**
     * Shows the shared confirmation dialog and, on confirm, hides the plan through the repository
     * and then reloads community details with the true flag so the list reflects the change.
     */
    private fun hideFloorPlan(data: ItemFloorPlanViewModel) {
        remindDialog.title.set("是否确认隐藏该户型")
        remindDialog.middleText.set("隐藏后的户型可以从隐藏列表中恢复")
        remindDialog.inactiveText.set("取消")
        remindDialog.activeText.set("隐藏")
        remindDialog.activeColor.set(Color.parseColor("#FFFF5252"))
        // The callback receives a Pair; a first of 0 runs the action, and any other value leaves
        // everything unchanged.
        remindDialog.toShow(parentFragmentManager, ParamCommand {
            when (it.first) {
                0 -> {
                    // Repository calls run on a background coroutine. The reload happens only if
                    // the hide call returned without throwing.
                    ioRun {
                        try {
                            UserRepository.instance.hideFloorPlan(data.floorPlan)
                            actViewModel.getCommunityDetails(true)
                        }
                        catch (e: PropertyRemovedException) {
                            // A PropertyRemovedException means the property no longer exists, so
                            // after handleException the host activity is closed. ApiErrorException
                            // only shows a network error toast.
                            handleException(this@FloorPlanFragment)
                            (requireActivity() as DecorateCommunityActivity).finish()
                        }
                        catch (e: ApiErrorException) {
                            "网络请求异常".showCardToast()
                        }
                    }
                }
                else -> {

                }
            }

        })
    }

    /**
     * Opens the modify page in the web activity. A blank URL from the item model aborts with an
     * error toast instead of opening an empty page.
     */
    private fun modifyFloorPlan(data: ItemFloorPlanViewModel) {
        val url = data.getModifyFloorPlanUrl()
        if (url.isBlank()) {
            "网络请求异常".showCardToast()
            return
        }
        var bundle: Bundle
        bundle = bundleOf(Pair("url", url))
        // propertyId is added only when packageId is non-null; otherwise the bundle carries just
        // the URL.
        data.floorPlan.packageId?.let {
            bundle  = bundleOf(Pair("url", url), Pair("propertyId", it))
        }
        ShowWebActivity.jump2WebShow(requireActivity(), User.currentUser.userRefreshToken, bundle)
    }

    /**
     * Copies a public floor plan into the current user's data. Nothing happens when
     * communityDetailsModel has no value yet.
     */
    private fun copyFloorPlan(data: ItemFloorPlanViewModel) {
        actViewModel.communityDetailsModel.value?.let {
            val act = requireActivity()
            if (act is DecorateCommunityActivity) {
                // Loading is shown only for a DecorateCommunityActivity host, and the same check
                // guards hideLoading below, so the two stay paired.
                act.showLoading()
            }
            ioRun {
                // Stays null when either exception is caught, so only an explicit false from the
                // repository adds the toast below; exception paths have already reported
                // themselves.
                var result: Boolean? = null
                try {
                    result = UserRepository.instance.copyFloorPlanFromPublicCommunity(data.floorPlan, User.currentUser)
                }
                catch (e: PropertyRemovedException) {
                    handleException(this@FloorPlanFragment)
                    (act as DecorateCommunityActivity).finish()
                }
                catch (e: ApiErrorException) {
                    "网络请求异常".showCardToast()
                }
                // Switches back to the UI thread before touching the activity's loading view and
                // showing the result toast.
                shouldRunOnUi {
                    if (act is DecorateCommunityActivity) {
                        act.hideLoading()
                    }
                    // A true result shows nothing here; only false reports failure.
                    result?.let { isSuccess ->
                        when {
                            !isSuccess -> "网络请求异常".showCardToast()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same confirm flow as hideFloorPlan, but confirming detaches the property by packageId from
     * the decorate community.
     */
    private fun removeFloorPlan(model: ItemFloorPlanViewModel) {
        remindDialog.title.set("是否确认移除该户型")
        // Cleared explicitly because the shared dialog may still hold the hide message from an
        // earlier call.
        remindDialog.middleText.set("")
        remindDialog.inactiveText.set("取消")
        remindDialog.activeText.set("移除")
        remindDialog.activeColor.set(Color.parseColor("#FFFF5252"))
        remindDialog.toShow(parentFragmentManager, ParamCommand {
            when (it.first) {
                0 -> {
                    ioRun {
                        try {
                            UserRepository.instance.detachPropertyFromDecorateCommunity(model.floorPlan.packageId)
                            actViewModel.getCommunityDetails(true)
                        }
                        catch (e: PropertyRemovedException) {
                            handleException(this@FloorPlanFragment)
                            (requireActivity() as DecorateCommunityActivity).finish()
                        }
                        catch (e: ApiErrorException) {
                            "网络请求异常".showCardToast()
                        }
                    }
                }
                else -> {

                }
            }
        })
    }

    private fun jumpToNewCreate(model: ItemFloorPlanViewModel) {
        val communityId = actViewModel.getPrivateCommunityID()
        val floorUrl = model.floorPlan.imgPath
        if (floorUrl.isNotBlank()) {
            val act = requireActivity()
            val pairArr = arrayOf<Pair<String, String?>>(Pair("communityId", communityId.toString()),
                Pair("packageId", model.floorPlan.packageId ?: ""),
                Pair("communityName", actViewModel.floorPlanName.get() ?: ""),
                Pair("layout", model.getLayout()),
                Pair("hasDecorated", model.floorPlan.hasDecorated.toString()),
                Pair("area", model.getAreaStr()),
                Pair("floorPlanPath", model.floorPlan.imgPath),
                Pair("suggestedName", model.floorPlan.suggestedName))
            Intent(
                act,
                CopyPlanActivity::class.java
            ).apply {
                pairArr.forEach {
                    putExtra(it.first, it.second)
                }
                act.startActivity(this)
            }
        } else {
            "获取数据出错".showCardToast(R.mipmap.decorate_toast_fail)
        }
    }

    /**
     * Both steps run on every resume. afterView guards its one-time list setup by checking whether
     * the RecyclerView already has an adapter.
     */
    override fun onResume() {
        super.onResume()
        afterView()
        checkFirstInstall()
    }

    /**
     * Keeps the polling loop in checkFirstInstall running; it is cleared as soon as real cards are
     * measured, so the guide starts at most once per loop.
     */
    private var checkFirst = false

    /**
     * When CheckFirstInstall reports the COMMUNITY_DETAIL key as a first run, it polls every 100
     * ms until the list holds more than one child view. It then records the screen rectangles of
     * the filter bar and the first card and starts the guide activity built by
     * CommunityFragment.getIntent with them.
     */
    private fun checkFirstInstall() {
        if (CheckFirstInstall.checkFirstInstall("COMMUNITY_DETAIL")) {
            checkFirst = true
            ioRun {
                while (checkFirst) {
                    delay(100)
                    try {
                        // The list starts with six placeholder cards. Polling until it has more
                        // than one child only tells that some cards have been laid out; it does
                        // not tell which data they show.
                        if (binding.rvList.childCount > 1) {
                            checkFirst = false
                            val filterMenuBar = binding.filterMenuBar
                            val filterLocation = IntArray(2)
                            filterMenuBar.getLocationOnScreen(filterLocation)

                            val topView = binding.rvList.children.first()
                            // When the first plan has no photo albums, 28 dp is added to the
                            // reported card height. For example, a card 400 px tall on a density
                            // where 28 dp is 84 px is reported as 484 px; with albums it stays
                            // 400.
                            val photoAlbumCount = adapter.data.first().floorPlan.photoAlbumCount
                            val spacing =
                                if (photoAlbumCount == 0) SizeUtils.dp2px(28f) else 0

                            val topLocation = IntArray(2)
                            topView.getLocationOnScreen(topLocation)

                            // Posting defers the launch to the card's message queue, so the
                            // rectangles passed on are logged and sent together from the UI
                            // thread.
                            topView.post {
                                logd("topView location->{${topLocation[0]},${topLocation[1]}} {${topView.width},${topView.height}}")
                                logd("filterView location->{${filterLocation[0]},${filterLocation[1]}} {${filterMenuBar.width},${filterMenuBar.height}}")
                                // Each entry is [x, y, width, height] in screen pixels, keyed
                                // topView and filterView.
                                val posMap = hashMapOf<String, ArrayList<Int>>(Pair("topView",
                                    arrayListOf(topLocation[0],
                                        topLocation[1],
                                        topView.width,
                                        topView.height + spacing)),
                                    Pair("filterView",
                                        arrayListOf(filterLocation[0],
                                            filterLocation[1],
                                            filterMenuBar.width,
                                            filterMenuBar.height)))
                                requireActivity().startActivity(
                                    CommunityFragment.getIntent(posMap)
                                )
                            }
                        }
                    }
                    catch (e: Exception) {
                        // Any exception is printed, and the loop keeps polling while checkFirst is
                        // still true.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Binds this fragment and the filter view model to the layout and restores filter highlights.
     * It subscribes to the details LiveData, which drives the list. The first call also sets up
     * the grid.
     */
    private fun afterView() {
        binding.view = this
        // An adapter already being set means the list was set up on an earlier resume, so the
        // layout manager and decoration are not added twice.
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(7f)))
            binding.rvList.adapter = adapter
            // Six placeholder items are created with the flag set to true, unlike real items,
            // which get false. The grid shows cards before details arrive.
            val skeList = arrayListOf<ItemFloorPlanViewModel>().apply {
                add(ItemFloorPlanViewModel(FloorPlanModel("1"), ObservableField(true)))
                add(ItemFloorPlanViewModel(FloorPlanModel("1"), ObservableField(true)))
                add(ItemFloorPlanViewModel(FloorPlanModel("1"), ObservableField(true)))
                add(ItemFloorPlanViewModel(FloorPlanModel("1"), ObservableField(true)))
                add(ItemFloorPlanViewModel(FloorPlanModel("1"), ObservableField(true)))
                add(ItemFloorPlanViewModel(FloorPlanModel("1"), ObservableField(true)))
            }

            adapter.setNewInstance(skeList)
            FooterNomoreBinding.inflate(LayoutInflater.from(context),
                null,
                false).apply {
                this.view = this@FloorPlanFragment
            }
        }

        // Needed each time because binding.view and binding.viewModel drive the menu bar and
        // overlay expressions in the layout.
        binding.viewModel = filterViewModel
        // The stored conditions restore the highlighted labels. When a condition is null, the
        // literal default label is used.
        bedroomAdapter.selectedItem =
            filterViewModel.bedroomCondition.get()?.displayText()
                ?: "不限"
        areaAdapter.selectedItem =
            filterViewModel.areaCondition.get()?.displayText()
                ?: "不限"
        sortAdapter.selectedItem =
            filterViewModel.sortCondition.get()?.displayText()
                ?: "智能排序"
        // The observer is tied to this fragment's lifecycle, so it runs only while the fragment is
        // at least started. Reposts from filter clicks and expandMoreUnits land here.
        actViewModel.communityDetailsModel.observe(this) { model ->
            logd("2333 model=$model")
            binding.community = model
            // When there are no duplicates or a filter is active, the more card is hidden and only
            // the footer message is chosen. For example, 2 uploaded plans give the
            // still-being-completed message, and 3 give the no-more message. When duplicates exist
            // and no filter is set, the more card's visibility is left unchanged here.
            if (model.duplicateFloorPlans.isNullOrEmpty() ||
                filterViewModel.hasValidFilterConditions()
            ) {
                //只有显示更多则隐藏，只有筛选才显示，二者择其一显示
                binding.cvMore.visibility = View.GONE
                if (model.uploadedFloorPlanCount <= 2) {
                    footerNoMoreStr.set("-该楼盘暂无更多户型图，正在补全中-")
                } else {
                    footerNoMoreStr.set("-没有更多了-")
                }
            }

            // Uploaded plans come first and duplicates follow in their own order. The filter view
            // model then narrows and orders this combined list.
            val tempListData = ArrayList<ItemFloorPlanViewModel>()
            model.uploadedFloorPlans.forEach {
                tempListData.add(ItemFloorPlanViewModel(it,
                    ObservableField(false)))
            }
            model.duplicateFloorPlans?.forEach {
                tempListData.add(ItemFloorPlanViewModel(it,
                    ObservableField(false)))
            }

            // isShowEmpty mirrors whether the filtered result is empty, so the empty state follows
            // the filters, not the raw counts.
            val data = filterViewModel.filter(tempListData)
            if (data.isEmpty()) {
                isShowEmpty.set(true)
            }
            else {
                isShowEmpty.set(false)
            }
            // The whole list is replaced, so placeholder cards disappear on the first delivery.
            adapter.setNewInstance(data)
        }
    }

    private fun expandMoreUnits(model: CommunityDetailsModel, view: View) {
        logd("zwlog -> post property_details_expand_more_units to Umeng")
        MobClickAgent.onEventObject(requireContext(),
            "property_details_expand_more_units",
            hashMapOf("property_details_expand_more_units" to "楼盘详情_展开更多户型"))
        User.logOnCloud(
            pageId = "App.property_details",
            event_name_id = "App.expand_more_units",
            event_type = "click"
        )
        actViewModel.saveParam("showDuplicate", true)
        binding.cvMore.visibility = View.GONE
        actViewModel.communityDetailsModel.postValue(actViewModel.communityDetailsModel.value)
        if (model.uploadedFloorPlanCount > 2) {
            footerNoMoreStr.set("-没有更多了-")
        } else {
            footerNoMoreStr.set("-该楼盘暂无更多户型图，正在补全中-")
        }
    }

    /**
     * Inner, so convert can read actViewModel to decide each card's duplicate badge.
     */
    inner class FloorPlanListAdapter(data: List<ItemFloorPlanViewModel>) :
        BaseQuickAdapter<ItemFloorPlanViewModel, BaseDataBindingHolder<ItemFloorPlanBinding>>(R.layout.item_floor_plan,
            data.toMutableList()) {


        /**
         * Binds the item model, then, after layout, sizes and loads the image. It also shows the
         * similar badge when the plan's packageId appears among the current model's duplicate
         * plans.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ItemFloorPlanBinding>,
            item: ItemFloorPlanViewModel
        ) {
            holder.dataBinding?.let {
                it.item = item

                // Posted because clItem.width is still 0 before layout; the square image size
                // below depends on it.
                it.clItem?.let { clItem ->
                    clItem.post {
                        logd("item vw=${clItem.width}")
                        holder.dataBinding?.ivMask?.let { ivMask ->
                            Glide.with(ivMask.context)
                                .load(R.mipmap.community_details_loading)
                                .into(ivMask)
                            // Setting a listener makes the mask clickable, so taps on it are
                            // consumed and never reach the views under it.
                            ivMask.setOnClickListener {

                            }
                        }

                        // The load is skipped when the view's img_url tag already equals this
                        // item's image path.
                        holder.dataBinding?.sivImg?.let { ivShow ->
                            if (ivShow.getTag(R.id.img_url) != item.floorPlan.imgPath) {
                                // The image is sized to a square the width of the card; for
                                // example, a card 480 px wide gets a 480 by 480 image view.
                                val params = ivShow.layoutParams
                                params.width = clItem.width
                                params.height = clItem.width
                                ivShow.layoutParams = params
                                try {
                                    // Loaded as a raw bitmap with memory and disk caching both
                                    // turned off, so every bind fetches the image again. A failed
                                    // load shows the plan placeholder.
                                    Glide.with(ivShow.context)
                                        .asBitmap()
                                        .load(item.floorPlan.imgPath)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .error(R.mipmap.decorate_plan_pld)
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                // A recycled holder may already be bound to a
                                                // different item when the bitmap arrives. Comparing
                                                // image paths keeps a late result from landing on
                                                // the wrong card.
                                                if (holder.dataBinding?.item?.floorPlan?.imgPath == item.floorPlan.imgPath) {
                                                    ivShow.setImageBitmap(resource)
                                                }
                                            }

                                            // Left empty, so a bitmap already set on the view is
                                            // kept when Glide clears this target.
                                            override fun onLoadCleared(placeholder: Drawable?) {

                                            }

                                        })
                                } catch (e: java.lang.Exception) {
                                }
                            }
                        }
                    }
                }
            }
            // Looked up from the model's current value at bind time. A null duplicate list or no
            // packageId match hides the badge.
            val duplicateList = actViewModel.communityDetailsModel.value?.duplicateFloorPlans
            val isDuplicate = duplicateList?.firstOrNull {
                it.packageId == item.floorPlan.packageId
            }
            holder.dataBinding?.tvIsSimilar?.visibility = if (isDuplicate == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }
}
