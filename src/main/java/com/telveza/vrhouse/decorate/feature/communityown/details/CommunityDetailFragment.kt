/*
 * Shows one of the user's own communities, polls its floor-plan upload status, and leaves for the
 * community screen once the details show uploaded floor plans. initViews inflates the binding and
 * attaches the activity-scoped view model. It then calls afterViews to observe details and start
 * the polling timer, and finally reads communityId and requests the details. Every ten seconds the
 * timer calls loopCheckCommunityStatus, which records the pending upload count; when that count
 * reaches zero it stops the timer and requests the details again. The timer is cancelled on pause
 * and destroy, and restarted on resume or at the end of each minute while uploads are still
 * pending.
 */
package com.telveza.vrhouse.decorate.feature.communityown.details

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.CommunityDetailsModel
import com.telveza.vrhouse.decorate.databinding.FrgCommunityNewCreateDetailBinding
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.community.ItemFloorPlanViewModel
import com.telveza.vrhouse.decorate.feature.copyplan.CopyPlanActivity
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.vrhouse.decorate.wxapi.WxShareUtils
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.io.Serializable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException

/**
 * Its public ObservableField and Command fields are there for the layout, since initViews passes
 * the fragment itself to the binding as its view variable.
 */
class CommunityDetailFragment : BaseFragment<CommunityDetailViewModel, FrgCommunityNewCreateDetailBinding>() {


    /**
     * Opens CopyPlanActivity for a floor plan, passing every value as a string extra; a null
     * packageId or floor plan name is sent as an empty string. Plans without an image path get a
     * failure toast instead.
     */
    private fun jumpToNewCreate(item: ItemFloorPlanViewModel) {
        if (item.floorPlan.imgPath.isNotBlank()) {
            val activity = requireActivity()
            val params = arrayOf(
                    "packageId" to (item.floorPlan.packageId ?: ""),
                    "communityName" to (floorPlanName.get() ?: ""),
                    "layout" to item.getLayout(),
                    "hasDecorated" to item.floorPlan.hasDecorated.toString(),
                    "area" to item.getAreaStr(),
                    "floorPlanPath" to item.floorPlan.imgPath,
                    "suggestedName" to item.floorPlan.suggestedName
            )
            val intent = Intent(activity, CopyPlanActivity::class.java)
            for ((key, value) in params) {
                intent.putExtra(key, value)
            }
            activity.startActivity(intent)
        } else
            showCardToast("获取数据出错", R.mipmap.decorate_toast_fail)
    }

    /**
     * Pending upload count from the most recent successful status poll. It starts at 0, which
     * onResume and the timer's onFinish treat as nothing to wait for, so neither restarts polling
     * before a poll has reported a non-zero count.
     */
    var lastUploadingFloorPlanCount = 0

    override fun onPause() {
        logd("CommunityDetailFragment onPause")
        // Polling stops while the fragment is paused. It is restarted by afterViews, by onFinish,
        // or by onResume while floor plans are still uploading.
        countDownTimer.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Polling only resumes when the last poll still reported pending uploads; otherwise it
        // stays off.
        if (lastUploadingFloorPlanCount != 0) {
            // start() does not drop a pending tick (afterViews may have started it already), so
            // cancel first to keep a single polling chain.
            countDownTimer.cancel()
            countDownTimer.start()
        }
    }

