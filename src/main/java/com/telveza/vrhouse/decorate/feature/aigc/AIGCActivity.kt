/*
 * Hosts the AIGC feature: afterViews binds the layout and view model, installs a NavHostFragment
 * for the aigc graph, and then links the bottom navigation bar to it, showing or hiding the bar
 * and its bottom view by destination label. A picture download starts in downloadPic, which stores
 * the URL in downloadUrl and launches a permission reminder screen. That screen's result either
 * leads to realDownloadPic or to a dialog that offers the system settings page. Helper methods
 * create a DCIM MediaStore entry named after the current time and resolve a Uri back to a file
 * path. navAIGC is set in afterViews and must exist before initBnv reads its navController.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActAigcBinding
import com.telveza.vrhouse.decorate.feature.community.miniprogram.MiniProgramUtils
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class AIGCActivity : Hilt_AIGCActivity() {
    lateinit var navAIGC: NavHostFragment
    var downloadUrl: String = ""
    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, which the Activity Result API requires. Any result other than RESULT_OK, including
     * the user backing out, shows a two-button dialog instead of downloading.
     */
    private val permissionWriteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.resultCode == Activity.RESULT_OK) {
                realDownloadPic()
            } else {
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                    title.set("开启媒体文件权限")
                    middleText.set("没有媒体文件权限将无法下载，是否前往设置中开启?")
                    activeText.set("去设置")
                    inactiveText.set(UIUtils.getString(R.string.app_cancel))
                }
                // A pair whose first value is 0 is treated as the active button and opens this
                // app's details page in system settings. Any other value only closes the dialog.
                dialog.toShow(supportFragmentManager, ParamCommand { pair ->
                    if (pair.first == 0) {
                        // 启动系统设置页面
                        val uri = Uri.parse("package:" + Utils.getApp().packageName)
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                uri
                            )
                        )
                    }
                })
            }
        }

    private fun realDownloadPic() {
        // A blank downloadUrl shows the missing-picture toast instead of downloading. This happens
        // if downloadPic was given "" or whitespace.
        downloadUrl.isNotBlank().let {
            if (it) {
                (Utils.getTopActivityOrApp() as? AIGCActivity)?.apply {
                    showLoading()
                    MiniProgramUtils.downloadMiniProgramCode(this, this@AIGCActivity.downloadUrl) { success ->
                        (Utils.getTopActivityOrApp() as? AIGCActivity)?.hideLoading()
                        if (success) {
                            showGrayCardToast(
                                "下载成功，可至手机相册中查看",
                                R.mipmap.toast_done
                            )
                        }
                    }
                }
            } else {
                showGrayCardToast(
                    "丢失图片",
                    R.mipmap.app_download_fail
                )
            }
        }
    }

    fun downloadPic(url: String) {
        // Stored before launching because the launcher callback reads downloadUrl later, through
        // realDownloadPic.
        downloadUrl = url
        permissionWriteLauncher.launch(
            PermissionRemindActivity.getMedia(
                this,
                remindText = "储存权限使用说明\n用于获取相册图片生成智能好图推荐的场景"
            )
        )
    }

    override fun afterViews() {
        super.afterViews()
        // binding and viewModel are fields inherited from BaseActivity and are assigned here,
        // before anything below reads them.
        binding = DataBindingUtil.setContentView(this, R.layout.act_aigc)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[AIGCViewModel::class.java]

        // setView and setViewModel are looked up by reflection inside runCatching. If the
        // generated binding has no matching method, the failure is swallowed and that variable
        // stays unbound.
        runCatching {
            val method = ActAigcBinding::class.java.getMethod("setView", this::class.java)
            method.invoke(binding, this)
        }

        runCatching {
            val method = ActAigcBinding::class.java.getMethod("setViewModel", AIGCViewModel::class.java)
            method.invoke(binding, viewModel)
        }

        binding?.lifecycleOwner = this

        // commitNow attaches the host synchronously, so its navController is ready when initBnv
        // runs a few lines later. The following replace puts the same fragment instance into the
        // same container.
        navAIGC = NavHostFragment.create(R.navigation.aigc).also {
            supportFragmentManager.beginTransaction()
                .add(R.id.nav_host_container, it, "aigc")
                .commitNow()
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_container, navAIGC)
            .commitNow()

        initBnv(binding)
    }

    /**
     * The badge belongs to the last item view of the menu. It is inflated only once, given the id
     * circle_center, and then found again, so repeated calls just switch its visibility. Nothing
     * happens if that item is not a FrameLayout.
     */
    fun showOrHideRedPoint(showUserInfoRed: Boolean) {
        (binding?.bnvMenuAiProduce?.children?.firstOrNull() as BottomNavigationMenuView?)
            ?.let { bottomNavigationMenuView ->
                bottomNavigationMenuView.children.lastOrNull()?.let {
                    if (it is FrameLayout) {
                        var circleLayout = it.findViewById<View>(R.id.circle_center)
                        if (circleLayout == null) {
                            circleLayout = LayoutInflater.from(this@AIGCActivity)
                                .inflate(R.layout.tab_menu_with_red, it, false)
                            circleLayout.id = R.id.circle_center
                            it.addView(circleLayout)
                        }
                        circleLayout.visibility = if (showUserInfoRed) View.VISIBLE else View.GONE
                    }
                }
            }
    }

    override fun onStop() {
        super.onStop()
    }

    private fun initBnv(binding: ActAigcBinding?) {
        binding?.bnvMenuAiProduce?.inflateMenu(R.menu.aigc_nav_menu)
        // A null tint list keeps the icons' own colours instead of tinting them by checked state.
        binding?.bnvMenuAiProduce?.itemIconTintList = null
        navAIGC.navController
            .let {
                binding?.bnvMenuAiProduce?.setupWithNavController(it)
            }
        // Set after setupWithNavController, so it replaces that listener. A tap on the already
        // checked item is consumed without navigating. Otherwise the back stack is popped to that
        // destination if it is present, and else the controller navigates to it.
        binding?.bnvMenuAiProduce?.setOnItemSelectedListener {
            if (it.isChecked) {
                return@setOnItemSelectedListener true
            }
            if (!navAIGC.findNavController().popBackStack(it.itemId, false)) {
                NavigationUI.onNavDestinationSelected(it, navAIGC.findNavController())
            } else {
                true
            }
        }

        // 按目的页标签切换底部导航栏的显示
        navAIGC.navController.addOnDestinationChangedListener { _, destination, _ ->
            binding?.bnvMenuAiProduce?.visibility = when (destination.label) {
                "AI智能好图" -> run {
                    // Every branch hides the mask. Only the "AIGCWeb" and report destinations hide
                    // the bar and its bottom view; any unlisted label keeps them visible.
                    binding?.viewBnvMask?.visibility = View.GONE
                    binding?.viewBnvBottomAiProduce?.visibility = View.VISIBLE
                    View.VISIBLE
                }

                "AI图册" -> run {
                    binding?.viewBnvMask?.visibility = View.GONE
                    binding?.viewBnvBottomAiProduce?.visibility = View.VISIBLE
                    // Opening the album destination clears the red dot that showOrHideRedPoint may
                    // have added.
                    showOrHideRedPoint(false)
                    View.VISIBLE
                }

                "AIGCWeb", "举报" -> run {
                    binding?.viewBnvMask?.visibility = View.GONE
                    binding?.viewBnvBottomAiProduce?.visibility = View.GONE
                    View.GONE
                }

                else -> {
                    binding?.viewBnvMask?.visibility = View.GONE
                    binding?.viewBnvBottomAiProduce?.visibility = View.VISIBLE
                    View.VISIBLE
                }
            }
        }
        // Clears any reselect listener, so reselection is handled only by the check in the
        // item-selected listener above.
        binding?.bnvMenuAiProduce?.setOnNavigationItemReselectedListener(null)
    }

    fun getCapturePath(): Uri? {
        // The name comes from getNow with its spaces removed, so "yyyy-MM-dd HH:mm:ss" becomes
        // "yyyy-MM-ddHH:mm:ss" plus ".jpg". Two calls within the same second produce the same
        // display name.
        val displayName = getNow().replace(" ", "") + ".jpg"
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Android Q. On older versions the entry goes wherever
        // MediaStore places it by default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM
            )
        }
        // insert returns null if the row cannot be created, which is why the return type is
        // nullable.
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    }

    fun getNow(): String {
        // Formats with the default locale and time zone. Adding 0 days leaves the calendar time
        // unchanged.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, 0)
        return simpleDateFormat.format(calendar.time)
    }

    /**
     * Returns "" for a null Uri or when no path is found. A Uri with no scheme or with the file
     * scheme gives its path directly, and a content Uri gives the DATA column of the first row its
     * query returns.
     */
    fun getRealFilePath(uri: Uri?): String {
        if (null == uri) {
            return ""
        }
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) {
            data = uri.path
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    // getColumnIndex returns -1 when the column is missing, so data stays null and
                    // the method returns "".
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close()
            }
        }
        return data ?: ""
    }
}
