/*
 * Shows the privacy and about screen. afterViews inflates the layout, obtains UserPrivateViewModel
 * and hands both the activity and the view model to the binding. It also sets the version label
 * and opens a device-info dialog when the logo is long-pressed. turnToWeb opens one of two
 * agreement pages in a web activity.
 */
package com.telveza.vrhouse.decorate.feature.self

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.DeviceUtils
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActUserPrivateBinding
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.ui.BaseActivity

class UserPrivateActivity : BaseActivity<UserPrivateViewModel, ActUserPrivateBinding>() {

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_user_private)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
            UserPrivateViewModel::class.java)
        try {
            // The setter is looked up by this runtime class. When the generated binding has no
            // matching setter, the exception is swallowed and setup continues without it.
            ActUserPrivateBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
            // the layout may not declare this variable
        }
        try {
            ActUserPrivateBinding::class.java.getMethod("setViewModel", UserPrivateViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            // the layout may not declare this variable
        }
        binding?.setLifecycleOwner(this)
        binding?.tvVersionName?.text = "v 3.6.3"
        binding?.ivLogo?.setOnLongClickListener {
            deviceInfoDialog.toShow(supportFragmentManager)
            true
        }
    }

    /**
     * The dialog is built on the first long press, so the device text is read once then and reused
     * for every later press.
     */
    private val deviceInfoDialog: MiddleDialog by lazy {
        MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
            title.set("设备信息")
            middleText.set(deviceInfo)
            activeText.set("OK")
        }
    }

    private val deviceInfo: String
        get() {
            return "型号={${DeviceUtils.getModel()}}\n厂商={${DeviceUtils.getManufacturer()}}"
        }

    fun back() {
        finish()
    }

    /**
     * Type 1 opens the user agreement and type 2 the privacy policy. Any other value does nothing.
     */
    fun turnToWeb(type: Int) {
        when (type) {
            1 -> ShowWebActivity.jump2SystemWeb(this,
                "https://webresource.company.example/protocol/user-agreement.html")
            2 -> ShowWebActivity.jump2SystemWeb(this,
                "https://webresource.company.example/protocol/privacy-policy.html")
        }
    }
}