    /**
     * Cancelling here stops queued ticks from calling loopCheckCommunityStatus after the fragment
     * is gone.
     */
    override fun onDestroy() {
        logd("CommunityDetailFragment onDestroy")
        countDownTimer.cancel()
        super.onDestroy()
    }
    /**
     * Runs one status check on the IO side and feeds the pending count back into the timer logic.
     * It does nothing until the view model exists and communityId is set, which also covers ticks
     * that arrive before initViews has read the parameter.
     */
    @SuppressLint("SetTextI18n")
    fun loopCheckCommunityStatus() {
        val viewModel = viewModel
        if (viewModel != null) {
            ioRun {
                if (communityId.isNotEmpty()) {
                    // communityId must be a decimal integer string; toInt throws
                    // NumberFormatException otherwise.
                    val id = communityId.toInt()
                    // The catch block below never emits, so a failed check ends the flow without a
                    // value, leaving lastUploadingFloorPlanCount as it was so polling carries on.
                    viewModel.checkCommunityStatus(id)
                        .catch { e ->
                            loge(e, " netErrorCatch ")
                            try {

                                // Known ApiExceptions are kept as they are; anything else is
                                // wrapped in a new ApiException whose message is chosen by
                                // exception type.
                                val error: ApiException = if (e is ApiException)
                                    if (e.tokenDead) {
                                        // A dead token broadcasts the login event with the
                                        // server's code and message, then leaves the catch block
                                        // without building an error.
                                        val intent = Intent("event.login")
                                        intent.putExtra("code", e.errorCode)
                                        intent.putExtra("msg", e.errorMsg)
                                        LocalEventHelp.sendBroadcast(intent)
                                        return@catch
                                    } else if (e.tokenExpired) {
                                        // An expired token only triggers a refresh broadcast; the
                                        // exception itself is kept.
                                        LocalEventHelp.sendBroadcast("event.refresh_token")
                                        e
                                    } else
                                        e
                                else {
                                    val apiException = ApiException()
                                    if (e is HttpException) {
                                        // HTTP 500 gets its own service message; every other HTTP
                                        // status shares the generic one.
                                        apiException.errorMsg = if (e.code() == 500) {
                                            Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                        } else {
                                            Utils.getTopActivityOrApp()
                                                    .getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                        }
                                    } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                                        // Parsing failures from Gson, org.json or java.text all
                                        // map to the data error message.
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                    } else if (e is ConnectException || e is SocketTimeoutException
                                            || e is UnknownHostException) {
                                        // Connection refusal, timeout and unresolved host all
                                        // count as network errors.
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                    } else {
                                        apiException.errorMsg = Utils.getTopActivityOrApp()
                                                .getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                    }
                                    apiException
                                }
                            } catch (ex: Exception) {
                                // Errors raised while building the message, such as a failed
                                // resource lookup, are logged and swallowed so the catch operator
                                // itself does not throw.
                                loge(ex, " netErrorCatch ")
                            }
                        }
                        .collect { result ->
                            lastUploadingFloorPlanCount = result.uploadingFloorPlanCount
                            // 没有户型上传后，获取社区详情信息
                            if (result.uploadingFloorPlanCount == 0 && communityId.isNotEmpty()) {
                                // Uploads are done, so polling stops. The fresh details then reach
                                // the observer set up in afterViews, which decides whether to
                                // navigate away.
                                countDownTimer.cancel()
                                viewModel.getCommunityDetails(communityId.toInt())
                            }
                        }
                }
            }
        }
    }


    /**
     * Runs for 60,000 ms with a tick every 10,000 ms, so each run polls about six times. onFinish
     * starts another run while uploads are pending, so polling continues in ten-second steps for
     * as long as needed.
     */
    private val countDownTimer = object : CountDownTimer(1000 * 60, 1000 * 10) {
        override fun onFinish() {
            //如果定时器走完了还有未完成的户型上传，那就延长一分钟 每10s轮询一次
            if (lastUploadingFloorPlanCount != 0) {
                logd("CommunityDetailFragment check community go on  $lastUploadingFloorPlanCount")
                start()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
            logd("CommunityDetailFragment check community status")
            loopCheckCommunityStatus()
        }
    }

    /**
     * Sets up the binding and view model before afterViews runs, and requests details only after
     * reading communityId, so the details observer registered in afterViews is already in place.
     */
    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=" + inflater)
        binding = DataBindingUtil.inflate<FrgCommunityNewCreateDetailBinding>(inflater, R.layout.frg_community_new_create_detail, null, false)
        if (viewModel == null) {
            // The view model comes from the host activity's store, so it outlives this fragment
            // and is shared with anything else that asks the same activity for
            // CommunityDetailViewModel.
            viewModel = ViewModelProvider(requireActivity().viewModelStore
                    , requireActivity().defaultViewModelProviderFactory)
                    .get(CommunityDetailViewModel::class.java)
        }
        try {
            // The layout's view and viewModel variables are set by reflection; if a setter is
            // missing, the error is only logged and the binding goes without that variable.
            FrgCommunityNewCreateDetailBinding::class.java.getMethod("setView", this.javaClass)
                    .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            FrgCommunityNewCreateDetailBinding::class.java.getMethod("setViewModel", CommunityDetailViewModel::class.java)
                    .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }

        // Lets LiveData-backed binding expressions update with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        afterViews()
        // This callback is added after the one in afterViews. The dispatcher runs the most
        // recently added enabled callback, so back presses go to onBackPressed here rather than to
        // backAction.
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        // A missing parameter leaves communityId empty, which disables the detail request, status
        // polling, and the add and share commands.
        communityId = getParam("communityId").orEmpty()
        if (communityId.isNotEmpty()) {
            viewModel?.getCommunityDetails(communityId.toInt())
        }
    }

    /**
     * True when the loaded community has no uploaded floor plans; set by the details callback in
     * afterViews.
     */
    var isShowEmpty = ObservableField(false)

    /**
     * Makes the delayed navigation run at most once, even if the details emit again around the
     * three-second delay.
     */
    private var hasNavigated = false

    @SuppressLint("SetTextI18n")
    override fun afterViews() {
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backAction.execute()
            }
        })
        // Runs for each details emission.
        initData { model ->
            logd("CommunityDetailFragment model=$model")
            binding?.community = model
            val spannable = SpannableStringBuilder()
            spannable.append(model.name)
            // For custom communities, two spaces are appended and the second is replaced by an
            // icon. With the name "Oak", the text is "Oak  " and the span covers index 4 to 5,
            // leaving index 3 as a gap.
            if (model.isCustom()) {
                spannable.append("  ")
                spannable.setSpan(
                    ImageSpan(requireContext(), R.mipmap.app_custom_estate),
                    model.name.length + 1, model.name.length + 2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            binding?.tvName?.text = spannable
            // With no uploaded floor plans the empty state is shown and the fragment stays;
            // otherwise it reports completion and leaves after three seconds.
            if (model.uploadedFloorPlanCount == 0) {
                isShowEmpty.set(true)
            } else {
                isShowEmpty.set(false)
                binding?.tvRemind?.text = "楼盘创建完成"
                // The wait runs off the main thread and the UI work is posted back; the isAdded
                // check stops it if the fragment was removed in the meantime.
                ioScope.launch {
                    delay(3000)
                    uiRun {
                        if (!isAdded || hasNavigated) return@uiRun
                        hasNavigated = true
                        binding?.clRemind?.visibility = View.GONE
                        // Pops back to the own-communities destination while keeping it, then
                        // opens the community screen on top with this community's name, address
                        // and id, marked as not public.
                        findNavController().popBackStack(R.id.ownCommunities, false)
                        activity?.let {
                            val intent = Intent(
                                it,
                                DecorateCommunityActivity::class.java
                            )
                            intent.putExtra("name", model.name)
                            intent.putExtra("address", model.address)
                            // The cast picks the Serializable overload of putExtra for the id.
                            intent.putExtra("id", model.communityId as Serializable?)
                            intent.putExtra("IsPublicCommunity", false)
                            it.startActivity(intent)
                        }
                    }
                }
                floorPlanCountStr.set("户型数量：" + model.uploadedFloorPlanCount)
            }
        }
        // Polling starts as soon as the views are ready; ticks before communityId is set do
        // nothing.
        countDownTimer.start()
    }

    /**
     * Prepares the list and registers both observers with this fragment as lifecycle owner, so
     * they stop with it.
     */
    @SuppressLint("SetTextI18n")
    private fun initData(liveDataCallback: ((item: CommunityDetailsModel) -> Unit)) {
        val binding = binding
        // Sets a two-column staggered grid with 8 dp spacing; this setup is skipped once an
        // adapter is attached.
        if (binding != null && binding.rvList.adapter == null) {
            binding.rvList.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(8f)))
        }
        LocalEventReceiver
            .shareEvent
            .observe(this, Observer {
                // The shared remindDialog is refilled on every share event before it is shown.
                remindDialog.title.set("添加成功，可前往小程序-线下获客进行分享线下获客操作")
                remindDialog.middleText.set("")
                remindDialog.inactiveText.set("取消")
                remindDialog.activeText.set("前往小程序")
                remindDialog.activeColor.set(Color.parseColor("#FF2BC689"))
                remindDialog.toShow(parentFragmentManager, ParamCommand {
                    // A first value of 0 in the dialog's result opens the WeChat mini program; any
                    // other value does nothing here.
                    if (it.first == 0) {
                        WxShareUtils.jumpToWechatProgram()
                    }
                })
            })
        viewModel?.communityDetailsModel?.observe(this, Observer {
            liveDataCallback.invoke(it)
        })
    }

    /**
     * Pops back to the own-communities destination, keeping it on the stack.
     */
    val backAction = Command {
        findNavController().popBackStack(R.id.ownCommunities, false)
    }
    /**
     * Both deep links carry communityId and do nothing while it is empty.
     */
    val addAction = Command {
        if (communityId.isNotEmpty()) {
            findNavController().navigate(toDeepLink("kf://decorate/community/addCommunity?communityId=$communityId&backToList=false"))
        }
    }
    val jump2MiniProgram = Command {
        if (communityId.isNotEmpty()) {
            findNavController().navigate(toDeepLink("kf://decorate/community/shareCommunity?communityId=$communityId&isPublic=false"))
        }
    }
    /**
     * Does nothing until details have loaded; isPublic is true when the community has a non-zero
     * pubCommunityId.
     */
    val editAction = Command {
        viewModel?.communityDetailsModel?.value?.let {
            findNavController().navigate(toDeepLink("kf://decorate/community/editCommunity?communityId=${it.communityId}&isPublic=${it.pubCommunityId != 0}"))
        }
    }
    var floorPlanCountStr = ObservableField("")
    var hadHide = ObservableField(false)
    /**
     * Read from the communityId parameter in initViews; it must hold an integer for the toInt
     * calls.
     */
    var communityId = ""
    /**
     * Sent as communityName by jumpToNewCreate; an unset value becomes an empty string.
     */
    var floorPlanName = ObservableField("")
    /**
     * Opens the plan edit screen with the floor plan's id, layout and area, and an empty name.
     */
    private fun editFloorPlan(item: ItemFloorPlanViewModel) {
        val bundle = Bundle()
        bundle.putString("id", item.floorPlan.id)
        bundle.putString("name", "")
        bundle.putString("layout", item.floorPlan.layout)
        // The area is truncated, so 12.7 becomes "12". A null area is passed as null.
        bundle.putString("area", item.floorPlan.area?.toInt()?.toString())
        findNavController().navigate(R.id.action_detailScreen_to_planEditScreen, bundle)
    }

    /**
     * One two-button dialog is created with the fragment and reused for every share event.
     */
    private val remindDialog = MiddleDialog
        .instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)

}
