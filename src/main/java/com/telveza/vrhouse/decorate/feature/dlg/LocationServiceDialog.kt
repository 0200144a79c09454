/*
 * A dialog that asks the user to turn on device location services. Its active action opens the
 * system location settings, and onResume closes the dialog once the service reports enabled, so
 * returning from settings ends it. Binding waits for the STARTED state and sets the dialog as the
 * layout's view along with an illustration.
 */
package com.telveza.vrhouse.decorate.feature.dlg

import android.content.Intent
import android.provider.Settings
import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.whenStarted

import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgLocationServiceBinding
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.ioRun

import dagger.hilt.android.AndroidEntryPoint

const val LOCATION_SERVICE_DLG_TAG = "location_service_dlg"

@AndroidEntryPoint
class LocationServiceDialog : Hilt_LocationServiceDialog(R.layout.dlg_location_service) {

    /**
     * Launched at construction, and waits for STARTED before binding views.
     */
    init {
        ioRun {
            whenStarted {
                afterView()
            }
        }
    }

    private fun afterView() {
        contentView?.let { view ->
            DataBindingUtil.bind<DlgLocationServiceBinding>(view)?.let { binding ->
                binding.view = this

                Glide.with(view.context).load(R.mipmap.location_service).into(binding.ivShow)

            }
        }
    }

    fun inactiveAction() {
        dismiss()
    }

    fun activeAction() {
        // The dialog stays open. The onResume check closes it when the user comes back with the
        // service on.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }


    companion object {
        fun instance(): LocationServiceDialog {
            return LocationServiceDialog()
        }
    }

    override fun initBuilder(): DialogBuilder {
        // Margin is 15% of screen width on each side, for example 162 px on a 1080 px screen. The
        // dialog is built as not cancelable.
        val margin = (UIUtils.getScreenW() * 0.15).toInt()

        return DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER).setMargin(margin, 0, margin, 0).setCancelable(false)
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, so showing the dialog while the service is already
        // on closes it at once.
        if (PermissionExt.isLocServiceEnable(requireContext())) {
            //确实是为了打开 位置的， 如果现在打开的 就可以关闭了
            dismiss()
        }
    }

    fun toShow(manager: FragmentManager) {
        show(manager, LOCATION_SERVICE_DLG_TAG)
    }
}
