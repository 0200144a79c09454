/*
 * Runs a firmware-update screen as a small state machine held in uiStatus. It downloads two
 * firmware files, waits for the phone to join a camera's Wi-Fi, then sends the matching file to
 * the camera and shows progress. Download progress arrives through two LiveEvent objects, keyed by
 * file name in LiveEventBus.mEventMap, and each one feeds checkProgress, which moves the screen to
 * the failed or downloaded state. uiChange is the only writer of uiStatus and redraws the views on
 * uiScope, while clickAction, backAction and outAnim's end listener branch on that value. Camera
 * callbacks in stateListener move through states 5 and 6 or return to selfScreen.
 */
package com.telveza.vrhouse.decorate.feature.self

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.aicapture.util.CameraHolder
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCameraFirewareBinding
import com.telveza.vrhouse.decorate.feature.dlg.wifi.WifiDialog
import com.telveza.vrhouse.decorate.utils.DownloadHelper
import com.telveza.vrhouse.decorate.utils.DownloadedFile
import com.telveza.vrhouse.decorate.utils.PhoneInfoUtil
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.eventbus.LiveEvent
import com.ralmedex.stone.eventbus.LiveEventBus
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirmwareFragment() : Hilt_FirmwareFragment() {

    //1：初始状态
    //2：点击下载，显示进度条
    //3：下载成功
    //4：显示连接相机的图片
    //5：显示固件更新进度
    //6：显示固件更新成功
    //-1：显示下载失败，点击重试
    var oneRFile: DownloadedFile? = null
    var oneXFile: DownloadedFile? = null
    /**
     * Only uiChange writes this, and only when given a non-null argument. It is read by
     * clickAction, backAction and the end listener of outAnim.
     */
    var uiStatus = 1
    /**
     * initWidget captures the image's resting translationY and height once, and both animations
     * offset from these two values.
     */
    var widgetY: Float = 0f
    var widgetH: Int = 0

    /**
     * Each name is used three ways: it is passed to DownloadHelper, it is the key in mEventMap,
     * and it is the file name inside the matching path.
     */
    var oneRName = "Insta360OneRFW.bin"
    var oneXName = "InstaOneXFW.bin"

    /**
     * These are the fixed download sources, and downloadFW fetches both of them on every download.
     */
    val oneRFWUrl: String =
        "https://res.insta360.com/static/assets/storage/20200722/178827d48fb86d235f74f4b8d29d45d4/Insta360OneRFW.bin"
    val oneXFWUrl: String =
        "https://res.insta360.com/static/assets/storage/20201112/91713c3c47088d259231a1a4073c8fe1/InstaOneXFW.bin"

    /**
     * Evaluated when the fragment instance is constructed, using the app-specific external files
     * directory of the top activity or application.
     */
    var rootDir: String? = Utils.getTopActivityOrApp().getExternalFilesDir(null)?.absolutePath

    /**
     * Computed once at construction from rootDir. downloadFW deletes any file here before
     * downloading, and onConnectSuccess passes the chosen path to the camera.
     */
    var oneRPath: String = "${rootDir}/$oneRName"
    var oneXPath: String = "${rootDir}/$oneXName"


    /**
     * Once the update has succeeded (state 6), leaving is immediate. In every other state a
     * two-button dialog asks first, and only a result of position 0 cancels the camera update and
     * pops back.
     */
    val backAction = Command {
        logd("backAction")
        if (uiStatus == 6) {
            gotoSelf()
        } else {
            val dataDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
            dataDialog.title.set(getString(R.string.app_camera_firmware_updating))
            dataDialog.activeText.set(getString(R.string.app_active_confirm))
            dataDialog.inactiveText.set(getString(R.string.app_cancel))
            dataDialog.middleText.set(getString(R.string.app_camera_firmware_remind_back))
            dataDialog.toShow(parentFragmentManager, ParamCommand {
                val position = it.first
                if (position == 0) {
                    //取消升级固件
                    CameraHolder.cancelUpdateFirmware()
                    gotoSelf()
                }
            })
        }
    }

    /**
     * When the caller passes fileExist=true, the download steps are skipped and the camera
     * connection starts at once. Otherwise state 1 is shown and the fragment subscribes to both
     * download events.
     */
    override fun afterViews() {
        super.afterViews()
        val isFileExist = getParam("fileExist", false)
        if(isFileExist) {
            connectCamera()
        } else {
            uiChange(1)
            //按文件名取出下载事件，不存在时新建并登记
            val mEventMap = LiveEventBus.mEventMap
            // The check and the insert both run while holding the map's monitor. If the key
            // already holds a different payload class, an error is logged and null is returned, so
            // no observer is attached for that file.
            val oneREvent: LiveEvent<DownloadedFile>? = synchronized(mEventMap) {
                val pair = if (mEventMap.containsKey(oneRName)) mEventMap[oneRName] as Pair<*, *>? else null
                if (pair != null) {
                    if (pair.first == DownloadedFile::class) {
                        pair.second as LiveEvent<DownloadedFile>?
                    } else {
                        loge("已经存在不同类型的key。")
                        null
                    }
                } else {
                    LiveEvent<DownloadedFile>().also {
                        mEventMap[oneRName] = Pair(DownloadedFile::class, it)
                    }
                }
            }
            // Each emission replaces the stored snapshot for that file and re-runs checkProgress.
            // Using this fragment as the owner ties the subscription to its lifecycle.
            oneREvent?.observe(this, Observer {
                logd("oneRName \n $it "  )
                oneRFile = it
                checkProgress()
            })

            // This is the same lookup as for oneRName, keyed by oneXName.
            val oneXEvent: LiveEvent<DownloadedFile>? = synchronized(mEventMap) {
                val pair = if (mEventMap.containsKey(oneXName)) mEventMap[oneXName] as Pair<*, *>? else null
                if (pair != null) {
                    if (pair.first == DownloadedFile::class) {
                        pair.second as LiveEvent<DownloadedFile>?
                    } else {
                        loge("已经存在不同类型的key。")
                        null
                    }
                } else {
                    LiveEvent<DownloadedFile>().also {
                        mEventMap[oneXName] = Pair(DownloadedFile::class, it)
                    }
                }
            }
            oneXEvent?.observe(this, Observer {
                logd("oneXName \n $it ")
                oneXFile = it
                checkProgress()
            })
        }
    }

    override fun onBackPressed() {
        backAction.execute()
    }

    /**
     * Runs on ioScope, so the network and SSID checks happen off the main thread, and view work is
     * posted back with uiScope. States 1 and -1 start the download, state 6 leaves the screen, and
     * any other state tries to reach the camera.
     */
    val clickAction = Command {
        ioScope.launch {
            if (uiStatus == 1 || uiStatus == -1) {
                val isCanConnectNet = PhoneInfoUtil.checkIsNormalNet()
                if (isCanConnectNet) {
                    // The percentage is reset before uiChange(2), because entering state 2 is what
                    // calls downloadFW.
                    viewModel?.progressText?.set("0%")
                    uiChange(2)
                } else {
                    uiScope.launch {
                        binding?.cb?.startActive()
                        UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
                    }
                }
            } else if (uiStatus == 6) {
                gotoSelf()
            } else {
                //当前连接的SSID
                if (WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())) {
                    connectCamera()
                } else {
                    uiScope.launch {
                        binding?.cb?.startActive()
                        WifiDialog.openWifiDlg(
                            requireActivity(), false,
                            ParamCommand {
                                // A first value of 0 leads straight to connectCamera. Any other
                                // value shows it.second as the failure text, with an option to
                                // open the system Wi-Fi settings.
                                if (it.first == 0) {
                                    connectCamera()
                                } else {
                                    // 连接失败弹窗
                                    val dataDialog =
                                        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                                    dataDialog.title.set(
                                        UIUtils.getString(
                                            R.string.app_wifi_connect_failed
                                        )
                                    )

                                    dataDialog.middleText.set(it.second)
                                    dataDialog.activeText.set(
                                        UIUtils.getString(
                                            R.string.app_active_confirm
                                        )
                                    )
                                    dataDialog.inactiveText.set(
                                        UIUtils.getString(
                                            R.string.app_cancel
                                        )
                                    )
                                    dataDialog.toShow(
                                        parentFragmentManager,
                                        ParamCommand {
                                            if (it.first == 0) {
                                                //去往 Wi-Fi 设置页面
                                                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                                            }
                                        }
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Pops back to selfScreen and keeps that destination itself. The pop is launched on uiScope
     * because it is also called from ioScope coroutines and camera callbacks.
     */
    fun gotoSelf() {
        uiScope.launch {
            findNavController().popBackStack(R.id.selfScreen, false)
        }
    }


    /**
     * Results are checked in priority order: a failure in either file moves to state -1, otherwise
     * a pause in either file shows a toast, otherwise success of both files stores the flags and
     * moves to state 3.
     */
    private fun checkProgress() {
        var progress = 0
        var total = 1
        if (oneRFile != null) {
            total = oneRFile!!.bytesTotal
            progress = oneRFile!!.bytesDownloaded
        }
        if (oneXFile != null) {
            total = oneXFile!!.bytesTotal
            progress = oneXFile!!.bytesDownloaded
        }
        // Integer percentage: with total 250000 and progress 125000, total/100 is 2500 and
        // 125000/2500 gives 50, so the text becomes "50%". Any total under 100, including the
        // default of 1, shows 0.
        val rate: Int = if (total >= 100) progress / (total / 100) else 0
        logd("checkProgress = $rate")
        viewModel?.progressText?.set("${rate}%")
        val isError =
            oneRFile?.isFailed == true ||
                    oneXFile?.isFailed == true
        if (isError) {
            uiChange(-1)
        } else {
            val isPause =
                oneRFile?.isPaused == true ||
                        oneXFile?.isPaused == true
            if (isPause) {
                "download pause".shortToast()
            } else {
                // Both snapshots must be successful. A file that has not emitted yet is null, and
                // a null snapshot blocks success.
                val isSuccess =
                    oneRFile?.isSuccessful == true &&
                            oneXFile?.isSuccessful == true
                if (isSuccess) {
                    SPUtil.putBoolean("oneRExist", true)
                    SPUtil.putBoolean("oneXExist", true)
                    uiChange(3)
                }
            }
        }
    }

    /**
     * Stale copies at both target paths are deleted before both downloads start, so a retry from
     * state -1 starts from empty files. checkProgress depends on events registered under these
     * same names.
     */
    private fun downloadFW() {
        val fileR = File(oneRPath)
        if (fileR.exists()) fileR.delete()
        val fileX = File(oneXPath)
        if (fileX.exists()) fileX.delete()
        DownloadHelper.downloadWithCallback(oneRFWUrl, oneRName)
        DownloadHelper.downloadWithCallback(oneXFWUrl, oneXName)
    }

    private val stateListener = object :
        CameraHolder.StateListener() {
        override fun onConnectSuccess() {
            // The file is chosen from the connected Wi-Fi name: a name containing "ONE R " gets
            // oneRPath, and any other name gets oneXPath.
            val filePath = if (WifiUtil.wifiName.contains("ONE R ")) oneRPath else oneXPath
            logd(filePath)
            CameraHolder.updateFirmware(filePath)
            uiChange(5)
        }

        // The cancel and failure callbacks behave the same way: each stops the update, shows a
        // one-button notice and returns to selfScreen through that dialog's callback.
        override fun onUpgradeCancel() {
            logd("2333 onUpgradeCancel")
            CameraHolder.cancelUpdateFirmware()
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                middleText.set(
                    UIUtils.getString(R.string.app_camera_firmware_update_failed_remind)
                )
                activeText.set(
                    UIUtils.getString(R.string.app_zhidaole)
                )
                toShow(parentFragmentManager, ParamCommand {
                    gotoSelf()
                })
            }
        }

        override fun onUpgradeFail(errCode: Int, msg: String?) {
            logd("2333 onUpgradeFail $errCode $msg")
            CameraHolder.cancelUpdateFirmware()
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                middleText.set(UIUtils.getString(R.string.app_camera_firmware_update_failed_remind))
                activeText.set(UIUtils.getString(R.string.app_zhidaole))
                toShow(parentFragmentManager, ParamCommand {
                    gotoSelf()
                })
            }
        }

        // The camera reports its progress as a percentage, which is shown without any conversion.
        override fun onUpgradeProgress(progress: Int) {
            viewModel?.progressText?.set("${progress}%")
        }

        override fun onUpgradeSuccess() {
            uiChange(6)
        }
    }

    private fun connectCamera() {
        CameraHolder.connectCamera(stateListener)
    }

    /**
     * Passing null redraws the current state without changing it. The new state is written at once
     * on the calling thread, but the view changes are posted to uiScope and are skipped if binding
     * is null.
     */
    private fun uiChange(ui: Int? = null) {
        if (ui != null) uiStatus = ui
        uiScope.launch {
            binding?.let {
                when (uiStatus) {
                    1 -> {
                        it.ivMiddle.setImageResource(R.mipmap.app_uploading_nonet)
                        it.ivMiddle.visibility = View.VISIBLE
                        it.tvMiddle.text =
                            UIUtils.getString(R.string.app_camera_firmware_change_net)
                        it.tvBtn.visibility = View.VISIBLE
                        it.tvBtn.text =
                            UIUtils.getString(R.string.app_only_download)
                    }
                    2 -> {
                        viewModel?.showButton?.set(false)
                        it.ivMiddle.visibility = View.INVISIBLE
                        it.kfpLoading.visibility = View.VISIBLE
                        it.tvMiddle.text =
                            UIUtils.getString(R.string.app_camera_download_waiting)
                        // Every uiChange(2) calls downloadFW, so re-entering this state restarts
                        // both files.
                        downloadFW()
                    }
                    3 -> {
                        it.kfpLoading.visibility = View.INVISIBLE
                        it.ivMiddle.setImageResource(R.mipmap.app_download_done)
                        it.ivMiddle.visibility = View.VISIBLE
                        it.tvMiddle.text =
                            UIUtils.getString(R.string.app_camera_download_done)
                        // inAnim fades the done image in. After the coroutine suspends for one
                        // second, outAnim fades it out, and outAnim's end listener then moves on
                        // to state 4.
                        inAnim.start()
                        delay(1000)
                        outAnim.start()

                    }
                    // Shows the camera-connection image and turns the button back on. The next
                    // click then goes to the Wi-Fi and camera branch of clickAction.
                    4 -> {
                        it.ivMiddle.setImageResource(R.mipmap.app_need_connect_insta)
                        it.tvMiddle.text =
                            UIUtils.getString(R.string.app_camera_after_switch_camera)
                        it.tvBtn.text = UIUtils.getString(R.string.app_camera_firmware_update)
                        viewModel?.showButton?.set(true)
                        inAnim.start()
                    }
                    5 -> {
                        viewModel?.showButton?.set(false)
                        viewModel?.progressText?.set("0%")
                        it.ivMiddle.visibility = View.INVISIBLE
                        it.kfpLoading.visibility = View.VISIBLE
                        it.tvMiddle.text =
                            UIUtils.getString(R.string.app_camera_firmware_updating_remind)
                    }
                    // The button text becomes confirm, and both clickAction and backAction treat
                    // state 6 as leaving directly.
                    6 -> {
                        viewModel?.showButton?.set(true)
                        it.kfpLoading.visibility = View.INVISIBLE
                        it.ivMiddle.setImageResource(R.mipmap.app_download_done)
                        it.ivMiddle.visibility = View.VISIBLE
                        it.tvMiddle.text =
                            UIUtils.getString(R.string.app_camera_firmware_update_success2)
                        it.tvBtn.text = UIUtils.getString(R.string.app_active_confirm)
                    }
                    else -> {
                        it.kfpLoading.visibility = View.INVISIBLE
                        it.ivMiddle.setImageResource(R.mipmap.app_download_fail)
                        it.ivMiddle.visibility = View.VISIBLE
                        it.tvMiddle.text =
                            UIUtils.getString(R.string.app_camera_firmware_check_net)
                        viewModel?.showButton?.set(true)
                        it.tvBtn.text = UIUtils.getString(R.string.app_camera_redownload)
                    }
                }
            }
        }
    }

    /**
     * Runs from 1 to 0: alpha follows v, and the image slides up from widgetY by up to widgetH.
     * For example, with widgetH 400 and v 0.5, the image sits 200 px above its rest position.
     */
    val outAnim = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 500
        addUpdateListener {
            val v = it.animatedValue as Float
            binding?.ivMiddle?.alpha = v
            binding?.ivMiddle?.translationY = widgetY + (v - 1) * widgetH
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            // Restores the resting position. Only in state 3 does it schedule the move to state 4,
            // after another second.
            override fun onAnimationEnd(animator: Animator) {
                binding?.ivMiddle?.translationY = widgetY
                if (uiStatus == 3) {
                    ioScope.launch {
                        delay(1000)
                        uiChange(4)
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        // This second listener only captures the widget baseline when the animation starts.
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                initWidget()
            }
        })
    }

    /**
     * Mirrors outAnim: the image fades in while rising into place from widgetH below its rest
     * position. For example, with widgetH 400 and v 0.25, it is 300 px below.
     */
    val inAnim = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 500
        addUpdateListener {
            val v = it.animatedValue as Float
            binding?.ivMiddle?.alpha = v
            binding?.ivMiddle?.translationY = widgetY + (1 - v) * widgetH
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                binding?.ivMiddle?.translationY = widgetY
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
            }
        })
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationStart(animator: Animator) {
                initWidget()
            }
        })
    }

    /**
     * The baseline is read lazily because a view's height is known only after layout. The values
     * are re-read while either one is still zero, so a height of 0 at the first start is retried
     * on the next animation.
     */
    private fun initWidget() {
        if (widgetY == 0f || widgetH == 0) {
            widgetY = binding?.ivMiddle?.translationY ?: 0f
            widgetH = binding?.ivMiddle?.height ?: 0
        }
    }

    /**
     * FirmwareUpdateModel is obtained from the host activity's store, so this fragment shares it
     * with that activity. afterViews runs only after binding and viewModel are set, because
     * uiChange and the observers use both.
     */
    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_camera_fireware, null, false)
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(FirmwareUpdateModel::class.java)
        }
        //布局变量通过反射注入
        try {
            // getMethod looks for setView taking exactly this runtime class. If no such method
            // exists, the exception is only logged and the layout variable stays unset.
            FrgCameraFirewareBinding::class.java.getMethod("setView", javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgCameraFirewareBinding::class.java.getMethod("setViewModel", FirmwareUpdateModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        afterViews()
        // Registered with this fragment as the owner, so the back key reaches backAction only
        // while the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
    }
}
