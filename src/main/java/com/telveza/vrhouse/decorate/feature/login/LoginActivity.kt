/*
 * Hosts the login flow: a navigation host for the main, phone and register fragments, plus consent
 * dialogs for the user agreement and privacy policy. Fragments ask checkPrivate before acting, and
 * consent is held in userAllowPrivate and mirrored to shared preferences. After a successful
 * login, afterLogin either asks whether to undo a pending account cancellation or goes to
 * gotoNext. gotoNext loads the profile into User.currentUser and then opens either the role screen
 * or the home activity. Repository flows pass through netErrorCatch, so a failed request shows a
 * toast and skips the next navigation step.
 */
package com.telveza.vrhouse.decorate.feature.login

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import cn.jiguang.api.utils.JCollectionAuth
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.telveza.vrhouse.decorate.databinding.ActCommonFraContainerBinding
import com.telveza.vrhouse.decorate.feature.dlg.env.EnvChangeDialog
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.login.main.MainFragment
import com.telveza.vrhouse.decorate.feature.login.phone.PhoneFragment
import com.telveza.vrhouse.decorate.feature.login.register.RegisterFragment
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.BindPushWorker
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.widget.CustomToast
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.putInSp
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

/**
 * 登录 页面容器
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {
    /**
     * Counts hidden taps for envAction; it is reset to 0 each time the environment dialog opens.
     */
    var clickCount = 0
    lateinit var navLogin: NavHostFragment

    /**
     * Consent flag observed by data binding; it starts false and is set by the consent dialog or
     * toggled by agreesPrivacy.
     */
    val userAllowPrivate = ObservableBoolean(false)

    /**
     * Built lazily on the first refused checkPrivate call and reused after that.
     */
    private val privateDialog: PrivateDialog by lazy {
        // Span offsets are tied to this exact wording: 《用户协议》 is chars 11 to 16 (end 17 exclusive)
        // and 《隐私政策》 is chars 18 to 23 (end 24), so rewording the text means recounting them.
        val s = SpannableStringBuilder("登录前需要您阅读并同意《用户协议》和《隐私政策》")
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                gotoWebPage("https://docs.example/protocol/user-agreement.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线 , 修改样式
                ds.color = Color.parseColor("#2BC689")
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                gotoWebPage("https://docs.example/protocol/privacy-policy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线 , 修改样式
                ds.color = Color.parseColor("#2BC689")
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // On confirm, consent is stored, then every fragment currently attached to the nav host
        // re-runs its pending action, so a login or register that was blocked proceeds without a
        // second tap.
        PrivateDialog("登录提示", s, {
            userAllowPrivate.set(true)
            putInSp(true, "UserAgreePrivate")
            navLogin.childFragmentManager.fragments.forEach {
                when (it) {
                    is MainFragment -> {
                        it.loginAction()
                    }
                    is RegisterFragment -> {
                        it.registerAction()
                    }
                    is PhoneFragment -> {
                        it.loginAction()
                    }
                }
            }
        }, false)
    }

    /**
     * Returns true only when consent is already given. Otherwise it shows the consent dialog, or a
     * centred toast naming the action when showDialog is false, and returns false so the caller
     * stops.
     */
    fun checkPrivate(showDialog: Boolean = true, action: String = "登录"): Boolean {
        if (!userAllowPrivate.get()) {
            if (showDialog) {
                privateDialog.toShow(supportFragmentManager)
            } else {
                CustomToast.showCenterGrayCard("请勾选协议后再进行${action}")
            }
            return false
        }
        return true
    }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView<ActCommonFraContainerBinding>(
                this, R.layout.act_common_fra_container)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(LoginViewModel::class.java)
        try {
            // Binding variables are set by reflection; if the generated binding lacks that setter,
            // the exception is swallowed and the variable stays unset.
            ActCommonFraContainerBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActCommonFraContainerBinding::class.java.getMethod("setViewModel", LoginViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData-backed binding expressions update with this activity's lifecycle.
        binding?.lifecycleOwner = this
        KeyboardUtils.registerSoftInputChangedListener(this, onSoftInputChangedListener)
        // Stored consent is reset to false on every start, so the user must agree again in each
        // session.
        putInSp(false, "UserAgreePrivate")
        // Login screens opened with isDeRegister set to "true" first show the deregistration
        // dialog.
        when (intent.getStringExtra("isDeRegister")) {
            "true" -> {
                // 注销状态返回登录
                val deRegisterDialog = DeRegisterDialog()
                deRegisterDialog.toShow(supportFragmentManager)
            }
        }
        navLogin = NavHostFragment.create(R.navigation.login)
        supportFragmentManager.beginTransaction().add(R.id.nav_host_container, navLogin, "login").commitNow()
        supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, navLogin).commitNow()
        // The first-install notice keeps appearing on later launches until its confirm callback
        // clears FirstInstall.
        if (getBooleanInSp("FirstInstall", true)) {
            val s = SpannableStringBuilder("感谢使用宅畅想App，我们根据最新的法律法规、监管政策要求，更新了《用户协议》和《隐私政策》。" +
                    "请您仔细阅读并充分理解相关条款，当您点击同意并开始使用本产品服务时，即表示您已理解并同意相关条款的内容，" +
                    "并将对您产生法律约束力。如您拒绝，将无法使用本软件。点击查看《用户协议》和《隐私政策》")
            // Offsets 129 to 135 and 136 to 142 must match the position of the trailing 《用户协议》 and
            // 《隐私政策》 in the text above.
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    gotoWebPage("https://docs.example/protocol/user-agreement.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    //去掉下划线 , 修改样式
                    ds.color = Color.parseColor("#2BC689")
                }
            }, 129, 135, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    gotoWebPage("https://docs.example/protocol/privacy-policy.html")
                }

                override fun updateDrawState(ds: TextPaint) {
                    //去掉下划线 , 修改样式
                    ds.color = Color.parseColor("#2BC689")
                }
            }, 136, 142, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val dialog = PrivateDialog("用户协议和隐私政策提示", s, {
                putInSp(false, "FirstInstall")
            })
            dialog.toShow(supportFragmentManager)
        }
        // Maps the view model's loading flag to the activity's loading indicator.
        viewModel?.showLoading?.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    fun registerAction() {
        navLogin.findNavController().navigate(R.id.action_global_registerScreen)
    }

    /**
     * Toggles consent, as for a checkbox, and saves the new value. When the application is App, it
     * is also notified.
     */
    fun agreesPrivacy() {
        userAllowPrivate.set(!userAllowPrivate.get())
        putInSp(userAllowPrivate.get(), "UserAgreePrivate")
        if (application is App) {
            (application as App).postAppEvent()
        }
    }

    /**
     * A new builder is created on each read. The grey span covers 已阅读并同意 (chars 0 to 5), and the
     * link spans cover chars 6 to 11 and 13 to 18 of the 19-char text.
     */
    val privateContent: SpannableStringBuilder?
        get() {
        val content = SpannableStringBuilder("已阅读并同意《用户协议》和《隐私政策》")
        content.setSpan(ForegroundColorSpan(Color.parseColor("#828289")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        var clickSpan: ClickableSpan? = object : ClickableSpan() {
            override fun onClick(widget: View) {
                gotoWebPage("https://docs.example/protocol/user-agreement.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线 , 修改样式
                ds.color = Color.parseColor("#2BC689")
            }
        }
        content.setSpan(clickSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                gotoWebPage("https://docs.example/protocol/privacy-policy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                //去掉下划线 , 修改样式
                ds.color = Color.parseColor("#2BC689")
            }
        }
        content.setSpan(clickSpan, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    fun gotoWebPage(url: String) {
        ShowWebActivity.jump2SystemWeb(this, url)
    }

    /**
     * Hidden switch: each of the first five taps only counts (0 to 5); the sixth tap resets the
     * count and opens the environment dialog.
     */
    fun envAction() {
        if (clickCount < 5) {
            clickCount++
            return
        }
        clickCount = 0
        EnvChangeDialog.openEnvDlg(this) {
            // After a switch, cached community data is cleared and the app version is set again
            // for the new environment.
            ioRun {
                viewModel?.decorateRepository?.communityDao?.clear()
                viewModel?.setAppVersion()
            }
        }
    }

    fun forgetPassAction() {
        ioScope.launch {
            // The network check runs in ioScope. The URL appends the device language, e.g.
            // "lang=zh" for a Chinese locale.
            if (PhoneInfoUtil.checkIsNormalNet()) {
                ShowWebActivity.jump2SystemWeb(this@LoginActivity, DecorateRetrofitClient.env.webUrl + "webapp/#/user/forgotPassword?lang=" + Locale.getDefault().language)
            } else {
                UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
            }
        }
    }

    /**
     * The keyboard is treated as shown when it is taller than a third of the app screen, e.g.
     * above 800 px on a 2400 px screen.
     */
    val onSoftInputChangedListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        viewModel?.keyShow?.postValue(height > ScreenUtils.getAppScreenHeight() / 3)
    }

    // 用户登录，判断注销状态
    fun afterLogin(userInfo: UserInfo) {
        // An account in "Canceling" state needs confirmation first. Button index 0 restores the
        // account and continues, and any other choice leaves the user on the login screen.
        if (userInfo.state == "Canceling") {
            // 恢复确认弹窗
            val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false)
            dialog.title.set("账号注销中...")
            dialog.middleText.set("请确定是否需要登录，确定登录则会取消账号注销")
            dialog.inactiveText.set("取消")
            dialog.activeText.set("确定登录")
            dialog.toShow(
                supportFragmentManager,
                ParamCommand { pair ->
                    val index = pair.first
                    if (index == 0) {
                        // 点击确认恢复正常
                        cancelDeRegister(userInfo)
                    }
                }
            )
        } else {
            gotoNext(userInfo)
        }
    }

    /**
     * gotoNext runs only if the cancellation request succeeds; on error, netErrorCatch shows the
     * message and the flow ends.
     */
    private fun cancelDeRegister(userInfo: UserInfo) {
        ioRun {
            viewModel?.userRepository?.cancelDeRegister()
                ?.netErrorCatch()
                ?.collect {
                    gotoNext(userInfo)
                }
        }
    }

    /**
     * Fetches the full profile and copies it into the shared User.currentUser on the main thread,
     * replacing nulls with "" or -1 or 0.
     */
    fun gotoNext(userInfo: UserInfo) {
        ioRun {
            viewModel?.userRepository?.getUserInfo()
                ?.netErrorCatch()
                ?.collect { bean ->
                    withContext(Dispatchers.Main) {
                        if (application is App) {
                            (application as App).initDelay()
                        }
                        val user = User.currentUser
                        user.userName = bean.userName ?: ""
                        user.userIdInt = bean.userIdInt ?: -1
                        user.userEmail = bean.email ?: ""
                        user.userId = bean.id ?: ""
                        user.userGroupName = bean.group?.groupName ?: ""
                        user.userGroupType = bean.group?.groupType ?: 0
                        user.userRegion = bean.region ?: ""
                        user.userPhone = bean.phone ?: ""
                        logd("zwlog -> umeng run here1")
                        // Collection and push binding are enabled only after the user is known.
                        JCollectionAuth.setAuth(this@LoginActivity, true)
                        BindPushWorker.bind()
                        // Uses identifyLabel from the login result, not from the fetched profile.
                        // If it is null, the user picks a role first; otherwise the app goes
                        // straight home.
                        if (userInfo.identifyLabel == null) {
                            navLogin.findNavController().navigate(R.id.action_global_roleScreen)
                        } else {
                            gotoHome()
                        }
                    }
                }
        }
    }

    /**
     * Loads the current account, then sends the home route broadcast before starting the home
     * activity. finish removes login from the back stack.
     */
    fun gotoHome() {
        ioRun {
            viewModel?.userRepository?.getCurrentAccountInfo()
                ?.netErrorCatch()
                ?.collect {
                    withContext(Dispatchers.Main) {
                        LocalEventHelp.sendBroadcast("event.home.router", "routerUrl" to "kf://decorate/main")
                        startActivity(Intent(this@LoginActivity, DecorateHomeActivity::class.java))
                        finish()
                    }
                }
        }
    }

    // 网络请求异常统一处理：登录失效时发广播，token 过期时刷新，其余错误以提示展示
    private fun <T> Flow<T>.netErrorCatch(): Flow<T> = catch { e ->
        loge(e, " netErrorCatch ")
        // Any error thrown while building or showing the message is only logged, so the catch
        // block itself never rethrows.
        try {
            val apiException: ApiException
            if (e is ApiException) {
                // A dead token broadcasts the login event with its code and message and returns
                // without a toast.
                if (e.tokenDead) {
                    LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                        putExtra("code", e.errorCode)
                        putExtra("msg", e.errorMsg)
                    })
                    return@catch
                }
                // An expired token triggers a refresh broadcast, but its message is still shown.
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
                apiException = e
            } else {
                // Other throwables are turned into an ApiException whose message is chosen by
                // type, e.g. HTTP 500 gets the server-error text and any other HTTP code gets the
                // unknown-service text.
                apiException = ApiException()
                when (e) {
                    is HttpException -> {
                        apiException.errorMsg = if (e.code() == 500) {
                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                        } else {
                            Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                        }
                    }
                    is JsonParseException, is JSONException, is ParseException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                    }
                    is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                    }
                    else -> {
                        apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                    }
                }
            }
            apiException.errorMsg.showCardToast()
        } catch (ex: Exception) {
            loge(ex, " netErrorCatch ")
        }
    }
}
