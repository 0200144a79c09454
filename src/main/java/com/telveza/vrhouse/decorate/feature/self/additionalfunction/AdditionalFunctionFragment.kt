/*
 * Builds the additional-functions settings screen: it inflates the data-binding layout, attaches
 * itself and an activity-scoped AdditionalFunctionViewModel to it, and exposes click Commands that
 * the layout calls. The view model holds the observable texts and switch icons. The fragment
 * writes camera-connection text from the app-wide Wi-Fi LiveData and cache-size text on every
 * resume. Camera settings are reached by deep link only while the current Wi-Fi is in
 * WifiUtil.cameraArray; otherwise a Wi-Fi dialog chain runs. initViews must set binding and
 * viewModel before afterViews and the observers run.
 */
package com.telveza.vrhouse.decorate.feature.self.additionalfunction

import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.App
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgAdditionalFunctionBinding
import com.telveza.vrhouse.decorate.feature.dlg.wifi.WifiDialog
import com.telveza.vrhouse.decorate.utils.CacheManager
import com.telveza.vrhouse.decorate.utils.WifiPermission
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd

class AdditionalFunctionFragment : BaseFragment<AdditionalFunctionViewModel, FrgAdditionalFunctionBinding>() {

    // 初始化ui数据及事件监听
    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_additional_function, null, false)
        // An existing viewModel is kept; otherwise it comes from the activity's store, so any
        // fragment of the same activity asking for this class gets the same instance.
        viewModel = viewModel ?: ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory).get(
            AdditionalFunctionViewModel::class.java)
        try {
            // The setter is looked up by reflection; if the layout declares no such variable, the
            // exception is only logged and binding goes on.
            FrgAdditionalFunctionBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgAdditionalFunctionBinding::class.java.getMethod("setViewModel", AdditionalFunctionViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding?.setLifecycleOwner(this)
        afterViews()
        // The callback is tied to this fragment's lifecycle, so it stops intercepting back presses
        // once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback( this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
        // pair.second is read as the connected flag and must be non-null or the !! throws; on
        // connect, any open Wi-Fi dialogs are closed.
        App.wifiStateReceiver.wifiStateLiveData.observe(this) { pair: Pair<Boolean, Boolean> ->
            val isConnect = pair.second!!
            if (isConnect) {
                WifiDialog.dismissAllDialog()
                viewModel?.cameraSettingText?.set(viewModel?.CAMERA_CONNECTED)
            } else {
                viewModel?.cameraSettingText?.set(viewModel?.CAMERA_NOT_CONNECTED)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume, so the size is current after returning from other screens or
        // after a clear.
        val size = CacheManager.getTotalCacheSize(requireContext())
        viewModel?.cacheText?.set(size)
    }

    //点击事件
    val backAction = Command{
        logd("backAction")
        findNavController().navigateUp()
    }

    val cacheAction = Command {
        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
        dialog.title.set(UIUtils.getString(R.string.app_cache_clear_confirm))
        dialog.activeText.set(UIUtils.getString(R.string.app_active_confirm))
        dialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
        // Only a result code of 0 clears; any other code leaves cache and preferences untouched.
        dialog.toShow(parentFragmentManager, ParamCommand { result ->
            if (result.first == 0) {
                // Only preference keys that both start with "COMMUNITY/" and end in ".json" are
                // removed, so "COMMUNITY/a.json" goes but "COMMUNITY/a.txt" stays.
                val keys = SPUtil.allKeys()
                if (keys != null) {
                    for (key in keys) {
                        if (key != null){
                            if (key.startsWith("COMMUNITY/") && key.endsWith(".json")) {
                                SPUtil.removeString(key)
                            }
                        }
                    }
                }
                CacheManager.clearAllCache(requireContext())
                // The text is set directly rather than re-measured; the next onResume recomputes
                // it.
                viewModel?.cacheText?.set("0 M")
            }
        })
    }

    val cameraSettingAction = Command {
        // The SSID from checkWifiConnect must be in cameraArray; any other network or no
        // connection takes the dialog path.
        if (WifiUtil.cameraArray.contains(WifiUtil.checkWifiConnect())) {
            findNavController().navigate("kf://decorate/camera/setting".toDeepLink())
        } else {
            WifiDialog.openWifiDlg(requireActivity(), false, ParamCommand { result ->
                val code = result.first
                // Code 0 from the Wi-Fi dialog marks the camera connected; any other code shows a
                // failure dialog whose body is result.second.
                if (code == 0) {
                    viewModel?.cameraSettingText?.set(viewModel?.CAMERA_CONNECTED)
                } else {
                    val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                    dialog.title.set(UIUtils.getString(R.string.app_wifi_connect_failed))
                    // middleText is cast so that result.second, whatever its type, can be stored
                    // in it.
                    @Suppress("UNCHECKED_CAST")
                    (dialog.middleText as ObservableField<Any?>).set(result.second)
                    dialog.activeText.set(UIUtils.getString(R.string.app_active_confirm))
                    dialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                    // Confirming with code 0 sends the user to the system Wi-Fi settings;
                    // cancelling does nothing.
                    dialog.toShow(parentFragmentManager, ParamCommand { result ->
                        if (result.first == 0) {
                            //调用wifi设置界面
                            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        }
                    })
                }
            })
        }
    }

    val wifiAction = Command {
        // If auto-connect is already on, it is turned off at once; only turning it on can pass
        // through the permission dialog.
        if ("AutoConnectWifi".getBooleanInSp()) {
            viewModel?.changeConnect()
        } else {
            // With WifiPermission's device flag set, code 0 opens that permission screen without
            // toggling, while the other button toggles auto-connect.
            if (WifiPermission.isXiaoMiUI10) {
                val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON, false)
                dialog.title.set(UIUtils.getString(R.string.app_wifi_permission_title))
                dialog.middleText.set(UIUtils.getString(R.string.app_wifi_permission_content))
                dialog.inactiveText.set(UIUtils.getString(R.string.app_already_finish_setting))
                dialog.activeText.set(UIUtils.getString(R.string.app_setting))
                dialog.toShow(parentFragmentManager, ParamCommand { result ->
                    if (result.first == 0) {
                        WifiPermission.goXiaoMiMainager()
                    } else {
                        viewModel?.changeConnect()
                    }
                })
            } else {
                viewModel?.changeConnect()
            }
        }
    }

}
