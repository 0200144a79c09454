/*
 * Shows one community's detail screen inside its host activity, using an activity-scoped view
 * model that it shares with the sibling screens it navigates to. On every resume it binds the
 * layout to this fragment, registers the app-bar, back-press and LiveData listeners, rebuilds the
 * pager and then requests the details. When details arrive, the name is rendered with an optional
 * custom-estate icon, and showTips may raise a dialog about the style-render status. The public
 * Command fields are bound from the layout and mostly forward to the view model, and a single
 * two-button dialog is reconfigured for each prompt that uses it.
 */
package com.telveza.vrhouse.decorate.feature.community.detail

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgCommunityDetailBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityViewModel
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.utils.CommonManagePagerAdapter
import com.telveza.vrhouse.decorate.utils.CommonTabLayoutMediator
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.vrhouse.decorate.wxapi.WxShareUtils
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

import org.json.JSONException

import retrofit2.HttpException

/**
 * The layout id passed to the superclass constructor is the view that Fragment inflates, and the
 * binding delegate below reads from that view.
 */
@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment(R.layout.frg_community_detail) {
    // 记录切换时的viewPager位置
    private var currentPage = 0
    /**
     * The binding exists only while the view does, so it is read from lifecycle callbacks and
     * listeners rather than at construction.
     */
    private val binding: FrgCommunityDetailBinding by viewBinding()
    /**
     * Activity-scoped, so communityDetailsModel, floorPlanName and isNewCreate are the same
     * instances that the screens opened through showFragment see.
     */
    internal val actViewModel: DecorateCommunityViewModel by activityViewModels()
    /**
     * Observable so the bound toolbar text follows changedListener without any manual refresh, and
     * it starts with the default detail heading.
     */
    var title = ObservableField("楼盘详情")
    /**
     * verticalOffset is 0 when the bar is fully expanded and minus its height when fully
     * collapsed. Offsets in between change nothing, so the last extreme wins. For example, on a
     * 600px bar an offset of -600 switches to the floor plan name, while -300 keeps whatever the
     * bar showed before.
     */
    private val changedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        if (verticalOffset == 0) {
            title.set("楼盘详情")
            binding.vTlBackground.visibility = View.INVISIBLE
        } else if (abs(verticalOffset) == appBarLayout.height) {
            // Falls back to the default heading while floorPlanName holds null.
            title.set(actViewModel.floorPlanName.get() ?: "楼盘详情")
            binding.vTlBackground.visibility = View.VISIBLE
        }
    }
    /**
     * One instance serves the share, render-complete and uncollect prompts. Each caller sets
     * title, middleText, both button texts and activeColor before toShow, so text left from a
     * previous prompt is always overwritten.
     */
    private val remindDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON) // 二选一中间内容弹窗
    // 恢复页面重用dialog 不能为null来进行判读
    private var showRemind = true

    // 退出界面
    val backAction = Command { // 返回
        logd("zwlog -> post property_details_property_details_return to Umeng")
        // Records a click event and then finishes the whole activity. The layout and the system
        // back press both route here, so both paths report the same event.
        val map = HashMap<String, String>()
        map["property_details_property_details_return"] = "楼盘详情_返回"
        MobClickAgent.onEventObject(requireContext(), "property_details_property_details_return", map)
        User.logOnCloud("App.property_details", "App.property_details_return", "click")
        requireActivity().finish()
    }

    // 隐藏和展示的楼盘户型
    val showHiddenAction = Command {
        // Navigation goes through the shared view model rather than this fragment's NavController.
        actViewModel.showFragment(R.id.action_detailScreen_to_hideScreen)
    }

    // 户型类型添加
    val createNewAction = Command {
        User.logOnCloud("App.property_details", "App.add_unit_type")
        // postValue delivers on the main thread later, so observers may still see the old flag
        // when showFragment runs right after.
        actViewModel.isNewCreate.postValue(false)
        actViewModel.showFragment(R.id.action_detailScreen_to_addScreen)
    }

    // 收藏与取消收藏
    val collectAction = Command {
        // Nothing happens until details have loaded. A collected community asks for confirmation
        // before uncollecting, an uncollected public one is collected directly, and an uncollected
        // non-public one is left unchanged.
        ioRun {
            User.logOnCloud("App.property_details", "App.add_favorites")
            actViewModel.communityDetailsModel.value?.let {
                if (it.collected()) { // 取消收藏
                    cancelCollectPubCommunity()
                } else {
                    if (it.isPublic()) {
                        actViewModel.collectPubCommunity()
                    }
                }
            }
        }
    }

    // 线下获客
    val jump2MiniProgram = Command {
        // The feature key gates the mini-program screen. Without it the user gets only a toast and
        // no navigation.
        if (!User.currentUser.userTotalFeature.containsKey("MarketingsCustomerInfoXCX")) {
            "线下获客功能需要购买营销包，请先联系运营人员购买".showGrayCardToast()
        } else {
            actViewModel.showFragment(R.id.action_detailScreen_to_miniProgramScreen)
        }
    }

    // 楼盘信息编辑
    val editAction = Command {
        // The edit screen reads the same shared view model for the details being edited.
        User.logOnCloud("App.property_details", "App.edit_detail")
        actViewModel.showFragment(R.id.action_detailScreen_to_editScreen)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once. initData therefore removes its LiveData observers before
        // adding them again, so they don't stack.
        afterView()

    }


    override fun onPause() {
        super.onPause()
        // Saved so that the next resume, which builds a fresh adapter in initData, can restore the
        // page at the same index.
        currentPage = binding.vpList.currentItem // 记录切换时的viewPager位置
    }

    /**
     * 跳转到创建楼盘
     */
    fun jump2CreateAction() {
        // Opens the creation activity with a fixed argument, and this fragment stays on the back
        // stack.
        CreateActivity.jump2Create(requireActivity(),
            "1")
    }

    /**
     * 界面加载后操作
     *
     */
    private fun afterView() {
        // Gives the layout access to the commands, title and collect texts and images declared
        // here.
        binding.setView(this)
        binding.ablShow.addOnOffsetChangedListener(changedListener)
        // 处理返回键
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The system back press finishes the activity through backAction instead of
                // popping the navigation stack, so the event is logged on both paths.
                backAction.execute()
            }
        })
        // The pager and observers are set up before the details request, so the result has a
        // consumer when it is posted.
        initData()
        actViewModel.getCommunityDetails()
    }

    private fun initData() {
        val fragments = mutableListOf<Fragment>()
        // Only the floor-plan page is added, so the pager and the tab row hold a single entry.
        fragments.add(FloorPlanFragment())

        binding.vpList.adapter = CommonManagePagerAdapter(this, fragments)
        // The mediator asks for a label per position. With the list built above, position 0 is the
        // only one and gets the floor-plan label.
        CommonTabLayoutMediator(binding.tlType, binding.vpList) { tab: TabLayout.Tab, position: Int ->
            try {
                tab.text = if (fragments[position] is FloorPlanFragment) "楼盘户型" else "业主列表"
            } catch (e: Exception) {
            }
        }.attach()
        // Restores the index saved in onPause. It is 0 on the first resume.
        binding.vpList.currentItem = currentPage

        // 监听分享成功广播
        LocalEventReceiver.shareEvent.removeObservers(this)
        // A value above 0 means a share succeeded. LiveData replays the latest value to each new
        // observer, so posting 0 afterwards stops the prompt from reappearing on the next resume.
        LocalEventReceiver.shareEvent.observe(this) {
            if (it > 0) {
                remindDialog.title.set("添加成功，可前往小程序-线下获客进行分享线下获客操作")
                remindDialog.middleText.set("")
                remindDialog.inactiveText.set("取消")
                remindDialog.activeText.set("前往小程序")
                remindDialog.activeColor.set(Color.parseColor("#FF2BC689"))
                remindDialog.toShow(parentFragmentManager, ParamCommand { cmd ->
                    if (cmd.first == 0) {
                        WxShareUtils.jumpToWechatProgram()
                    }
                })
                LocalEventReceiver.shareEvent.postValue(0)
            }
        }

        // 小区信息
        actViewModel.communityDetailsModel.removeObservers(this)
        actViewModel.communityDetailsModel.observe(this) {
            // Setting the bound community object refreshes the other detail views. Only the name
            // needs the manual spanning below.
            binding.community = it

            // 处理logo图片显示
            val ssb = SpannableStringBuilder()
            ssb.append(it.name)

            // For a name such as "ABC" (length 3), two spaces are appended, giving indices 3 and
            // 4. The span runs from 4 to 5, so the icon replaces the second space and one plain
            // space is left as a gap.
            if (it.isCustom()) {
                ssb.append("  ")
                val drawableCenter = ImageSpan(requireContext(),
                    R.mipmap.app_custom_estate)
                ssb.setSpan(drawableCenter, it.name.length + 1, it.name.length + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            binding.tvName.text = ssb
            // Runs on every emission, including the replay after a resume, so the render tip
            // appears whenever the flag is still set.
            showTips()
        }
    }

    // 如果需要弹框的话 弹框
    private fun showTips() {
        // 风格渲染完成提示
        actViewModel.communityDetailsModel.value?.communityRenderTaskState?.let {
            // Only "complete" and "failed" are handled. Any other state, or a null state, shows no
            // dialog.
            when (it) {
                // 风格渲染已完成
                "complete" -> {
                    if (actViewModel.communityDetailsModel.value?.showRenderCompleteTips == true) {
                        remindDialog.title.set("风格渲染已完成，请选择需要分享的户型与相应的风格，即可保存楼盘小程序码")
                        remindDialog.middleText.set("")
                        remindDialog.inactiveText.set("取消")
                        remindDialog.activeText.set("去选择")
                        remindDialog.activeColor.set(Color.parseColor("#FF2BC689"))
                        // Loading is shown and endTips is called whichever button was pressed.
                        // Only pair.first == 0 goes on to the floor-plan selection after the call
                        // succeeds.
                        remindDialog.toShow(parentFragmentManager, ParamCommand { pair ->
                            val activity = requireActivity()
                            if (activity is DecorateCommunityActivity) {
                                activity.showLoading()
                            }
                            ioRun {
                                // A community known to be non-public sends its communityId. A
                                // public one, or one whose isPublicCommunity is null, sends null
                                // there. pubCommunityId is always passed as the second argument.
                                actViewModel.decorateRepository.endTips(if (actViewModel.communityDetailsModel.value?.isPublicCommunity == false) {
                                    actViewModel.communityDetailsModel.value?.communityId
                                } else {
                                    null
                                }, actViewModel.communityDetailsModel.value?.pubCommunityId)
                                    .catch { e ->
                                        loge(e, " netErrorCatch ")
                                        // A dead token broadcasts a login event carrying the error
                                        // code and message, then leaves the catch handler. An
                                        // expired token broadcasts a refresh request and the
                                        // handler carries on.
                                        try {
                                            if (e is ApiException) {
                                                if (e.tokenDead) {
                                                    val loginIntent = Intent("event.login")
                                                    loginIntent.putExtra("code", e.errorCode)
                                                    loginIntent.putExtra("msg", e.errorMsg)
                                                    LocalEventHelp.sendBroadcast(loginIntent)
                                                    return@catch
                                                }
                                                if (e.tokenExpired) {
                                                    LocalEventHelp.sendBroadcast("event.refresh_token")
                                                }
                                            } else {
                                                // Maps non-API failures to localized messages by
                                                // type. An HTTP 500 gets the server error text, any
                                                // other HTTP code such as 404 gets the unknown
                                                // service error, parse failures get the data error,
                                                // and connect, timeout or unknown-host failures get
                                                // the network error.
                                                val apiException = ApiException()
                                                if (e is HttpException) {
                                                    if (e.code() == 500) {
                                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                                    } else {
                                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                            .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                                    }
                                                } else if (e is JsonParseException
                                                    || e is JSONException
                                                    || e is ParseException
                                                ) {
                                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                                } else if (e is ConnectException
                                                    || e is SocketTimeoutException
                                                    || e is UnknownHostException
                                                ) {
                                                    apiException.errorMsg = Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                                } else {
                                                    Utils.getTopActivityOrApp()
                                                        .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                                }
                                            }
                                            // Apart from the dead-token exit, every failure ends
                                            // here: the loading view is hidden, and the user sees
                                            // a fixed retry toast whatever message was mapped
                                            // above.
                                            if (activity is DecorateCommunityActivity) {
                                                activity.hideLoading()
                                            }
                                            "网络请求错误，请退出重试".showGrayCardToast()
                                        } catch (ex: Exception) {
                                            loge(ex, " netErrorCatch ")
                                        }
                                    }
                                    .collect {
                                        // The flow is collected inside ioRun, so the UI work is
                                        // moved to the main thread before hiding loading and
                                        // navigating.
                                        withContext(Dispatchers.Main) {
                                            if (activity is DecorateCommunityActivity) {
                                                activity.hideLoading()
                                            }
                                            if (pair.first == 0) {
                                                // Navigates with a deep link instead of an action
                                                // id, so the destination is resolved from the
                                                // navigation graph's deep links.
                                                findNavController().navigate(toDeepLink("kf://decorate/community/select_floorplan"))
                                            }
                                        }
                                    }
                            }
                        })
                    }
                }
                // 风格新增失败
                "failed" -> {
                    // The same showRenderCompleteTips flag gates the failure notice, and it uses a
                    // fresh one-button dialog instead of the shared remindDialog.
                    if (actViewModel.communityDetailsModel.value?.showRenderCompleteTips == true) {
                        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
                        dialog.activeText.set("我知道了")
                        dialog.title.set("风格新增失败，我们将尽快进行处理")
                        dialog.toShow(parentFragmentManager, ParamCommand { pair ->
                            val activity = requireActivity()
                            if (activity is DecorateCommunityActivity) {
                                activity.showLoading()
                            }
                            // endTips is only requested when the single button reports 0.
                            if (pair.first == 0) {
                                ioRun {
                                    actViewModel.decorateRepository.endTips(if (actViewModel.communityDetailsModel.value?.isPublicCommunity == false) {
                                        actViewModel.communityDetailsModel.value?.communityId
                                    } else {
                                        null
                                    },
                                        actViewModel.communityDetailsModel.value?.pubCommunityId)
                                        .catch { e ->
                                            loge(e, " netErrorCatch ")
                                            try {
                                                // ApiException keeps its own message. Other errors
                                                // get a message mapped by type, in the same way as
                                                // the complete branch.
                                                val errorMsg = if (e is ApiException) {
                                                    if (e.tokenDead) {
                                                        val loginIntent = Intent("event.login")
                                                        loginIntent.putExtra("code", e.errorCode)
                                                        loginIntent.putExtra("msg", e.errorMsg)
                                                        LocalEventHelp.sendBroadcast(loginIntent)
                                                        return@catch
                                                    }
                                                    if (e.tokenExpired) {
                                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                                    }
                                                    e.errorMsg
                                                } else {
                                                    val apiException = ApiException()
                                                    if (e is HttpException) {
                                                        if (e.code() == 500) {
                                                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                                        } else {
                                                            apiException.errorMsg = Utils.getTopActivityOrApp()
                                                                .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                                        }
                                                    } else if (e is JsonParseException
                                                        || e is JSONException
                                                        || e is ParseException
                                                    ) {
                                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                            .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                                    } else if (e is ConnectException
                                                        || e is SocketTimeoutException
                                                        || e is UnknownHostException
                                                    ) {
                                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                            .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                                    } else {
                                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                            .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                                    }
                                                    apiException.errorMsg
                                                }
                                                // In this branch the mapped message is only logged,
                                                // and no toast is shown.
                                                logd("http: $errorMsg")
                                                // Hiding the loading view needs the main thread,
                                                // because the catch runs within the ioRun call.
                                                withContext(Dispatchers.Main) {
                                                    if (activity is DecorateCommunityActivity) {
                                                        activity.hideLoading()
                                                    }
                                                }
                                            } catch (ex: Exception) {
                                                loge(ex, " netErrorCatch ")
                                            }
                                        }
                                        .collect {
                                            withContext(Dispatchers.Main) {
                                                // Resolves the activity again at collect time rather
                                                // than using the one captured when the dialog was
                                                // answered.
                                                requireActivity().run {
                                                    if (this is DecorateCommunityActivity) {
                                                        this.hideLoading()
                                                    }
                                                }
                                            }
                                        }
                                }
                            }
                        })
                    }

                }
            }
        }
    }

    /**
     * 取消收藏
     */
    internal fun cancelCollectPubCommunity() {
        // Confirmation before uncollecting. Only the active button (first == 0) calls the view
        // model, and the change itself is made by the view model.
        remindDialog.title.set("取消收藏后将从“我的楼盘”中移除")
        remindDialog.middleText.set("")
        remindDialog.inactiveText.set("我再想想")
        remindDialog.activeText.set("取消收藏")
        // The active button uses a different color here from the share and render prompts.
        remindDialog.activeColor.set(Color.parseColor("#FFFF5252"))
        remindDialog.toShow(parentFragmentManager, ParamCommand {
            if (it.first == 0) {
                // 取消收藏 进行处理
                ioRun {
                    actViewModel.cancelCollectPubCommunity()
                }
            }
        })
    }


    /**
     * Text and image pairs for the uncollected and collected states. The layout chooses between
     * them from the bound community.
     */
    val collectText = "收藏"
    val alCollectText = "已收藏"
    val collectImg = R.mipmap.app_uncollect
    val alCollectImg = R.mipmap.app_alcollect
}
