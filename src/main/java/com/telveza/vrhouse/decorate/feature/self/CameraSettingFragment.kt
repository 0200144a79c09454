/*
 * Runs a camera settings screen: it builds a data-bound layout, reuses a view model scoped to the
 * activity, shows a progress dialog and connects to the camera through CameraHolder with
 * stateListener. The listener's callbacks bring results back: camera info fills the storage bar
 * and the view model, errors pick the fail-dialog texts, and delete and firmware results show
 * dialogs or toasts. The format, update and back actions are Commands that open confirmation
 * dialogs, then call CameraHolder or navigate. The camera is disconnected on back and on destroy,
 * and the alBack and hasErr flags make the back and failure paths act once each.
 */
package com.telveza.vrhouse.decorate.feature.self

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.aicapture.util.CameraHolder
import com.telveza.vrhouse.capture.others.CameraInfoModel
import com.telveza.vrhouse.capture.others.CaptureErrorEnum
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgCameraSettingBinding
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.longToast
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CameraSettingFragment : Hilt_CameraSettingFragment() {

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frg_camera_setting,
            null,
            false
        )
        // Only the first call creates it, and the activity's store is used, so other fragments of
        // the same activity that ask for CameraSettingViewModel get the same instance.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(CameraSettingViewModel::class.java)
        }
        // Binding variables are set reflectively
        try {
            // getMethod throws if the binding class has no setter with exactly this parameter
            // type; the catch only logs, so the screen still opens with that variable unset.
            FrgCameraSettingBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgCameraSettingBinding::class.java.getMethod("setViewModel", CameraSettingViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // Without a lifecycle owner, observable data used in the layout would not refresh the
        // views.
        binding?.lifecycleOwner = this
        afterViews()
        // The callback is owned by this fragment and enabled from the start, so each system back
        // press goes through onBackPressed and disconnects the camera before leaving.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        progressDialog.middleText.set(getString(R.string.app_init_camera))
        // When the second value of the wifi state is false, the fail dialog gets the no-camera
        // title and an empty body; showFailDialog ignores this once a failure was already shown.
        App.wifiStateReceiver.wifiStateLiveData.observe(this) {
            if (!it.second) {
                failDialog.title.set(UIUtils.getString(R.string.app_no_connect_camera))
                failDialog.middleText.set("")
                showFailDialog()
            }
        }
        if (!progressDialog.isVisible) {
            progressDialog.toShow(this@CameraSettingFragment.childFragmentManager, ParamCommand {})
        }
        // When the status is already CONNECTED, info is requested right away instead of waiting
        // for onConnectSuccess.
        CameraHolder.connectCamera(stateListener)
        if (CameraHolder.currentStatus == CameraHolder.CameraStatus.CONNECTED) {
            CameraHolder.getCameraInfo()
        }
    }

    override fun onBackPressed() {
        CameraHolder.disConnectCamera()
        backAction.execute()
    }

    /**
     * Together with onBackPressed, this releases the connection however the screen is left.
     */
    override fun onDestroy() {
        CameraHolder.disConnectCamera()
        super.onDestroy()
    }

    /**
     * Becomes true on the first backAction run; later runs return early, so navigateUp happens at
     * most once even if the back key, a dialog button and a firmware success all fire.
     */
    private var alBack = false
    /**
     * Created on first use and shared by the camera-init and formatting waits.
     */
    private val progressDialog by lazy {
        MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS, false)
    }

    /**
     * 连接相机结果
     */
    private var hasErr = false
    /**
     * One-shot: the first call hides the progress dialog and shows failDialog, whose button runs
     * backAction; later calls return at once, even though callers may have changed the dialog
     * texts first.
     */
    fun showFailDialog() {
        if (hasErr) {
            return
        }
        progressDialog.dismissIfShowing()
        // 有错误回调，显示错误提示对话框
        hasErr = true
        uiScope.launch {
            failDialog.toShow(this@CameraSettingFragment.childFragmentManager, ParamCommand {
                backAction.execute()
            })
        }
    }

    private val stateListener = object : CameraHolder.StateListener() {
        override fun onConnectSuccess() {
            logd("onConnectSuccess")
            CameraHolder.getCameraInfo()
        }

        override fun onStartPreviewSuccess() {}

        override fun onError(errorEnum: CaptureErrorEnum, msg: String) {
            logd("enum= $errorEnum  onError=$msg")
            if (errorEnum == CaptureErrorEnum.CAMERA_INFO_ERROR) {
                // Only these two exact messages with CAMERA_INFO_ERROR pick the camera-info texts;
                // any other message or error kind falls back to the generic connect-failure texts.
                if (msg in arrayOf("获取相机序列号失败", "相机序列号异常")) {
                    failDialog.apply {
                        title.set(UIUtils.getString(R.string.app_camera_info_fail_title))
                        middleText.set(UIUtils.getString(R.string.app_camera_info_fail_content))
                    }
                } else {
                    failDialog.apply {
                        title.set(UIUtils.getString(R.string.app_camera_connect_fail_title))
                        middleText.set(UIUtils.getString(R.string.app_camera_connect_fail_content))
                    }
                }
            } else {
                failDialog.apply {
                    title.set(UIUtils.getString(R.string.app_camera_connect_fail_title))
                    middleText.set(UIUtils.getString(R.string.app_camera_connect_fail_content))
                }
            }
            showFailDialog()
        }

        override fun onGetCameraInfo(cameraInfoModel: CameraInfoModel) {
            logd("cameraInfoModel=$cameraInfoModel")
            binding?.let { binding ->
                val lp = binding.stvProgressGreen.layoutParams
                // Polls every 100 ms, up to 100 times (about 10 s), until stvProgress has a width;
                // integer math gives the green width, e.g. width 600 and freeStoragePercent 35
                // give 600*35/100 = 210. If the width stays 0, the bar is left unchanged. The new
                // params are applied through post so the view is updated on its own thread, not on
                // IO.
                lifecycleScope.launch(Dispatchers.IO) {
                    // Wait until the progress bar has been measured
                    repeat(100) {
                        delay(100)
                        if (binding.stvProgress.width != 0) {
                            lp.width =
                                binding.stvProgress.width * cameraInfoModel.freeStoragePercent / 100
                            logd("lp.width=${lp.width}")
                            binding.stvProgressGreen.post {
                                binding.stvProgressGreen.layoutParams = lp
                            }
                            return@launch
                        }
                        logd("width=0")
                    }
                }
            }
            // These run without waiting for the bar loop, so the dialog closes as soon as info
            // arrives.
            viewModel?.setCameraInfoModel(cameraInfoModel)
            progressDialog.dismissIfShowing()
        }

        // The message is shown in both cases; only success leaves the screen.
        override fun onUpdateFirmware(isSuccess: Boolean, msg: String) {
            showMsg(msg)
            if (isSuccess) {
                backAction.execute()
            }
        }

        override fun onDeletePhotosResult(isSuccess: Boolean, msg: String) {
            logd("isSuccess=$isSuccess msg=$msg")
            if (isSuccess) {
                // Info is read again so the storage values reflect the emptied camera; the
                // dialog's button then leaves the screen.
                CameraHolder.getCameraInfo()
                MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                    title.set(UIUtils.getString(R.string.app_camera_formatting_success))
                    middleText.set(UIUtils.getString(R.string.app_dlg_restart))
                    activeText.set(UIUtils.getString(R.string.app_dlg_close))
                    toShow(this@CameraSettingFragment.childFragmentManager, ParamCommand {
                        backAction.execute()
                    })
                }
            } else {
                failDialog.apply {
                    title.set(UIUtils.getString(R.string.app_camera_connect_fail_title))
                    middleText.set(UIUtils.getString(R.string.app_camera_connect_fail_content))
                }
                showFailDialog()
            }
            binding?.let {
                viewModel?.changeFormatClickable?.set(it.cbFormat.isClickable)
            }
            // Whatever the result, the format control's clickable flag ends up true.
            viewModel?.changeFormatClickable?.set(true)
        }

        override fun onCameraInit(progress: Int) {
            // For example, progress 42 shows the init text followed by " 42%".
            progressDialog.middleText.set("${getString(R.string.app_init_camera)} $progress%")
        }
    }

    /**
     * Built once with default texts; error paths overwrite title and middleText before each show.
     */
    val failDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false).apply {
        title.set(UIUtils.getString(R.string.app_camera_connect_fail_title))
        middleText.set(UIUtils.getString(R.string.app_camera_connect_fail_content))
        activeText.set(UIUtils.getString(R.string.app_zhidaole))
    }

    val backAction = Command {
        if (alBack) {
            return@Command
        }
        alBack = true
        uiScope.launch {
            findNavController().navigateUp()
        }
    }

    /**
     * Only a result whose first value is 0 starts formatting; any other value does nothing. The
     * outcome arrives later in onDeletePhotosResult.
     */
    val formatAction = Command {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
            title.set(UIUtils.getString(R.string.app_camera_formatting_title))
            middleText.set(UIUtils.getString(R.string.app_camera_formatting_backup_first))
            activeText.set(UIUtils.getString(R.string.app_active_confirm))
            inactiveText.set(UIUtils.getString(R.string.app_cancel))
            toShow(this@CameraSettingFragment.childFragmentManager, ParamCommand {
                when (it.first) {
                    0 -> {
                        progressDialog.middleText.set(UIUtils.getString(R.string.app_camera_formatting_waiting))
                        // The shared progress dialog is shown only if it is not already up, so the
                        // same instance is not shown twice.
                        if (!progressDialog.isShowing) {
                            progressDialog.toShow(this@CameraSettingFragment.childFragmentManager, ParamCommand {})
                        }
                        CameraHolder.deleteAllPhotosInCamera()
                    }
                }
            })
        }
    }

    /**
     * When both stored flags are true, the firmware screen opens with fileExist=true and the
     * camera stays connected; otherwise the camera is disconnected before opening it with
     * fileExist=false.
     */
    val updateAction = Command {
        if (SPUtil.getBoolean("oneRExist", false)
            && SPUtil.getBoolean("oneXExist", false)
        ) {
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                title.set(UIUtils.getString(R.string.app_camera_firmware_update))
                middleText.set(UIUtils.getString(R.string.app_camera_firmware_update_title))
                activeText.set(UIUtils.getString(R.string.app_active_confirm))
                inactiveText.set(UIUtils.getString(R.string.app_cancel))
                toShow(this@CameraSettingFragment.childFragmentManager, ParamCommand {
                    when (it.first) {
                        0 -> {
                            findNavController().navigate(toDeepLink("kf://decorate/camera/firmware?fileExist=true"))
                        }
                    }
                })
            }
        } else {
            MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON).apply {
                title.set(UIUtils.getString(R.string.app_camera_firmware_download))
                middleText.set(UIUtils.getString(R.string.app_camera_firmware_change_net))
                activeText.set(UIUtils.getString(R.string.app_only_download))
                inactiveText.set(UIUtils.getString(R.string.app_cancel))
                toShow(this@CameraSettingFragment.childFragmentManager, ParamCommand {
                    when (it.first) {
                        0 -> {
                            CameraHolder.disConnectCamera()
                            findNavController().navigate(toDeepLink("kf://decorate/camera/firmware?fileExist=false"))
                        }
                    }
                })
            }
        }
    }

    /**
     * Shows msg as a long toast.
     */
    fun showMsg(msg: String) {
        msg.longToast()
    }
}
