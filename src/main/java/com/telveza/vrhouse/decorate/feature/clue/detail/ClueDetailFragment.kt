/*
 * Shows one sales clue, loaded by the id passed as a page parameter. It renders the clue's
 * contact, area, source, style, visit and note fields, and lists its viewing history, where each
 * entry opens a web page. The ViewModel comes from the activity's store, so its clueModel is state
 * shared with other screens of that activity. The clueModel observer re-renders and requests the
 * clue detail whenever a non-null clue arrives, and onDestroy posts null to clear it. A status
 * change runs through a bottom dialog, updateClue and the saveFlag observer, which hides the
 * loading dialog and reloads on success.
 */
package com.telveza.vrhouse.decorate.feature.clue.detail

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgClueDetailBinding
import com.telveza.vrhouse.decorate.feature.clue.edit.BottomSelectStringDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.clue.manage.CallNumberDialog
import com.telveza.vrhouse.decorate.feature.owner.create.OwnerCreateActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.utc2Local

/**
 * initViews binds this fragment and its ViewModel into the layout by reflection, so the layout can
 * reach the public members here.
 */
class ClueDetailFragment : BaseFragment<ClueDetailViewModel, FrgClueDetailBinding>() {

    val clueName = ObservableField<String>("")
    val clueArea = ObservableField<String>("")
    val clueSource = ObservableField<String>("")
    val clueSharer = ObservableField<String>("")
    val clueFirstVisit = ObservableField<String>("")
    val clueNote = ObservableField<String>("")

    // 线索 id，取自页面参数
    var clueId = ""

