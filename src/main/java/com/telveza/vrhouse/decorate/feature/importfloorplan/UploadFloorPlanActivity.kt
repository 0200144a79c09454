/*
 * Shows the upload screen for a floor-plan image whose path arrives in the intent, and starts its
 * upload through UploadFloorPlanViewModel. It observes uploadResult; on true it opens the web
 * editor with a URL built from houseName, propertyId and spaceId, then closes itself. Back presses
 * and backAction both go through a confirmation dialog rather than closing at once.
 */
package com.telveza.vrhouse.decorate.feature.importfloorplan

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.ActFloorPlanUploadBinding
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID

@AndroidEntryPoint
class UploadFloorPlanActivity : Hilt_UploadFloorPlanActivity() {

    private var path: String = ""
    private var propertyId: String = ""

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_floor_plan_upload)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
            UploadFloorPlanViewModel::class.java
        )
        // Binding variables are set by reflection; a missing setter or failed call is caught and
        // ignored, so a layout without that variable still loads.
        try {
            ActFloorPlanUploadBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActFloorPlanUploadBinding::class.java.getMethod(
                "setViewModel",
                UploadFloorPlanViewModel::class.java
            ).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this

        path = intent.getStringExtra("path") ?: ""

        // An upload starts only for a non-blank path. Otherwise propertyId stays "" and
        // uploadResult never turns true. The id is "<userName>_<random UUID>". A screen recreated
        // while its view model's upload runs (e.g. rotated) keeps that upload and its id.
        propertyId = viewModel?.propertyId ?: ""
        if (propertyId.isEmpty() && path.isNotBlank()) {
            val userName = User.currentUser.userName
            propertyId = "${userName}_${UUID.randomUUID()}"
            viewModel?.uploadProperty(path, propertyId)
        }
        val houseName = intent.getStringExtra("houseName") ?: ""
        // An absent spaceId gives 0, but a present non-numeric value makes toInt throw
        // NumberFormatException.
        val spaceId = intent.getStringExtra("spaceId")?.toInt() ?: 0
        // LiveData hands a new observer its latest value, so a screen recreated after success
        // opens the editor straight away.
        viewModel?.uploadResult?.observe(this) {
            logd("UploadFloorPlanActivity uploadResult $it")
            if (it) {
                val url: String = WebUrlHandle.getImportFloorPlanEditor(
                    houseName,
                    propertyId,
                    spaceId
                )
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putBoolean("backHome", true)
                ShowWebActivity.jump2WebShow(this, User.currentUser.userRefreshToken, bundle)

                // The screen finishes after starting the web screen; it does not return here.
                finishAction.execute()
            }
        }

    }


    val backAction: Command = Command {
        exitUpload()
    }

    val finishAction: Command = Command {
        finish()
    }

    /**
     * Only the callback's first value of 0 closes the screen; any other choice leaves it open and
     * the upload running.
     */
    private fun exitUpload() {
        MiddleDialog
            .instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
            .apply {
                title.set("确定取消上传?")
                activeText.set("确定")
                inactiveText.set("取消")
            }.toShow(supportFragmentManager, ParamCommand {
                if (it.first == 0) {
                    finishAction.execute()
                }
            })
    }

    /**
     * super is not called, so back never closes the screen without the dialog.
     */
    override fun onBackPressed() {
        exitUpload()
    }
}
