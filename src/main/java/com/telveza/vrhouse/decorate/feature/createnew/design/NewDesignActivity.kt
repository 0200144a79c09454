/*
 * Lets the user name a new design for a space and then pick how its floor plan is collected: web
 * drawing, importing a picture, or panorama capture. afterViews inflates the layout, binds the
 * activity and view model into it, and fills customerModel and spaceModel from JSON extras,
 * seeding the shown names from the space. The observable fields hold the text the layout shows,
 * and designNameInput keeps the length counter in step with typed text. Each action checks the
 * user's features in User.currentUser, then the trimmed design name and spaceModel's spaceId, so
 * the draw, import and capture routes only go on once afterViews has read a valid "spaceJson"
 * extra.
 */
package com.telveza.vrhouse.decorate.feature.createnew.design

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.CustomerModel
import com.telveza.vrhouse.decorate.data.entity.SpaceModel
import com.telveza.vrhouse.decorate.databinding.ActCreateDesignBinding
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.importfloorplan.SelectPictureDialog
import com.telveza.vrhouse.decorate.feature.importfloorplan.UploadFloorPlanActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.widget.showCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewDesignActivity : Hilt_NewDesignActivity() {

    /**
     * Parsed from the "customerJson" extra in afterViews; stays null if the extra is missing or
     * fails to parse.
     */
    var customerModel: CustomerModel? = null

    /**
     * Parsed from "spaceJson"; its spaceId is required before any route opens another screen.
     */
    var spaceModel: SpaceModel? = null

    val customerNameShow = ObservableField<String>("")

    val spaceNameShow = ObservableField<String>("")

    val designNameShow = ObservableField<String>("")

    /**
     * Counter text in the form "n/20"; this class only formats it, e.g. an 8-character name shows
     * "8/20".
     */
    val designNameLengthShow = ObservableField<String>("")

    fun backAction() = finish()

    fun clearNameAction() {
        designNameShow.set("")
        // The counter is reset here too, as designNameInput only updates it when it is invoked.
        designNameLengthShow.set("0/20")
    }

    /**
     * Resolved once on first use, so later changes to User.currentUser are not seen while this
     * activity lives; empty unless the first userDecoFeature entry is 1 and a "Capture" feature
     * lists methods.
     */
    val collectionMethodStr: List<String> by lazy {
        if (User.currentUser.userDecoFeature[0] == 1)
            User.currentUser.userTotalFeature["Capture"]?.collectionMethod ?: ArrayList<String>()
        else
            ArrayList<String>()
    }

    fun gotoDrawAction() {
        // Only a "WebDraw" entry opens the web editor; otherwise a toast says this method is not
        // open yet.
        if (collectionMethodStr.contains("WebDraw"))
            gotoWebDraw()
        else
            showCardToast("该方式暂未开放，敬请期待~")
    }

    fun gotoImportFloorPlanAction() {
        if (collectionMethodStr.contains("UploadFloorPlan"))
            importFloorPlan()
        else
            showCardToast("该方式暂未开放，敬请期待~")
    }

    fun gotoCollectByCameraAction() {
        // Without the "PanoramaShot" feature the tap does nothing and shows no toast; afterViews
        // hides the camera entry in that case.
        if (!User.currentUser.userTotalFeature.keys.contains("PanoramaShot"))
            return

        val houseName = designNameShow.get().orEmpty().trim()
        if (houseName.isBlank()) {
            showCardToast("请输入完整的房屋信息")
            return
        }
        val spaceId = spaceModel?.spaceId
        if (spaceId == null) {
            // Unlike the draw and import routes, a missing spaceId here is shown to the user
            // rather than only logged.
            showCardToast("spaceId = null")
            return
        }
        if (User.currentUser.userTotalFeature.keys.contains("PanoramaShot")) {
            CaptureActionUtil.gotoCapture(
                this@NewDesignActivity,
                houseName,
                spaceId
            )
        } else
            showCardToast("请联系运营人员购买更多增值服务")
    }

    fun gotoSearchFloorPlanAction() {
        if (collectionMethodStr.contains("SearchFloorPlan"))
            gotoSearchFloorPlan()
        else
            showCardToast("该方式暂未开放，敬请期待~")
    }

    /**
     * Runs with the current text each time it is invoked; e.g. "Room A" gives "6/20".
     */
    val designNameInput = ParamCommand<String> {
        designNameLengthShow.set("${it.length}/20")
    }

    private fun gotoSearchFloorPlan() {
        val spaceId = spaceModel?.spaceId
        if (spaceId == null) {
            logd("spaceId = null")
            return
        }
    }

    /**
     * After the name and spaceId checks, opens a picture picker; the first picked item's path (or
     * "" if null), the trimmed name and spaceId as a string go to UploadFloorPlanActivity, then
     * this activity finishes so Back does not return to it.
     */
    private fun importFloorPlan() {
        val houseName = designNameShow.get().orEmpty().trim()
        if (houseName.isBlank()) {
            showCardToast("请输入完整的房屋信息")
            return
        }
        val spaceId = spaceModel?.spaceId
        if (spaceId == null) {
            logd("spaceId = null")
            return
        }

        SelectPictureDialog().apply {
            selectMediaFunc = {
                if (it.isNotEmpty()) {
                    val uploadIntent = Intent(this@NewDesignActivity, UploadFloorPlanActivity::class.java)
                    arrayOf(
                        "path" to (it.first().path ?: ""),
                        "houseName" to houseName,
                        "spaceId" to spaceId.toString()
                    ).forEach { pair -> uploadIntent.putExtra(pair.first, pair.second) }
                    this@NewDesignActivity.startActivity(uploadIntent)
                    this@NewDesignActivity.finish()
                }
            }
        }.show(supportFragmentManager, "xxx")
    }

    private fun gotoWebDraw() {
        val houseName = designNameShow.get().orEmpty().trim()
        if (houseName.isBlank()) {
            showCardToast("请输入完整的房屋信息")
            return
        }
        val spaceId = spaceModel?.spaceId
        if (spaceId == null) {
            logd("spaceId = null")
            return
        }
        // The editor URL is built from the trimmed name, an empty second argument and spaceId,
        // then handed to ShowWebActivity under "url" together with the refresh token.
        val url = WebUrlHandle.getImportFloorPlanEditor("$houseName", "", spaceId)

        val params = Bundle()
        params.putString("url", url)

        ShowWebActivity.jump2WebShow(
            this@NewDesignActivity,
            User.currentUser.userRefreshToken,
            params,
            true
        )
    }

    override fun afterViews() {
        super.afterViews()

        // setContentView must run before the reflective setters and the calls on binding below,
        // which all need the inflated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.act_create_design)
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(NewDesignViewModel::class.java)
        // Layout variables are optional, so they are bound by reflection when present
        try {
            // javaClass is the runtime class, so this lookup only finds a setter declared for
            // exactly that type.
            ActCreateDesignBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {}
        try {
            ActCreateDesignBinding::class.java.getMethod("setViewModel", NewDesignViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {}
        binding?.lifecycleOwner = this

        // INVISIBLE keeps the camera entry's space in the layout, unlike GONE.
        binding?.gCamera?.visibility = if (User.currentUser.userTotalFeature.keys.contains("PanoramaShot"))
            View.VISIBLE
        else
            View.INVISIBLE

        // A missing extra, bad JSON or a null result leaves customerModel null and the customer
        // name blank.
        intent.getStringExtra("customerJson")?.let {
            try {
                val item = Gson().fromJson(it, CustomerModel::class.java)
                if (item != null) {
                    customerModel = item
                    customerNameShow.set(item.name)
                }
            } catch (e: Exception) {}
        }

        intent.getStringExtra("spaceJson")?.let {
            try {
                val item = Gson().fromJson(it, SpaceModel::class.java)
                if (item != null) {
                    spaceModel = item
                    // The label is the community name, then "-spaceNo" if spaceNo is not blank,
                    // else "-layout" if layout is not blank; e.g. community "Park", blank spaceNo,
                    // layout "3B" gives "Park-3B".
                    val spaceName = StringBuilder(item.communityName)
                    if ((item.spaceNo ?: "").isNotBlank())
                        spaceName.append("-${item.spaceNo}")
                    else {
                        item.layout?.let {layout ->
                            if (layout.isNotBlank())
                                spaceName.append("-$layout")
                        }
                    }
                    spaceNameShow.set(spaceName.toString())
                    designNameShow.set(spaceName.toString())
                    // The counter is set directly since seeding the name does not run
                    // designNameInput; e.g. "Park-3B" gives "7/20".
                    designNameLengthShow.set("${designNameShow.get()?.length ?: 0}/20")
                }
            } catch (e: Exception) { }
        }
    }

}
