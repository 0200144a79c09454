/*
 * Runs the app's home screen: one NavHostFragment for the decorate graph sits above a bottom
 * navigation bar, and this activity keeps the bar's visibility, selection and badge in step with
 * the current destination. afterViews binds the layout and view model, installs the nav host,
 * wires the bar and a destination listener keyed on destination labels, and subscribes to view
 * model events, router URLs and the loading flag. Lifecycle entry points add side work: onCreate
 * may prompt about notifications at most weekly, and onResume runs feature, log-upload and daily
 * sign-in checks. Network failures from these flows all pass through netErrorCatch. Storage or
 * media permission requests park their callbacks in fields until the launcher reports back.
 */
package com.telveza.vrhouse.decorate.feature.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.blankj.utilcode.util.NotificationUtils
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.db.Community
import com.telveza.vrhouse.decorate.databinding.ActHomeDecorateBinding
import com.telveza.vrhouse.decorate.feature.bluetooth.BleManager
import com.telveza.vrhouse.decorate.feature.community.DecorateCommunityActivity
import com.telveza.vrhouse.decorate.feature.dlg.NotificationDialog
import com.telveza.vrhouse.decorate.feature.help.LocalEventReceiver
import com.telveza.vrhouse.decorate.feature.home.manage.ManageFragment
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.utils.LogExt
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import org.json.JSONException
import retrofit2.HttpException

@AndroidEntryPoint
class DecorateHomeActivity : Hilt_DecorateHomeActivity() {

    /**
     * Assigned in onCreate; because it is lateinit, reading it before then throws.
     */
    lateinit var bleManager: BleManager

    /**
     * Kept as fields because the permission result arrives later through the launcher; each
     * checkReadWritePermissionWithRequest call overwrites both, so only the latest caller's pair
     * runs when a result comes back.
     */
    var getPermissionsDoFunc: (() -> Unit)? = null
    var deniedFunc: (() -> Unit)? = null
    var location = ObservableField<String>("")
    var zoomLevelShow = ObservableField<String>("")
    var nameInput = ObservableField<String>("")
    /**
     * Copy of the onCreate state that afterViews reads to choose between a fresh start and reusing
     * fragments the FragmentManager restored.
     */
    private var savedBundle: Bundle? = null
    /**
     * The one nav host shared by the bottom bar, the destination listener, router events and
     * onBackPressed; it must be set in afterViews before any of those run.
     */
    private lateinit var navDecorate: NavHostFragment

