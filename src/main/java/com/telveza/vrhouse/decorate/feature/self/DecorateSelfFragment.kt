/*
 * Backs the personal-center screen. It inflates the data-binding layout, attaches itself and an
 * activity-scoped view model to that binding, and exposes action methods that open web pages,
 * in-app destinations, activities and WeChat mini programs. On every resume it verifies the token
 * and rechecks the user. During setup it fills the user info and mirrors the view model's
 * first-loading flag onto the home activity's loading indicator. Actions that clear a red-dot hint
 * write false to SharedPreferences and also reset the matching view-model observable, so the badge
 * updates at once.
 */
package com.telveza.vrhouse.decorate.feature.self

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgDecorateSelfBinding
import com.telveza.vrhouse.decorate.feature.aigc.AIGCActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.AuthorizationExt
import com.telveza.vrhouse.decorate.utils.LogExt
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.vrhouse.decorate.wxapi.WxShareUtils
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DecorateSelfFragment : Hilt_DecorateSelfFragment() {

    /**
     * Runs on every return to this screen, so the token check and user check repeat each time, not
     * only on first creation.
     */
    override fun onResume() {
        super.onResume()
        AuthorizationExt.verifyToken()
        viewModel?.checkUserValue()
    }

    /**
     * Order matters here: the binding must exist before the fragment and view model are set on it,
     * and lifecycleOwner is set before afterViews so LiveData used in the layout can be observed.
     */
    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frg_decorate_self,
            /* root= */ null, /* attachToParent= */ false
        )
        // Keeps an existing view model. Otherwise it takes one from the activity's ViewModelStore,
        // so other code in the same activity asking for this class gets the same instance.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(DecorateSelfViewModel::class.java)
        }
        // 通过反射绑定view和viewModel
        try {
            // The setters are looked up by name at runtime. If the layout declares no matching
            // variable, getMethod throws NoSuchMethodException, which is only logged, and setup
            // continues without that variable.
            FrgDecorateSelfBinding::class.java.getMethod(
                "setView", javaClass
            ).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgDecorateSelfBinding::class.java.getMethod(
                "setViewModel", DecorateSelfViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        afterViews()
        // 注册back key事件
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                // Back presses are handed to onBackPressed. The callback is tied to this
                // fragment's lifecycle and is enabled from the start, so it intercepts every back
                // press while the fragment is active.
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        // 填充用户信息
        viewModel?.fillUserInfo()
        // 初始loading
        viewModel?.firstShowLoading?.observe(this) {
            // Only a DecorateHomeActivity host reacts. A null value counts as not true and hides
            // the indicator.
            activity?.also { activity ->
                if (activity !is DecorateHomeActivity) return@also
                if (it == true) activity.showLoading() else activity.hideLoading()
            }
        }
        // pad
        if (PhoneInfoUtil.isPad()) {
            (binding as? FrgDecorateSelfBinding)?.ivMinishop?.also { ivMinishop ->
                ivMinishop.post {
                    // Posting to the view's queue defers the Glide load until after the current
                    // setup finishes. On pads it replaces the image with the pad-specific one.
                    Glide.with(this)
                        .load(R.mipmap.self_minishop_pad)
                        .into(ivMinishop)
                }
            }
        }
    }

    /**
     * Flips the stored flag. For example, a stored false becomes true and the toast reports it as
     * turned on. Logs are uploaded inside ioRun whichever state results.
     */
    val logModeAction = Command {
        val logMode = "logMode".getBooleanInSp()
        putInSp(!logMode, "logMode")
        "log模式已${if (!logMode) "开启" else "关闭"}".longToast()
        ioRun {
            LogExt.uploadLog()
        }
    }

    /**
     * 跳转至微信小程序限时优惠
     */
    fun jump2MiniShopAction() {
        WxShareUtils.commonJump2WechatProgram("pages/index/index?type=DISCOUNT")
    }

    /**
     * 跳转至个人信息
     */
    fun jump2UserInfoAction() {
        // SharedPreferences keeps the cleared hint, and the observable hides the red dot
        // immediately.
        SPUtil.putBoolean("showCompleteInfoRed", false)
        viewModel?.showCompleteInfoRed?.set(false)
        findNavController().navigate(toDeepLink("kf://decorate/userInfo"))
    }

    /**
     * 跳转至推荐好友
     */
    fun jump2RecommendAction() {
        // The env value, defaulting to dev, picks the host. Any unrecognised value keeps the
        // initial URL. The {token} placeholder stays literal and goes to ShowWebActivity together
        // with the refresh token.
        var url = "https://dev.decorapp.example/#/fission/myInvitationCode?token={token}"
        when ("env".getStringInSp("dev")) {
            "dev" -> {
                url = "https://dev.decorapp.example/#/fission/myInvitationCode?token={token}"
            }
            "test" -> {
                url = "https://test.decorapp.example/#/fission/myInvitationCode?token={token}"
            }
            "pro" -> {
                url = "https://decorapp.example/#/fission/myInvitationCode?token={token}"
            }
        }
        val bundle = Bundle()
        bundle.putString("url", url)
        // If the fragment has no activity, nothing happens, and the invitation red dot is not
        // cleared either.
        activity?.also { activity ->
            SPUtil.putBoolean("showInvitationRed", false)
            viewModel?.showInvitationRed?.set(false)
            ShowWebActivity.jump2WebShow(activity, User.currentUser.userRefreshToken, bundle)
        }
    }

    /**
     * 跳转至我的附件
     */
    fun jump2AssistAction() {
        findNavController().navigate(toDeepLink("kf://decorate/additional"))
    }

    /**
     * 跳转至我的AI工具
     */
    fun jump2AIGCAction() {
        startActivity(Intent(requireActivity(), AIGCActivity::class.java))
    }

    /**
     * 跳转至关于
     */
    fun jump2AboutAction() {
        // 跳转native的隐私协议页面
        startActivity(Intent(requireActivity(), UserPrivateActivity::class.java))
    }

    /** 跳转到小程序 */
    fun jump2MiniProgramAction() {
        // The tap is logged before the dialog opens, so it is recorded even when the user cancels.
        User.logOnCloud("App.personal_center", "App.jump_to_miniprograme")
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).also { dialog ->
            dialog.title.set("是否确认跳转至宅畅想获客应用")
            dialog.activeText.set("确认跳转")
            dialog.inactiveText.set("取消")
            // Only a result whose first value is 0 starts the jump. Any other value or a null pair
            // does nothing here.
            dialog.toShow(parentFragmentManager, ParamCommand { pair ->
                if (pair?.first == 0) {
                    WxShareUtils.jumpToWechatProgram()
                }
            })
        }
    }
}