    /**
     * Built on first use, when a status change starts saving; the saveFlag observer dismisses it.
     */
    private val loadingDialog: MiddleDialog by lazy {
        MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS_GRAY, false)
    }

    /**
     * 线索变更状态
     */
    fun showSelectStatusDialog() {
        // Each label is paired with the status code sent to updateClue; codes step by 10, matching
        // the tag icons chosen in initClueInfo.
        val data = listOf(
            "未跟进" to 0,
            "潜在" to 10,
            "高意向" to 20,
            "不考虑" to 30,
        )
        // Preselects 30 when no clue or status is loaded yet, so the dialog always has a valid
        // choice.
        var previous = 30
        viewModel?.clueModel?.value?.status?.let {
            previous = it
        }
        val dialog = BottomSelectStringDialog(data, previous)
        // The selected code goes to updateClue, and the loading dialog stays up until saveFlag
        // reports a result.
        dialog.selectAction = {
            User.logOnCloud("App.clue_details", "App.clue_state_flow")
            viewModel?.updateClue(it)
            loadingDialog.toShow(parentFragmentManager, ParamCommand { })
        }
        dialog.show(parentFragmentManager, "status")
    }

    /**
     * Each history entry can open a web page; the page and its query string depend on the entry's
     * consultType and the stored env value.
     */
    private val historyAdapter = ItemDetailClueHistoryAdapter(arrayListOf()).apply {
        jump2Web = {
            val payType = it.consultType
            val env = getStringInSp("env", "dev")
            val url: String
            if (payType == 1) {
                // 节点清单编辑页
                val base = when (env) {
                    "dev" -> {
                        "https://webresource.decoration.example/livedeco-dev/nodelistarchive/edit/index.html"
                    }
                    "pro" -> {
                        "https://webresource.decoration.example/livedeco/nodelistarchive/edit/index.html"
                    }
                    else -> {
                        "https://webresource.decoration.example/livedeco-test/nodelistarchive/edit/index.html"
                    }
                }
                // consultType 1 opens the node list editor. Here env "dev" and "pro" have their
                // own pages, and any other value, including "test", takes the third one.
                url = base +
                        "?packageId=${it.packageId}&domain=${it.domain}&token=${User.currentUser.userToken}"
            } else {
                // 2d的 线索
                val base = when (env) {
                    "dev" -> {
                        "https://webresource.decoration.example/diy2D-v2-develop/index.html"
                    }
                    "test" -> {
                        "https://webresource.decoration.example/test/livedeco-v2/index.html"
                    }
                    else -> {
                        "https://webresource.decoration.example/livedeco/diy2d-v2/index.html"
                    }
                }
                // Any other consultType opens the 2D page with the entry's bucket. Here env "dev"
                // and "test" have their own pages, and any other value, including "pro", takes the
                // third one.
                url = base +
                        "?noCache=true&hid=${it.packageId}&domain=//${it.domain}/&" +
                        "liveDeco=1&token=${User.currentUser.userToken}&vconsole=1&bucket=${it.bucket}&datatype=floorplandata"
            }
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("propertyId", it.packageId)
            ShowWebActivity.jump2WebShow(
                requireActivity(),
                User.currentUser.userRefreshToken,
                bundle,
                false
            )
        }
    }

    /**
     * Both the fragment's own back hook and the system back callback registered in initViews end
     * up in backAction.
     */
    override fun onBackPressed() {
        backAction()
    }

    /**
     * 返回
     */
    fun backAction() {
        // Runs on the UI thread because it starts an activity and finishes the current one. The
        // broadcast goes out first, so the home screen can switch to the manage page when it
        // reopens.
        ThreadUtils.runOnUiThread {
            // 通知首页路由到管理页，并回到首页
            LocalEventHelp.sendBroadcast(
                "event.home.router",
                "routerUrl" to "kf://decorate/manage"
            )
            // Skipped if the fragment is already detached, in which case only the broadcast is
            // sent.
            activity?.let {
                it.startActivity(Intent(it, DecorateHomeActivity::class.java))
                it.finish()
            }

        }
    }

    /**
     * 编辑线索
     */
    fun turn2EditAction() {
        User.logOnCloud("App.clue_details", "App.clue_edit")
        // A null id renders as the text null in the string template, which is why initViews also
        // rejects a clueId of "null".
        findNavController()
            .navigate("kf://clue/edit?clueId=${viewModel?.clueModel?.value?.id}".toDeepLink())
    }

    /**
     * 骚扰他
     */
    fun harassUserAction() {
        User.logOnCloud("App.clue_details", "App.clue_phone_contact")
        // 获取数据
        val phoneNum = viewModel?.clueModel?.value?.customerPhone
        // A null phone and an empty phone both end in the same toast; only a non-empty number goes
        // on to the permission check.
        if (phoneNum != null) {
            if (phoneNum.isEmpty()) {
                "客户电话不能为空".showGrayCardToast()
            } else {
                // CALL_PHONE is required because callPhone uses ACTION_CALL, which dials at once
                // instead of opening the dialer.
                PermissionExt.checkPermissionWithRequest(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    {
                        // The number shown in the dialog is passed back to callPhone when the user
                        // confirms.
                        val dialog = CallNumberDialog(phoneNum)
                        dialog.setCallAction {
                            callPhone(it)
                        }
                        dialog.show(parentFragmentManager, "Call")
                    },
                    {
                        // 无权限
                        "无电话权限".showCardToast()
                    })
            }
        } else {
            "客户电话不能为空".showGrayCardToast()
        }
    }

    /**
     * 这里，其实就是添加业主了
     */
    fun createCustomer() {
        User.logOnCloud("App.clue_details", "App.clue_create_new_owner")
        val intent = Intent(requireActivity(), OwnerCreateActivity::class.java)
        // With no clue id it shows a toast and returns before startActivity, so the owner screen
        // never opens without an id.
        viewModel?.clueModel?.value?.id?.let {
            intent.putExtra("customerConsultAggregationId", it.toString())
        } ?: run {
            "获取业主失败，请退出重试".showGrayCardToast()
            return
        }
        startActivity(intent)
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        // Inflated with no parent; BaseFragment is expected to use binding as the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_clue_detail, null, false)
        // Uses the activity's store, so every fragment of this activity gets the same
        // ClueDetailViewModel and sees the same clueModel.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(ClueDetailViewModel::class.java)
        }
        // Each setter is found by name; if the generated binding lacks it, the exception is only
        // logged and the rest of the setup goes on.
        try {
            FrgClueDetailBinding::class.java.getMethod(
                "setView",
                this@ClueDetailFragment::class.java
            ).invoke(binding, this@ClueDetailFragment)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgClueDetailBinding::class.java.getMethod(
                "setViewModel",
                ClueDetailViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // Needed for LiveData-backed layout expressions to update while the fragment is active.
        binding?.lifecycleOwner = this
        afterViews()
        // 系统的返回按钮
        activity?.onBackPressedDispatcher?.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )

        // 清除推送消息
        val id = SPUtil.getInt("actionMsgId", 0)
        // Cancels the notification stored under actionMsgId, so opening the clue clears the push
        // that may have led here; 0 means none is stored.
        if (id > 0) {
            val nm =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.cancel(id)
        }

        clueId = getParam("clueId") ?: ""
        // The parameter may arrive as the text null, so that value is treated like a missing id
        // and nothing is queried.
        if (clueId.isNotEmpty() && clueId != "null") {
            viewModel?.queryClue(clueId.toInt())
        }

        // 观察状态
        viewModel?.clueViewHistory?.observe(this) {
            // The empty-state text shows only when the history list is empty; the list itself is
            // always replaced with a fresh copy.
            binding?.tvDetailClueHistoryEmpty?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            historyAdapter.setNewInstance(it.toMutableList())
        }
        // The null check skips the value posted in onDestroy. Each loaded clue is rendered and
        // then triggers a detail request keyed by AggregationId.
        viewModel?.clueModel?.observe(this) {
            // 查找最新的线索
            if (it != null){
                initClueInfo()
                if (it.id != null) {
                    it.id?.let { id ->
                        val map = HashMap<String, Any>()
                        map["AggregationId"] = id
                        viewModel?.getClueDetail(map)
                    }
                }
            }
        }
        initRecyclerView()
        // 监听去保存的状态
        viewModel?.saveFlag?.observe(this, EventObserver {
            loadingDialog.dismissIfShowing()
            when (it) {
                0 -> {
                    // 成功
                    viewModel?.queryClue(clueId.toInt())
                }
                1 -> {
                    "网络问题，请重试".showGrayCardToast()
                }
                2 -> {
                    "更改失败，请退出页面重试".showGrayCardToast()
                }
            }
        })
    }

    /**
     * 初始化线索信息
     */
    private fun initClueInfo() {
        // Reads every field from the current clueModel value; a field missing from the clue hides
        // its view or shows a fallback text.
        val houseArea = viewModel?.clueModel?.value?.houseArea
        // For example, houseArea 120 shows 120m²; a null area is hidden anyway, so the -- fallback
        // is never seen.
        val houseAreaStr = if (houseArea == null) "--" else "${houseArea}"
        val sourceType = viewModel?.clueModel?.value?.consultSource
        // Source codes 0 to 7 map to fixed labels; null or any other code shows the unknown-source
        // label.
        val sourceStr = when (sourceType) {
            0 -> "微信营销"
            1 -> "扫楼"
            2 -> "网单"
            3 -> "转介绍"
            4 -> "电销"
            5 -> "自媒体"
            6 -> "上门"
            7 -> "其它"
            else -> "未知来源"
        }
        val name = viewModel?.clueModel?.value?.customerName
        val phone = viewModel?.clueModel?.value?.customerPhone
        // An empty or null name is replaced by a fixed unnamed-customer label, and the phone is
        // still appended.
        if (!name.isNullOrEmpty()) {
            binding?.tvDetailClueNamePhone?.text =
                Html.fromHtml(
                    "<b> <font color=\"#000000\"> " + name + '：' + phone + "</font> </b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
        } else {
            binding?.tvDetailClueNamePhone?.text =
                Html.fromHtml(
                    "<b> <font color=\"#000000\"> " +
                            "未命名客户：" + phone +
                            "</font> </b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
        }
        // 风格偏好
        val style = viewModel?.clueModel?.value?.stylePreference
        // An empty style hides the row, but the text below is still set for any non-null value.
        binding?.tvDetailClueStyle?.visibility = if (style.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (style != null) {
            var count = 0
            val stringBuilder = StringBuilder("")
            val list = style.split(",")
            for (sty in list) {
                // Keeps at most the first two styles, so "a,b,c" becomes a、b.
                if (count > 1) break
                if (count > 0) {
                    stringBuilder.append("、")
                }

                stringBuilder.append(sty)
                count++
            }
            binding?.tvDetailClueStyle?.text =
                Html.fromHtml(
                    "风格偏好：<b> <font color=\"#4B538B\">" + stringBuilder
                            + "</font> <b>",
                    Html.FROM_HTML_MODE_LEGACY
                )
        }

        // Dates are converted from UTC to local days; a missing date becomes an empty string.
        val firstVisit =
            viewModel?.clueModel?.value?.firstViewTime?.utc2Local("yyyy-MM-dd") ?: ""
        val recentVisit =
            viewModel?.clueModel?.value?.mostRecentTime?.utc2Local("yyyy-MM-dd") ?: ""
        val firstSharer = viewModel?.clueModel?.value?.shareName

        // The sharer text and its divider line are shown or hidden together.
        binding?.tvDetailClueFirstSharer?.visibility =
            if (firstSharer.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.viewVerticalLine1?.visibility =
            if (firstSharer.isNullOrEmpty()) View.GONE else View.VISIBLE
        val clueNote = viewModel?.clueModel?.value?.comment
        binding?.tvDetailClueNote?.visibility =
            if (clueNote.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding?.tvDetailClueArea?.visibility = if (houseArea == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding?.tvDetailClueArea?.text = Html.fromHtml(
            "待装修面积：<font color=\"#333333\">${houseAreaStr}m²</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding?.tvDetailClueSource?.text = Html.fromHtml(
            "线索来源：<font color=\"#333333\">${sourceStr}</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding?.tvDetailClueFirstSharer?.text = Html.fromHtml(
            "首次分享人：<font color=\"#333333\">${firstSharer}</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding?.tvDetailClueVisit?.text = Html.fromHtml(
            "首次访问：<font color=\"#333333\">${firstVisit}</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding?.tvDetailClueRecentVisit?.text = Html.fromHtml(
            "最近访问：<font color=\"#333333\">${recentVisit}</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
        binding?.tvDetailClueNote?.text = Html.fromHtml(
            "备注：<font color=\"#333333\">${clueNote ?: ""}</font>",
            Html.FROM_HTML_MODE_LEGACY
        )

        val status = viewModel?.clueModel?.value?.status
        // Statuses 0, 10 and 20 have their own tag; 30, null and any other value use the 30 tag.
        binding?.ivDetailClueTag?.setImageResource(
            when (status) {
                0 -> R.mipmap.clue_tag_0
                10 -> R.mipmap.clue_tag_10
                20 -> R.mipmap.clue_tag_20
                else -> R.mipmap.clue_tag_30
            }
        )
        val customerId = viewModel?.clueModel?.value?.customerId
        // The create-owner button is hidden once the clue has a customer id above 0; this code
        // never shows it again.
        if (customerId != null) {
            if (customerId > 0) {
                binding?.btnDetailCreateOwner?.visibility = View.GONE
            }
        }
    }

    /**
     * Called after the observers are registered; the adapter is a field, so it keeps its data
     * between history updates.
     */
    private fun initRecyclerView() {
        binding?.rvDetailClueHistory?.adapter = historyAdapter
        binding?.rvDetailClueHistory?.layoutManager = LinearLayoutManager(context)
    }

    /**
     * 打电话
     */
    fun callPhone(phoneNum: String) {
        // Dials straight away, which relies on the CALL_PHONE permission granted in
        // harassUserAction.
        val intent = Intent(Intent.ACTION_CALL)
        val data: Uri = Uri.parse("tel:$phoneNum")
        intent.setData(data)
        startActivity(intent)
    }

    override fun onDestroy() {
        // Clears the shared clue so that the next use of this activity-scoped ViewModel starts
        // empty; the observer ignores the null.
        viewModel?.clueModel?.postValue(null)
        super.onDestroy()
    }

}