    /**
     * Hands the intent to uiRun rather than calling startActivity directly.
     */
    fun start(intent: Intent) {
        uiRun {
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Captured before super.onCreate so the value is already in place whenever afterViews
        // reads it.
        savedBundle = savedInstanceState
        super.onCreate(savedInstanceState)
        checkNotificationsEnabled()
        bleManager = BleManager(this)
    }

    /**
     * Registered in a property initializer so registration happens during construction, which the
     * Activity Result API requires before the activity starts. On API 33+ only READ_MEDIA_IMAGES
     * decides; below that both storage permissions must be true. A missing key counts as denied
     * because null is not == true.
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (it[Manifest.permission.READ_MEDIA_IMAGES] == true) {
                getPermissionsDoFunc?.invoke()
            } else {
                logd("zwlog ->  permission is not already")
                deniedFunc?.invoke()
            }
        } else {
            if (it[Manifest.permission.READ_EXTERNAL_STORAGE] == true && it[Manifest.permission.WRITE_EXTERNAL_STORAGE] == true) {
                getPermissionsDoFunc?.invoke()
            } else {
                deniedFunc?.invoke()
                logd("zwlog ->  permission is not already")
            }
        }
    }

    /**
     * Runs the success callback at once when access is already held, otherwise launches the
     * request and lets the launcher callback decide. On API 33+ both checks test
     * READ_MEDIA_IMAGES, so that one permission is the whole condition: granted means the callback
     * runs with no dialog.
     */
    fun checkReadWritePermissionWithRequest(getPermissionsDoFunc: (() -> Unit)? = null, deniedFunc: (() -> Unit)? = null) {
        this.getPermissionsDoFunc = getPermissionsDoFunc
        this.deniedFunc = deniedFunc
        val readPermissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        val writePermissionCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        if (readPermissionCheck && writePermissionCheck) {
            this.getPermissionsDoFunc?.invoke()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                logd("zwlog -> run request permission")
            } else {
                requestPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    private fun checkNotificationsEnabled() {
        if (!NotificationUtils.areNotificationsEnabled()) {
            val lastNotificationTime = SPUtil.getLong("lastNotificationTime", 0)
            // A stored 0 means the prompt was never shown. The window is 7 × 24 × 60 × 60 × 1000 =
            // 604,800,000 ms, which fits in Int. If it was last shown 8 days (691,200,000 ms) ago,
            // the time is rewritten to now and the dialog opens again; after 6 days nothing
            // happens.
            if (lastNotificationTime == 0L || System.currentTimeMillis() - lastNotificationTime > 7 * 24 * 60 * 60 * 1000) {
                SPUtil.putLong("lastNotificationTime", System.currentTimeMillis())
                NotificationDialog.instance().toShow(supportFragmentManager)
            }
        }
    }

    /**
     * Opens the community screen with name, address and id extras, and IsPublicCommunity fixed to
     * true.
     */
    private fun gotoFloorPage(community: Community) {
        val intent = Intent(this, DecorateCommunityActivity::class.java)
        intent.putExtra("name", community.name)
        intent.putExtra("address", community.address)
        intent.putExtra("id", community.id)
        intent.putExtra("IsPublicCommunity", true)
        startActivity(intent)
    }

    /**
     * The lifecycle overrides here only log the activity and view model instances on top of the
     * base behaviour.
     */
    override fun onStart() {
        super.onStart()
        logd("02home onStart ${this} ${viewModel}")
    }

    override fun onResume() {
        super.onResume()
        logd("02home onResume ${this} ${viewModel}")
        // Runs on every resume, not only the first, so feature flags, pending log uploads and the
        // daily sign-in are rechecked each time the screen returns; the three run in order inside
        // one ioRun block.
        ioRun {
            viewModel?.checkUserFeature()
            LogExt.checkUploadLog()
            checkDailyFirstLogin()
        }
    }

    private suspend fun checkDailyFirstLogin() {
        // With no view model there is no repository, so the check is skipped. catch absorbs flow
        // errors into netErrorCatch, so collect only sees successful results.
        val vm = viewModel ?: return
        vm.repository.userSignIn().catch {
            netErrorCatch(it)
        }.collect {
            // The full-screen image opens only when the result asks for tips and also carries a
            // non-blank picture URL; needTips with an empty URL does nothing.
            if (it.needTips) {
                val tipsPicUrl = it.tipsPicUrl
                if (tipsPicUrl.isNullOrBlank().not()) {
                    //跳转到全屏图片
                    VideoActivity.jump2Img(this, it.tipsPicUrl)
                }
            }
        }
    }

    // Logs a failed request and broadcasts login / token refresh events for API errors
    private fun netErrorCatch(e: Throwable) {
        loge(e, " netErrorCatch ")
        // The whole body is guarded so a failure while broadcasting or loading strings is only
        // logged instead of escaping the flow's catch handler.
        try {
            if (e is ApiException) {
                // tokenDead returns right after broadcasting event.login, so a dead token never
                // also fires event.refresh_token; tokenExpired alone sends only the refresh event.
                if (e.tokenDead) {
                    val intent = Intent("event.login")
                    intent.putExtra("code", e.errorCode)
                    intent.putExtra("msg", e.errorMsg)
                    LocalEventHelp.sendBroadcast(intent)
                    return
                }
                if (e.tokenExpired) {
                    LocalEventHelp.sendBroadcast("event.refresh_token")
                }
            } else {
                val apiException = ApiException()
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
        } catch (ex: Exception) {
            loge(ex, " netErrorCatch ")
        }
    }

    override fun onPause() {
        super.onPause()
        logd("02home onPause ${this} ${viewModel}")
    }

    override fun onStop() {
        super.onStop()
        logd("02home onStop ${this} ${viewModel}")
    }

    override fun onDestroy() {
        super.onDestroy()
        logd("02home onDestroy ${this} ${viewModel}")
    }

    override fun onRestart() {
        super.onRestart()
        logd("02home onRestart ${this} ${viewModel}")
    }

    fun openLocationDLG() {
        uiRun {
            val locationDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
            locationDialog.title.set("请开启您的定位")
            locationDialog.activeText.set("去开启")
            locationDialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
            locationDialog.toShow(supportFragmentManager, ParamCommand {
                loge("请开启您的定位 $it")
                // MiddleDialog reports the choice in it.first; only 0 opens the system location
                // settings, and any other value is just logged.
                if (it.first == 0) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            })
        }
    }

    override fun afterViews() {
        super.afterViews()

        binding = DataBindingUtil.setContentView(this, R.layout.act_home_decorate)
        // Taken from this activity's own ViewModelStore, so any lookup through the same store gets
        // this instance.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(DecorateHomeViewModel::class.java)
        try {
            // setView and setViewModel are found by reflection using the runtime class and the
            // view model class; if the layout declares no such variable, the lookup throws, the
            // exception is swallowed and that variable stays unbound.
            ActHomeDecorateBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {

        }

        try {
            ActHomeDecorateBinding::class.java.getMethod("setViewModel", DecorateHomeViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {

        }

        // Lets LiveData used in the layout's bindings follow this activity's lifecycle.
        binding?.setLifecycleOwner(this)

        navDecorate = NavHostFragment.create(R.navigation.decorate)
        supportFragmentManager.beginTransaction().apply {
            this.add(R.id.nav_host_container, navDecorate, "decorate").commitNow()
        }

        if (savedBundle == null) {
            navDecorate = NavHostFragment.create(R.navigation.decorate)
            supportFragmentManager.beginTransaction().apply {
                this.add(R.id.nav_host_container, navDecorate, "decorate").commitNow()
            }
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_container, navDecorate).commitNow()
        } else {
            // On restore the first NavHostFragment found is remembered. navDecorate switches to it
            // only when a second one appears, and that second host is removed in the same commit
            // that puts the first into nav_host_container.
            var firstNavHost: NavHostFragment? = null
            supportFragmentManager.fragments.forEach {
                logd("fragments $it ${it.activity}")
                logd("fragments lastDestroy =  ${savedBundle?.get("lastDestroy")}")
                if (it is NavHostFragment) {
                    logd("fragments ${it.navController.currentDestination}")
                    if (firstNavHost == null) {
                        firstNavHost = it
                    } else {
                        navDecorate = firstNavHost!!
                        supportFragmentManager.beginTransaction().remove(it).replace(R.id.nav_host_container, navDecorate).commitNow()
                    }
                }

            }
        }
        // initBnv needs navDecorate already set, because it ties the bar to that host's
        // NavController.
        initBnv(binding)
        binding?.tvCommunity?.setOnClickListener { navDecorate.navController.navigate(R.id.community_own) }
        val nc = navDecorate.navController
        // Each destination change derives bar visibility from the label. The map label shows the
        // bar over a hidden background; the listed top-level labels show both; any other label,
        // such as a detail page, shows the background and hides the bar. viewBnvBottom then copies
        // the bar's visibility, or GONE if the bar is absent.
        nc.addOnDestinationChangedListener { _, destination, _ ->
            logd("fragments $destination")
            logd("fragments ${navDecorate.navController.currentDestination}")
            binding?.bnvMenu?.apply {
                if (destination.label == "楼盘地图") {
                    binding?.vBgContainer?.visibility = View.GONE
                    visibility = View.VISIBLE
                } else if (destination.label == "首页"
                    || destination.label == "方案"
                    || destination.label == "业主空间"
                    || destination.label == "线索管理"
                    || destination.label == "业主管理"
                    || destination.label == "个人中心"
                    || destination.label == "家装宝典"
                ) {
                    binding?.vBgContainer?.visibility = View.VISIBLE
                    visibility = View.VISIBLE
                } else {
                    binding?.vBgContainer?.visibility = View.VISIBLE
                    visibility = View.GONE
                }
            }
            binding?.viewBnvBottom?.apply {
                this.visibility = binding?.bnvMenu?.visibility ?: View.GONE
            }

            // showUserInfoRed defaults to true. The first visit to this tab stores false before
            // calling checkUserInfoRed, so that call reads false and hides the red dot; later
            // visits skip the block.
            if (destination.label == "个人中心") {
                if (SPUtil.getBoolean("showUserInfoRed", true)) {
                    SPUtil.putBoolean("showUserInfoRed", false)
                    checkUserInfoRed()
                }
            }
        }

        // After features load, the manage tab is rechecked and the community entry is shown only
        // when the user's features contain MyCommunity; the count is fetched only in that visible
        // case.
        viewModel?.getFeatureDone?.observe(this, EventObserver {
            checkUserManageFeature()
            viewModel?.apply {
                this.communityVisible.set(User.currentUser.userTotalFeature.containsKey("MyCommunity"))
                if (communityVisible.get() == true) getOwnCommunitiesCount()
            }
        })

        LocalEventReceiver.routerEvent.observe(this) { url ->
            logd("DecorateHomeActivity routerEvent $LocalEventReceiver $url")
            //执行路由
            if (!url.isNullOrBlank()) {
                // Any non-blank URL is navigated as a deep link first.
                val nc = navDecorate.findNavController()
                nc.navigate(url.toDeepLink())
                // The tab selection is synced 100 ms later for the five known URLs only. Other
                // URLs navigate without changing the selected tab, and event.home.router is
                // broadcast in every case.
                binding?.bnvMenu?.postDelayed({
                    val currentLabel = navDecorate.navController.currentDestination?.label
                    logd("currentLabel =  ${currentLabel}")
                    when (url) {
                        "kf://decorate/home" -> {
                            binding?.bnvMenu?.selectedItemId = R.id.decorateScreen
                        }
                        "kf://decorate/self" -> {
                            binding?.bnvMenu?.selectedItemId = R.id.selfScreen
                        }
                        "kf://decorate/talk" -> {
                            binding?.bnvMenu?.selectedItemId = R.id.talkScreen
                        }
                        "kf://decorate/main" -> {
                            binding?.bnvMenu?.selectedItemId = R.id.mainScreen
                        }
                        "kf://decorate/manage" -> {
                            binding?.bnvMenu?.selectedItemId = R.id.manageScreen
                        }
                    }
                    LocalEventHelp.sendBroadcast("event.home.router")
                }, 100)
            }
        }

        logd("DecorateHomeActivity routerUrl ${intent.hasExtra("routerUrl")}")

        // Maps the view model's loading flag onto showLoading and hideLoading.
        viewModel?.showLoading?.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // When the activity is reused, routerUrl selects a tab for the home, talk and main URLs
        // only, and this happens before super.onNewIntent.
        if (intent != null && intent.hasExtra("routerUrl")) {
            val routerUrl = intent.getStringExtra("routerUrl")
            when (routerUrl) {
                "kf://decorate/home" -> {
                    binding?.bnvMenu?.selectedItemId = R.id.decorateScreen
                }
                "kf://decorate/talk" -> {
                    binding?.bnvMenu?.selectedItemId = R.id.talkScreen
                }
                "kf://decorate/main" -> {
                    binding?.bnvMenu?.selectedItemId = R.id.mainScreen
                }
            }
        }
        super.onNewIntent(intent)

    }

    private fun initBnv(binding: ActHomeDecorateBinding?) {
        // The menu is inflated before setupWithNavController so its item ids can match graph
        // destinations; clearing the tint keeps each icon's own colours.
        binding?.bnvMenu?.inflateMenu(R.menu.home_nav_menu)
        binding?.bnvMenu?.itemIconTintList = null
        binding?.bnvMenu?.setupWithNavController(navDecorate.navController)
        // Set after setupWithNavController, so it replaces that listener. A checked item is a
        // no-op; otherwise the controller tries to pop back to the item's destination and keep it
        // there, and NavigationUI navigates only when that destination is not on the back stack.
        // Tapping a tab already in the stack therefore pops instead of pushing a copy.
        binding?.bnvMenu?.setOnNavigationItemSelectedListener {
            if (it.isChecked) return@setOnNavigationItemSelectedListener true
            val handled = navDecorate.findNavController().popBackStack(it.itemId, false)
            if (handled) return@setOnNavigationItemSelectedListener handled
            return@setOnNavigationItemSelectedListener NavigationUI.onNavDestinationSelected(it, navDecorate.findNavController())
        }
        // With no reselect listener, tapping the current tab reaches the selection listener, which
        // returns true at once because the item is checked.
        binding?.bnvMenu?.setOnNavigationItemReselectedListener(null)

        checkUserManageFeature()

        // An empty click listener makes the view consume taps, so touches on it don't fall through
        // to views underneath.
        binding?.viewHideBnv?.setOnClickListener {
            //bottom nav有空就不跳
        }
    }

    private fun checkUserManageFeature() {
        // Posted to the bar so it runs after the menu is in place. userManageFeature 0 hides the
        // tab. Value 1 shows it titled 线索管理, and 2 or 3 show it titled 业主管理, each only when
        // userCustomerConsult is true. Other values leave the item as it is; for example, 2 with
        // consult false hides it.
        binding?.bnvMenu?.post {
            binding?.bnvMenu?.menu?.findItem(R.id.manageScreen)?.let {
                when (User.currentUser.userManageFeature) {
                    0 -> {
                        it?.isVisible = false
                    }
                    1 -> {
                        if (User.currentUser.userCustomerConsult) {
                            it?.isVisible = true
                            it?.title = "线索管理"
                        } else {
                            it?.isVisible = false
                        }
                    }
                    2, 3 -> {
                        if (User.currentUser.userCustomerConsult) {
                            it?.isVisible = true
                            it?.title = "业主管理"
                        } else {
                            it?.isVisible = false
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        // Called outside the post, so the badge refresh starts without waiting for the menu
        // update.
        checkUserInfoRed()

    }

    private fun checkUserInfoRed() {
        // Fetched on the IO dispatcher. A null flow skips everything, errors go to netErrorCatch,
        // and each emitted account switches to Main before touching views.
        lifecycleScope.launch(Dispatchers.IO) {
            val vm = viewModel ?: return@launch
            vm.repository.getCurrentAccountInfo()?.catch {
                netErrorCatch(it)
            }?.collect {
                withContext(Dispatchers.Main) {
                    val showUserInfoRed = SPUtil.getBoolean("showUserInfoRed", true)
                    // Treats the bar's first child as its BottomNavigationMenuView and that view's
                    // last child as the final tab; the badge is attached only when that tab is a
                    // FrameLayout.
                    val bottomTab = binding?.bnvMenu?.children?.firstOrNull() as? BottomNavigationMenuView
                    bottomTab?.children?.lastOrNull()?.let { lastButton ->
                        if (lastButton is FrameLayout) {
                            // The inflated badge gets the id circle_center so later calls find and
                            // reuse it rather than adding another.
                            var anyView: View? = lastButton.findViewById<View>(R.id.circle_center)
                            if (anyView == null) {
                                anyView = LayoutInflater.from(this@DecorateHomeActivity).inflate(R.layout.tab_menu_with_red, lastButton, false)
                                anyView?.id = R.id.circle_center
                                lastButton.addView(anyView)
                            }
                            anyView?.visibility = if (showUserInfoRed) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }


    override fun onBackPressed() {
        // On any top-level label, the map included, back sends the user to the launcher home
        // screen and leaves this activity in place; any other label gets the default back
        // handling.
        val label = (navDecorate.navController.currentDestination?.label ?: "")
        if (label == "首页"
            || label == "楼盘地图"
            || label == "方案"
            || label == "业主空间"
            || label == "个人中心"
            || label == "线索管理"
            || label == "业主管理"
            || label == "家装宝典"
        ) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Walks every NavHostFragment's children. A ManageFragment switches tlTitle to its second
        // tab (index 1) only when both requestCode and resultCode are 1111, and nothing happens if
        // that tab does not exist.
        supportFragmentManager.fragments.forEach {
            if (it is NavHostFragment) {
                it.childFragmentManager.fragments.forEach {
                    if (it is ManageFragment) {
                        if (requestCode == 1111 && resultCode == 1111) {
                            val mBinding = it.binding
                            mBinding?.tlTitle?.let {
                                val tab = it.getTabAt(1) ?: return@let
                                tab.select()
                            }
                        }
                    }
                }
            }
        }
    }
}
