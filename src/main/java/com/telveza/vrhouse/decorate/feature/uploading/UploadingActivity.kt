/*
 * Runs the upload screen for a property: it checks the network, makes sure the data and the user's
 * package allow an upload, then drives an UploadManager and shows its progress. It starts in one
 * of two ways. An intent carrying a bucket name starts the upload at once. Otherwise checkWifi
 * calls checkData, which leads through checkUserFeature to gotoUploadingActivity. startUploading
 * collects the manager's status flow into observable fields bound to the layout. remindLevel picks
 * which prompt those fields describe, and activeAction and inactiveAction branch on it. Success
 * opens the web page from the manager, and gotoHome cancels the upload before leaving.
 */
package com.telveza.vrhouse.decorate.feature.uploading

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.UploadConfig
import com.telveza.vrhouse.decorate.databinding.ActUploadingBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UploadingActivity : Hilt_UploadingActivity() {

    /**
     * Taken from the "propertyId" extra or from the URI query parameter in afterViews; the query
     * path falls back to an empty string.
     */
    lateinit var propertyId: String
    /**
     * Raw progress values are scaled against this total to get a percentage; setUploadingProgress
     * ignores anything above it.
     */
    private val totalUploadProgress = 333
    var middleText = ObservableField("")
    var progressText = ObservableField("0%")
    /**
     * Set once a manager has been created, so that checkWifi does not start a second upload.
     */
    var startUploading = ObservableBoolean(false)
    var hasWifi = ObservableBoolean(false)// 是否连接网络
    /**
     * Prompt state: 1 is the network prompt from showWifiErr, 2 is the exit confirmation from
     * showBackDialog, 3 is a one-button failure notice; 0 means no prompt is set.
     */
    var remindLevel = ObservableInt(0)//提示
    /**
     * Only ever set to true in this file, on a FAILED status.
     */
    var showFailed = ObservableBoolean(false)
    var activeText = ObservableField(UIUtils.getString(R.string.app_confirm))
    var inactiveText = ObservableField(UIUtils.getString(R.string.app_cancel))
    var remindMiddleText = ObservableField("")
    var remindTitleText = ObservableField("")
    val backAction = Command {
        showBackDialog()
    }
    /**
     * Levels 1 and 2 clear the prompt and run checkWifi again, which starts nothing if an upload
     * has already begun; level 3 cancels and goes home.
     */
    val activeAction = Command {
        when (remindLevel.get()) {
            1 -> {
                remindLevel.set(0)
                checkWifi()
            }
            2 -> {
                remindLevel.set(0)
                checkWifi()
            }
            3 -> {
                remindLevel.set(0)
                gotoHome()
            }
        }

    }
    /**
     * Level 1 swaps the network prompt for the exit confirmation, and level 2 confirms the exit;
     * level 3 has a blank inactive text and does nothing here.
     */
    val inactiveAction = Command {
        when (remindLevel.get()) {
            1 -> {
                showBackDialog()
            }
            2 -> {
                remindLevel.set(0)
                gotoHome()
            }
        }

    }
    private lateinit var packageAccess: PackageAccess
    /**
     * Assigned only in startUploading. checkWifi tests isInitialized and gotoHome guards
     * cancelUpload with try, because it may still be unassigned.
     */
    lateinit var manager: UploadManager// 上传管理类
    var roomName = ""
    /**
     * True when the intent carried a "bucketName" extra, meaning the upload can start without
     * checkData.
     */
    var hasService = false

    fun setUploadingProgress(p: Int) {
        if (p > totalUploadProgress) {
            return
        }
        // Example: p=100 gives 10000/333=30, the first stage; p=200 gives 60, the second; p=310
        // gives 93, the else branch.
        val progress = p * 100 / totalUploadProgress
        val text = when (progress) {
            in 0..30 -> {
                "全景图生成中..."
            }
            in 31..60 -> {
                "数据打包中..."
            }
            in 61..90 -> {
                "数据上传云端中..."
            }
            else -> {
                // Above 90 the display first jumps to 90% if it is lower, and the check below then
                // raises it to the real value, such as 93%.
                if (getProgress() < 90) {
                    progressText.set("90%")
                }
                "数据上传云端中..."
            }
        }
        middleText.set(text)
        // Zero resets the display unconditionally; any other value only moves it up, so a lower
        // report never makes the percentage go backwards.
        if (p == 0) {
            progressText.set("$progress%")
        } else {
            if (progress >= getProgress()) {
                progressText.set("$progress%")
            }
        }
    }

    private fun getProgress(): Int {
        return try {
            // Parses text like "45%"; the empty text set for CommonUploadManager, or any other
            // unparsable text, yields 0 through the catch.
            progressText.get()?.replace("%", "")?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_uploading)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(UploadingViewModel::class.java)
        try {
            // The setters are looked up by reflection; if the layout declares no such variable,
            // the lookup throws and is silently ignored.
            ActUploadingBinding::class.java.getMethod(
                "setView",
                this.javaClass
            ).invoke(binding, this)
        } catch (e: Exception) {
        }

        try {
            ActUploadingBinding::class.java.getMethod(
                "setViewModel",
                UploadingViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
        }

        binding?.lifecycleOwner = this
        // The check runs its body after a one-second delay, so hasService, propertyId and roomName
        // are assigned below before it reads them.
        checkWifi()
        hasService = intent.getSerializableExtra("bucketName") != null
        if (hasService) {
            intent.getStringExtra("propertyId")?.let {
                propertyId = it
            }
            intent.getStringExtra("bucketName")?.let {
                packageAccess = PackageAccess(UploadConfig(bucketName = it))
            }
            roomName = intent.getStringExtra("roomName") ?: ""
            // The service path starts uploading before the network check returns; checkWifi later
            // skips because startUploading is already set.
            startUploading()
        } else {
            // Deep-link path: values come from the URI query, and the delayed checkWifi then runs
            // checkData.
            val data = intent.data
            propertyId = data?.getQueryParameter("propertyId") ?: ""
            roomName = data?.getQueryParameter("roomName") ?: ""// 拍摄场景名
        }

    }

    /**
     * packageAccess must already be set, either from the intent or by gotoUploadingActivity. A
     * room name selects the phone-capture manager starting at 0%; otherwise CommonUploadManager is
     * used and the percentage is blanked.
     */
    fun startUploading() {
        ioRun {
            if (roomName.isNotEmpty()) {
                setUploadingProgress(0)
                manager = CollectByPhoneUploadManager(propertyId, roomName, packageAccess)
            } else {
                progressText.set("")
                manager = CommonUploadManager(propertyId, packageAccess)
            }
            startUploading.set(true)
            manager.start().collect {
                when (it) {
                    is UploadManager.UploadingStatus.UPDATEUI -> {
                        // Each key is optional and applied in order, so an explicit "progressText"
                        // overrides the text computed from "progress" in the same update.
                        val map = it.map;
                        if ("middleText" in map)
                            middleText.set(map["middleText"])
                        if ("progress" in map) {
                            setUploadingProgress(map["progress"]?.toInt() ?: 0)
                        }
                        if ("progressText" in map)
                            progressText.set(map["progressText"])
                        if ("syncSubStage" in map)
                            viewModel?.syncAllSubStage()
                    }
                    is UploadManager.UploadingStatus.CANCELLED,
                    is UploadManager.UploadingStatus.WAITING -> {
                    }
                    is UploadManager.UploadingStatus.FAILED -> {
                        showFailed.set(true)
                        logd("UploadingActivity FAILED ${it.msg}")
                        // Type 2 only shows a toast. Type 3 shows a level-3 notice only when the
                        // message contains one of the checked keywords or "MissingArguments". Any
                        // other type just sets showFailed.
                        when (it.showType) {
                            2 -> it.msg.shortToast()
                            3 -> {
                                if (it.msg.contains("余额")||it.msg.contains("充值")) {
                                    remindLevel.set(3)
                                    remindTitleText.set("")
                                    remindMiddleText.set(it.msg)
                                    inactiveText.set("")
                                    activeText.set("确定")
                                } else {
                                    if(it.msg.contains("MissingArguments")){
                                        remindLevel.set(3)
                                        remindTitleText.set("")
                                        remindMiddleText.set(it.msg)
                                        inactiveText.set("")
                                        activeText.set("确定")
                                    }
                                }
                            }
                        }
                    }
                    is UploadManager.UploadingStatus.SUCCEEDED -> {
                        gotoWeb()
                    }
                    is UploadManager.UploadingStatus.RUNNING -> {
                        // RUNNING carries a raw value on the totalUploadProgress scale, not a
                        // percentage.
                        setUploadingProgress(it.progress)
                    }
                }
            }
        }
    }

    /**
     * At level 0 this fills the network prompt and raises it to level 1. At level 1 it only
     * refreshes the body. Higher levels are left alone, so an exit confirmation or failure notice
     * is not replaced.
     */
    fun showWifiErr() {
        when (remindLevel.get()) {
            0 -> {
                //弹框显示兜底
                remindMiddleText.set(getString(R.string.app_try_upload_again))
                remindTitleText.set(UIUtils.getString(R.string.app_decorate_need_net))
                inactiveText.set(UIUtils.getString(R.string.app_back))
                activeText.set(UIUtils.getString(R.string.app_connected))
                remindLevel.set(1)
            }
            1 -> {
                remindMiddleText.set(getString(R.string.app_try_upload_again))
            }
            else -> {

            }
        }
    }

    /**
     * Sets level 2 whatever the current level is, replacing any prompt, including a failure
     * notice.
     */
    private fun showBackDialog() {
        remindLevel.set(2)
        remindTitleText.set("户型生成中")
        inactiveText.set("退出")
        activeText.set("继续生成")
        remindMiddleText.set("现在退出，户型生成会中断哦")
    }

    /**
     * Waits a second off the main thread, then decides on the main thread using
     * PhoneInfoUtil.checkIsNormalNet; the WifiUtil result is only logged. With a network and no
     * upload yet, the service path starts one if no manager exists, and the deep-link path runs
     * checkData with or without roomName.
     */
    private fun checkWifi() {// 检测网络目前简单处理下 识别到网络就看做连接正常
        ioScope.launch {
            delay(1000);
            uiScope.launch {
                logd("wifi enum-> ${WifiUtil.checkWifiConnect()} - ${PhoneInfoUtil.checkIsNormalNet()}")
                if (PhoneInfoUtil.checkIsNormalNet()) {
                    this@UploadingActivity.hasWifi.set(true)
                    this@UploadingActivity.middleText.set(getString(R.string.has_connected_net))
                    if (!startUploading.get()) {// 还未开始上传的情况下
                        if (hasService) {// 有服务
                            if (!::manager.isInitialized) {
                                startUploading()
                            }
                        } else {
                            if (roomName.isEmpty()) {
                                checkData(
                                    this@UploadingActivity,
                                    this@UploadingActivity.propertyId
                                )
                            } else {
                                checkData(
                                    this@UploadingActivity,
                                    this@UploadingActivity.propertyId,
                                    roomName
                                )
                            }
                        }
                    }
                } else {
                    this@UploadingActivity.hasWifi.set(false)
                    showWifiErr()
                    this@UploadingActivity.middleText.set(getString(R.string.app_upload_need_network))
                }
            }
        }
    }

    companion object {
        /**
         * Shared across calls: each checkData call overwrites it, even with null, and
         * gotoUploadingActivity forwards it as the "roomName" extra.
         */
        var roomName: String? = null// 某个房间名

        /**
         * A non-null name skips the property checks and goes straight to the "Capture" feature.
         * Otherwise checkCanUpload decides between a refusal dialog and the room check.
         */
        fun checkData(act: FragmentActivity, packageId: String, name: String? = null) {// 检测数据
            roomName = name
            // A room measured by phone (PhoneAR) is its outline alone: no panoramas and no stored
            // property to check. It is uploaded under the capture service.
            if (name != null) {
                checkUserFeature(act, packageId, "Capture")
                return
            }
            if (PropertyDataUtil.checkCanUpload(packageId)) {
                // Rooms are joined with a trailing comma, for example rooms A and B give "A,B,",
                // placed between the two string resources in the dialog title.
                val errRooms = PropertyDataUtil.checkPropertyData(packageId)
                if (errRooms.isNotEmpty()) {
                    var txt = ""
                    errRooms.forEach {
                        txt += "$it,"
                    }
                    val dialog =
                        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                    dialog.activeText.set(act.getString(R.string.app_active_confirm))
                    dialog.inactiveText.set(act.getString(R.string.app_cancel))
                    dialog.title.set(act.getString(R.string.app_wait_capture_room) + txt + act.getString(R.string.app_make_sure_upload_remind))
                    // Only a callback whose first value is 0 continues to checkUserFeature; any
                    // other button just closes the dialog.
                    dialog.toShow(act.supportFragmentManager, ParamCommand { pair ->
                        if (pair.first == 0)
                            checkUserFeature(act, packageId)
                    })
                } else {
                    checkUserFeature(act, packageId)
                }
            } else {
                MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                    activeText.set(act.getString(R.string.app_active_confirm))
                    title.set(act.getString(R.string.app_cant_upload_empty))
                    // Finishes only when the caller is this activity; other callers stay open.
                    toShow(act.supportFragmentManager, ParamCommand {
                        if (act is UploadingActivity) {
                            act.finish()
                        }
                    })
                }
            }
        }

        /**
         * The default feature key comes from the stored property; when it is null nothing happens
         * at all. A feature found under the key supplies the bucket name. A missing feature shows
         * a one-button dialog instead.
         */
        private fun checkUserFeature(
            act: FragmentActivity, propertyId: String,
            featureKey: String? = PropertyDataUtil.getDBPropertyById(propertyId)?.let { DecoListPropertyEntity(it).featureKey }
        ) {
            if (featureKey != null) {
                val userFeature = User.currentUser.userTotalFeature[featureKey]
                if (userFeature != null) {
                    gotoUploadingActivity(act, propertyId, (userFeature as DecoUserFeature).bucketName)
                } else {
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                        activeText.set(act.getString(R.string.app_active_confirm))
                        title.set("套餐余额不足，请充值!")
                    }.toShow(act.supportFragmentManager, ParamCommand {
                    })
                }
            }
        }

        /**
         * Inside this activity, a new PackageAccess is installed and the upload starts in place.
         * From anywhere else, a new UploadingActivity is launched with the extras, and the caller
         * is finished unless it is DecorateHomeActivity.
         */
        private fun gotoUploadingActivity(act: FragmentActivity, id: String, bucketName: String) {
            if (act is UploadingActivity) {// 已经在当前页面
                with(act) {
                    act.packageAccess = PackageAccess(UploadConfig(bucketName = bucketName))
                    act.startUploading()
                }
            } else {
                val intent = Intent(act, UploadingActivity::class.java).apply {
                    putExtra("propertyId", id)
                    putExtra("bucketName", bucketName)
                    roomName?.let { putExtra("roomName", it) }
                }
                act.startActivity(intent)
                if (act !is DecorateHomeActivity) {
                    act.finish()
                }
            }
        }
    }

    private fun gotoHome() {
        try {
            // manager may be unassigned if no upload started; the resulting exception is swallowed
            // so navigation still happens.
            manager.cancelUpload()
        } catch (e: Exception) {

        }
        val intent = Intent(this, DecorateHomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun gotoWeb() {
        uiRun {
            // Runs on the UI helper after SUCCEEDED and passes the manager's URL together with the
            // current user's refresh token and the propertyId.
            val webUrl = manager.getWebUrl()
            logd("link=$webUrl")
            ShowWebActivity.jump2WebShow(
                this@UploadingActivity,
                User.currentUser.userRefreshToken,
                Bundle().apply {
                    putString("url", webUrl)
                    putString("propertyId", this@UploadingActivity.propertyId)
                }, true
            )
        }
    }
}
