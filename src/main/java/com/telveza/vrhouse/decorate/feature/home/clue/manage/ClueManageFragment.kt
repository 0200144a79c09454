/*
 * Shows a paged list of ClueModel entries and four pull-down filter panels (status, source,
 * assigned staff, time) that narrow the query. Each panel action rebuilds binding.clFilter, keeps
 * the user's picks in its adapter, and on confirm turns them into the matching filter list before
 * running refresh. Both refresh and loadMore pass every filter list, isOnlyFirstView and
 * currentPage to viewModel.queryClue. The clues LiveData observer then appends the results to
 * allClues, which is the list that clueAdapter displays. lastClick and the four pullDown flags
 * record which panel is open, and the host activity's viewHideBnv is shown only while a panel is
 * open.
 */
package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.ClueModel
import com.telveza.vrhouse.decorate.data.entity.StaffModel
import com.telveza.vrhouse.decorate.databinding.FrgClueManageBinding
import com.telveza.vrhouse.decorate.feature.dlg.datepicker.DataPickerDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.feature.owner.detail.OwnerDetailActivity
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ClueManageFragment : BaseFragment<ClueManageViewModel, FrgClueManageBinding>() {

    /**
     * These four flags are observable, and the fragment is handed to the binding through setView.
     * resetPullDown clears all four, so at most one flag is true at a time.
     */
    val pullDownStatus = ObservableField(false)
    val pullDownSource = ObservableField(false)
    val pullDownShare = ObservableField(false)
    val pullDownTime = ObservableField(false)

    /**
     * Toggled only inside the time panel, but every queryClue call reads it, including the one
     * made by onResume. None of the reset buttons clear it.
     */
    var isOnlyFirstView = false

    /**
     * Tapping the tab of the panel that is already open finds a matching lastClick, resets it to 0
     * and leaves the panel closed. Every other way of closing a panel also sets it back to 0.
     */
    var lastClick: Int = 0 //0: 初始状态 1：状态点击 2：来源点击 3：分享点击 4：时间点击

    /**
     * Written only by the source panel's confirm button. The reset button clears it without
     * running a new query.
     */
    val sourceFilter: MutableList<Int> =
        mutableListOf() //0-7 微信营销 扫楼 网单 转介绍 电销  自媒体 上门 其他
    val statusFilter: MutableList<Int> = mutableListOf() //0/10/20/30 未跟进 潜在 高意向 不考虑
    val shareIdFilter: MutableList<Int> = mutableListOf() //分配的员工ID
    /**
     * Holds either nothing or exactly two "yyyy-MM-dd HH:mm:ss" bounds, with the start first.
     */
    val timeFilter = mutableListOf<String>() //时间区间
    /**
     * Set by the date picker to "start 00:00:00|end 23:59:59". It is emptied each time 自定义 is
     * chosen, so a picker dismissed without confirming leaves it empty.
     */
    var pickerValueTemp = ""

    /**
     * One-based page number. loadMore increments it before querying, and refresh resets it to 1.
     */
    var currentPage = 1

    /**
     * Shared backing list of clueAdapter. The clues observer appends to it and refresh clears it.
     */
    val allClues = mutableListOf<ItemClueViewModel>()

    private val clueAdapter: ClueAdapter

    private val statusAdapter: ClueFiltersAdapter

    private val sourceAdapter: ClueFiltersAdapter

    private val shareAdapter: ClueShareFilterAdapter

    private val timeAdapter: ClueTimeFilterAdapter

    /**
     * Adding 0 days changes nothing, so this returns the current moment as date and time.
     */
    fun getNow(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 0)
        return sdf.format(calendar.time)
    }

    //今天
    //昨天
    //三天内
    fun getDay(day: Int): String {
        // Returns today's date shifted by day, with no time part. For example, -1 gives yesterday
        // and -3 gives three days back; callers append the time themselves.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, day)
        return sdf.format(calendar.time)
    }

    //本周
    fun getFirstDayOfWeek(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        // Setting Monday as the first day before changing DAY_OF_WEEK keeps the result inside a
        // Monday-to-Sunday week. On a Sunday this gives the previous Monday, whereas a
        // Sunday-start week would give the following day.
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = Date()
        calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
        return sdf.format(calendar.time)
    }

    //本月
    fun getFirstDayOfMonth(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.DATE] = 1
        return sdf.format(calendar.time)
    }

    val interceptEvent = Command { }

    val loadMore = Command {
        currentPage += 1
        viewModel?.queryClue(
            statusFilter,
            sourceFilter,
            shareIdFilter,
            timeFilter,
            isOnlyFirstView,
            currentPage
        )
    }
    /**
     * The list is cleared and the adapter notified before the query, so page 1 results replace the
     * old items instead of being appended after them.
     */
    val refresh = Command {
        allClues.clear()
        clueAdapter.notifyDataSetChanged()
        currentPage = 1
        viewModel?.queryClue(
            statusFilter,
            sourceFilter,
            shareIdFilter,
            timeFilter,
            isOnlyFirstView,
            currentPage
        )
    }

    /**
     * Navigates within the fragment's navigation graph by deep link rather than by destination id.
     */
    fun toSearch() {
        findNavController().navigate(
            "kf://decorate/clue/clueSearch".toDeepLink()
        )
    }

    init {
        // The adapter is given allClues itself, so the observer's appends become visible once
        // notifyDataSetChanged runs.
        clueAdapter = ClueAdapter(allClues)
        // Opens the detail screen through an implicit ACTION_VIEW intent whose URI carries the
        // clue id.
        clueAdapter.setOnItemClickListener { _, _, position ->
            val clueModel = clueAdapter.data[position].model
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse("kf://clue/detail?clueId=${clueModel.id}")
            startActivity(intent)
        }
        // The phone number arrives as the lambda argument. CALL_PHONE is requested first because
        // callPhone uses ACTION_CALL, and the dialog's call action runs only after the permission
        // is granted.
        clueAdapter.clickCallAction = {
            User.logOnCloud("App.clue_management", "App.phone_contact")
            if (it.isNullOrEmpty()) {
                showGrayCardToast("客户电话不能为空")
            } else {
                PermissionExt.checkPermissionWithRequest(arrayOf(Manifest.permission.CALL_PHONE), {
                    CallNumberDialog(it).apply {
                        setCallAction { phoneNum ->
                            callPhone(phoneNum)
                        }
                    }.show(parentFragmentManager, "Call")
                }, {
                    showCardToast("无电话权限")
                })


            }
        }
        // A customerId above zero opens the existing owner's detail screen. A null or non-positive
        // id opens the create screen, pre-filled with the clue's id, name and phone.
        clueAdapter.clickOwnerAction = {
            User.logOnCloud("App.clue_management", "App.create_new_owner")
            val ownerId = it.model.customerId ?: 0
            if (ownerId > 0) {
                val intent = Intent(requireActivity(), OwnerDetailActivity::class.java)
                // The cast selects the Serializable overload of putExtra for the nullable id.
                intent.putExtra("ownerId", it.model.customerId as Serializable?)
                requireActivity().startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), OwnerCreateActivity::class.java)
                it.model.id?.let { id ->
                    intent.putExtra("customerConsultAggregationId", id.toString())
                }
                intent.putExtra("ownerNameInput", it.model.customerName ?: "")
                intent.putExtra("ownerPhoneInput", it.model.customerPhone ?: "")
                requireActivity().startActivity(intent)
            }
        }
        // Does nothing unless the fragment is attached and the copied text is non-null.
        clueAdapter.clickCopyAction = {
            activity?.also { activity ->
                it?.also {
                    User.logOnCloud("App.clue_management", "App.copy_phone")
                    val myClipboard =
                        activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val myClip = ClipData.newPlainText("homeapp", it)
                    myClipboard.setPrimaryClip(myClip)
                    showGrayCardToast(
                        activity.getString(R.string.app_copy_success),
                        R.mipmap.toast_done
                    )
                }
            }
        }
        // The labels appear in the order of the status codes 0, 10, 20 and 30. The status confirm
        // button maps them back to those codes.
        statusAdapter =
            ClueFiltersAdapter(mutableListOf<String>("未跟进", "潜在", "高意向", "不考虑"))
        // Selection is kept in the adapter's selectedItems, which the confirm button reads later.
        statusAdapter.setOnItemClickListener { _, view, position ->
            statusAdapter.changeSelected(position)
        }
        sourceAdapter = ClueFiltersAdapter(
            mutableListOf<String>(
                "微信营销",
                "扫楼",
                "网单",
                "转介绍",
                "电销",
                "自媒体",
                "上门",
                "其他"
            )
        )
        sourceAdapter.setOnItemClickListener { _, view, position ->
            sourceAdapter.changeSelected(position)
        }
        // Starts empty. The staffModels observer fills it with (name, id) pairs.
        shareAdapter = ClueShareFilterAdapter(mutableListOf())
        shareAdapter.setOnItemClickListener { _, view, position ->
            shareAdapter.changeSelected(position)
        }
        timeAdapter =
            ClueTimeFilterAdapter(mutableListOf<String>("今日", "昨日", "三天内", "本周", "本月", "自定义"))
        // Only 自定义 opens the picker here. Every other label is turned into a range when the time
        // panel's confirm button reads lastClickTime.
        timeAdapter.action = {
            if (it == "自定义") {
                pickerValueTemp = ""
                val datePicker = DataPickerDialog()
                datePicker.confirmAction = { start, end ->
                    pickerValueTemp =
                        start.replace("年", "-").replace("月", "-").replace("日", "") + " 00:00:00|" + end.replace(
                            "年",
                            "-"
                        ).replace("月", "-").replace("日",
                            "") + " 23:59:59"
                }
                datePicker.show(parentFragmentManager, "xx")
            }
        }
    }

    /**
     * Closes every panel. Each panel action calls this first, so opening one panel closes any
     * other.
     */
    private fun resetPullDown() {
        pullDownStatus.set(false)
        pullDownSource.set(false)
        pullDownShare.set(false)
        pullDownTime.set(false)
    }

    //显示状态
    fun statusAction() {
        resetPullDown()
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        if (lastClick == 1) {
            lastClick = 0
            return
        }
        lastClick = 1
        // Because filterLayout is passed as the root, inflate attaches the panel to clFilter and
        // returns clFilter itself, so the findViewById calls below search inside it. Clearing it
        // first stops panels from stacking.
        val filterLayout = binding?.clFilter
        filterLayout?.removeAllViews()
        // Copied so that a tap on the background can restore the selection held before the panel
        // opened, discarding picks that were never confirmed.
        val lastFilter = statusAdapter.selectedItems.toMutableList()
        val itemView = layoutInflater.inflate(
            R.layout.view_clue_status_source_share_fliter,
            filterLayout
        )
        // A background tap closes the panel without running a query.
        itemView.findViewById<View>(R.id.cl_cl_clue_status_bg).setOnClickListener {
            statusAdapter.selectedItems = lastFilter
            lastClick = 0
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        }
        val rvFilters = itemView.findViewById<RecyclerView>(R.id.rv_filter)
        rvFilters.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvFilters.itemAnimator = null
        rvFilters.adapter = statusAdapter
        // The RecyclerView is newly inflated each time the panel opens, so this decoration is
        // never added twice.
        rvFilters.addItemDecoration(
            ClueItemDecoration(
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f)
            )
        )
        // Confirming replaces statusFilter with codes such as 潜在 → 10 and reloads from page 1. A
        // label with no match maps to 0.
        itemView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
            lastClick = 0
            statusFilter.clear()
            statusFilter.addAll(statusAdapter.selectedItems.map {
                when (it) {
                    "未跟进" -> 0
                    "潜在" -> 10
                    "高意向" -> 20
                    "不考虑" -> 30
                    else -> 0
                }

            })
            refresh.execute()
        }
        // Clears the filter and the visible selection immediately, but the panel stays open and no
        // query runs until confirm.
        itemView.findViewById<Button>(R.id.btn_reset).setOnClickListener {
            statusFilter.clear()
            statusAdapter.selectedItems.clear()
            statusAdapter.notifyDataSetChanged()
        }
        // A panel counts as open only after this flag is set and viewHideBnv is shown.
        pullDownStatus.set(true)
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.VISIBLE
    }

    //显示来源
    fun sourceAction() {
        // Works the same way as statusAction, using lastClick value 2 and sourceAdapter.
        resetPullDown()
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        if (lastClick == 2) {
            lastClick = 0
            return
        }
        lastClick = 2
        val filterLayout = binding?.clFilter
        filterLayout?.removeAllViews()
        val lastFilter = sourceAdapter.selectedItems.toMutableList()
        val itemView = layoutInflater.inflate(
            R.layout.view_clue_status_source_share_fliter,
            filterLayout
        )
        itemView.findViewById<View>(R.id.cl_cl_clue_status_bg).setOnClickListener {
            sourceAdapter.selectedItems = lastFilter
            lastClick = 0
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        }
        itemView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
            lastClick = 0
            sourceFilter.clear()
            // Labels map to codes 0 to 7 in list order, and any unmatched label falls to 7.
            sourceFilter.addAll(sourceAdapter.selectedItems.map {
                when (it) {
                    "微信营销" -> 0
                    "扫楼" -> 1
                    "网单" -> 2
                    "转介绍" -> 3
                    "电销" -> 4
                    "自媒体" -> 5
                    "上门" -> 6
                    "其他" -> 7
                    else -> 7
                }

            })
            refresh.execute()
        }
        itemView.findViewById<Button>(R.id.btn_reset).setOnClickListener {
            sourceFilter.clear()
            sourceAdapter.selectedItems.clear()
            sourceAdapter.notifyDataSetChanged()
        }
        val rvFilters = itemView.findViewById<RecyclerView>(R.id.rv_filter)
        rvFilters.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvFilters.itemAnimator = null
        rvFilters.adapter = sourceAdapter
        rvFilters.addItemDecoration(
            ClueItemDecoration(
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f)
            )
        )
        pullDownSource.set(true)
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.VISIBLE
    }

    //显示分配
    fun shareAction() {
        // Works the same way as statusAction, using lastClick value 3 and the staff pairs.
        resetPullDown()
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        if (lastClick == 3) {
            lastClick = 0
            return
        }
        lastClick = 3
        val filterLayout = binding?.clFilter
        filterLayout?.removeAllViews()
        val lastFilter = shareAdapter.selectedItems.toMutableList()
        val itemView = layoutInflater.inflate(
            R.layout.view_clue_status_source_share_fliter,
            filterLayout
        )
        itemView.findViewById<View>(R.id.cl_cl_clue_status_bg).setOnClickListener {
            shareAdapter.selectedItems = lastFilter
            lastClick = 0
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        }
        itemView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
            lastClick = 0
            shareIdFilter.clear()
            // The second value of each pair is the staff id. A staff entry with no id was stored
            // as -1 and is sent as -1.
            shareIdFilter.addAll(shareAdapter.selectedItems.map {
                it.second
            })
            refresh.execute()
        }
        itemView.findViewById<Button>(R.id.btn_reset).setOnClickListener {
            shareIdFilter.clear()
            shareAdapter.selectedItems.clear()
            shareAdapter.notifyDataSetChanged()
        }
        val rvFilters = itemView.findViewById<RecyclerView>(R.id.rv_filter)
        rvFilters.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvFilters.itemAnimator = null
        rvFilters.adapter = shareAdapter
        rvFilters.addItemDecoration(
            ClueItemDecoration(
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f),
                UIUtils.dp2px(5f)
            )
        )
        pullDownShare.set(true)
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.VISIBLE
    }

    //显示候选时间
    fun timeAction() {
        resetPullDown()
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        if (lastClick == 4) {
            lastClick = 0
            return
        }
        lastClick = 4
        val filterLayout = binding?.clFilter
        filterLayout?.removeAllViews()
        // The time panel keeps a single chosen label rather than a list, so only that string is
        // saved for restoring.
        val lastFilter = timeAdapter.lastClickTime
        val itemView = layoutInflater.inflate(
            R.layout.view_time_filter,
            filterLayout
        )
        itemView.findViewById<View>(R.id.cl_cl_clue_status_bg).setOnClickListener {
            timeAdapter.lastClickTime = lastFilter
            lastClick = 0
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
        }
        itemView.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            resetPullDown()
            (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.GONE
            lastClick = 0
            timeFilter.clear()
            // Each label becomes a start and end bound. For example, 昨日 gives yesterday 00:00:00
            // to today 00:00:00, while 三天内 runs from three days back at 00:00:00 to now. If no
            // label matches, timeFilter stays empty.
            when (timeAdapter.lastClickTime) {
                "今日" -> {
                    timeFilter.add(getDay(0) + " 00:00:00")
                    timeFilter.add(getNow())
                }
                "昨日" -> {
                    timeFilter.add(getDay(-1) + " 00:00:00")
                    timeFilter.add(getDay(0) + " 00:00:00")
                }
                "本周" -> {
                    timeFilter.add(getFirstDayOfWeek() + " 00:00:00")
                    timeFilter.add(getNow())
                }
                "本月" -> {
                    timeFilter.add(getFirstDayOfMonth() + " 00:00:00")
                    timeFilter.add(getNow())
                }
                "三天内" -> {
                    timeFilter.add(getDay(-3) + " 00:00:00")
                    timeFilter.add(getNow())
                }
                "自定义" -> {
                    // If 自定义 was chosen but the picker was never confirmed, no time bounds are
                    // sent.
                    if (pickerValueTemp.isNotEmpty()) {
                        timeFilter.addAll(pickerValueTemp.split("|"))
                    }
                }
            }
            refresh.execute()
        }
        val onlyFirst = itemView.findViewById<View>(R.id.view_only_first)
        // The background is chosen from the old value before flipping it, so it shows the new
        // state. The flag is read by the next query, not right away.
        onlyFirst.setOnClickListener {
            onlyFirst.setBackgroundResource(if (isOnlyFirstView) R.drawable.bg_gray_stroke_btn else R.drawable.bg_btn_fill_green)
            isOnlyFirstView = !isOnlyFirstView
        }
        // Sets the toggle's starting look from the current flag each time the panel opens.
        onlyFirst.setBackgroundResource(if (isOnlyFirstView) R.drawable.bg_btn_fill_green else R.drawable.bg_gray_stroke_btn)
        val rvFilters = itemView.findViewById<RecyclerView>(R.id.rv_filter)
        rvFilters.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvFilters.itemAnimator = null
        rvFilters.adapter = timeAdapter
        rvFilters.addItemDecoration(
            SpacesItemDecoration(
                UIUtils.dp2px(10f)
            )
        )
        pullDownTime.set(true)
        (activity as DecorateHomeActivity).binding?.viewHideBnv?.visibility = View.VISIBLE

    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, for example after returning from the detail or owner
        // screens.
        refresh.execute()
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        // The binding is inflated with no parent. Assigning it here is what later lets refresh,
        // the panels and the observers reach the views.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frg_clue_manage,
            null,
            false
        )
        if (viewModel == null) {
            // Scoped to the host activity's ViewModelStore, so it is shared with anything else in
            // that activity that asks for ClueManageViewModel.
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(ClueManageViewModel::class.java)
        }

        // 通过反射调用生成的绑定类中的 setter
        try {
            // getMethod needs the exact declared parameter type, so this.javaClass matches only if
            // the binding's setter takes this class. If it fails, the error is only logged and the
            // variable stays unset.
            FrgClueManageBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this@ClueManageFragment)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgClueManageBinding::class.java.getMethod("setViewModel", ClueManageViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }

        // Lets LiveData used in the layout update while the fragment is active.
        binding?.lifecycleOwner = this
        afterViews()
        // The callback is created enabled and sends every back press to this fragment's
        // onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = onBackPressed()
            }
        )

        binding?.rvClues?.layoutManager = LinearLayoutManager(requireActivity())
        binding?.rvClues?.adapter = clueAdapter
        // Both refresh and load-more indicators are stopped on every emission. Results are
        // appended, never replaced, because clearing is done by refresh.
        viewModel?.clues?.observe(this@ClueManageFragment, { event ->
            binding?.srClues?.finishRefresh()
            binding?.srClues?.finishLoadMore()
            // Null content appends nothing, but the empty view and the adapter are still updated.
            val clues = event.getContentIfNotHandled() as List<ClueModel>?
            allClues.addAll(clues?.map {
                ItemClueViewModel(it)
            } ?: emptyList())
            binding?.clEmpty?.visibility = if (allClues.isEmpty()) View.VISIBLE else View.GONE
            clueAdapter.notifyDataSetChanged()
        })

        viewModel?.staffModels?.observe(this@ClueManageFragment, { event ->
            val staffModels =
                (event.getContentIfNotHandled() as List<StaffModel>?)?.mapNotNull {
                    // A missing name becomes "" and a missing id becomes -1. Pair is never null,
                    // so mapNotNull drops nothing.
                    Pair(it.staffName ?: "", it.id ?: -1)
                }
            shareAdapter.setNewInstance(staffModels?.toMutableList())
        })

        // The staff list is requested once per initViews, while clues are loaded by refresh.
        viewModel?.getStaffList()
    }

    fun callPhone(phoneNum: String) {
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE is checked before this runs.
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /**
     * Converts a source code back into its label, the reverse of the source panel's mapping. Any
     * code outside 0 to 6 returns 其它, a different string from the 其他 filter label.
     */
    fun mapSourceToString(source :Int) : String {
        return when(source) {
            0 -> "微信营销"
            1 -> "扫楼"
            2 -> "网单"
            3 -> "转介绍"
            4 -> "电销"
            5 -> "自媒体"
            6 -> "上门"
            else -> "其它"
        }
    }

    /**
     * Converts status codes 0, 10 and 20 into their labels. Any other value, not only 30, gives
     * 不考虑.
     */
    fun mapStatusToString(status :Int) : String {
        return when(status) {
            0 -> "未跟进"
            10 -> "潜在"
            20 -> "高意向"
            else -> "不考虑"
        }
    }
}
