/*
 * Home-screen fragment whose layout actions log analytics events, check the current user's feature
 * flags and open the capture, drawing, import, search, web, tutorial and video screens. On every
 * resume it calls afterView, which does its setup only while the binding's view variable is still
 * null. That setup puts this fragment into the binding's view variable, asks the activity-shared
 * view model for the sample style list, styles the subtitle and registers two LiveData observers.
 * One observer shows the camera and archive tiles. The other loads five style cover images, which
 * openStyleAction later maps back to list entries by position.
 */
package com.telveza.vrhouse.decorate.feature.home.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.databinding.FrgDecorateMainBinding
import com.telveza.vrhouse.decorate.feature.create.CreateActivity
import com.telveza.vrhouse.decorate.feature.create.CreateDataModel
import com.telveza.vrhouse.decorate.feature.createnew.ClipActivity
import com.telveza.vrhouse.decorate.feature.createnew.NewPlanActivity
import com.telveza.vrhouse.decorate.feature.createnew.SelectClipPicDialog
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeActivity
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.feature.video.VideoActivity
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.vrhouse.decorate.utils.CaptureActionUtil
import com.telveza.vrhouse.decorate.utils.MobClickAgent
import com.telveza.vrhouse.decorate.utils.changeLayoutParams
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.PermissionExt
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.frg_decorate_main) {

    /**
     * Bound from this fragment's root view; afterView, its observers and the tile helpers read
     * views through it.
     */
    private val binding by viewBinding(FrgDecorateMainBinding::bind)

    /**
     * Scoped to the host activity, so sampleStyleList and getFeatureDone are the activity's
     * instances, shared with any other fragment of that activity that asks for this view model.
     */
    private val actViewModel by activityViewModels<DecorateHomeViewModel>()

    /**
     * Observable flag; createAction, gotoCustomerLink and learnAction reset it to false, and
     * nothing in this class sets it to true.
     */
    var showDiyStyleList = ObservableBoolean(false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the guard inside afterView keeps its setup from repeating while
        // this binding is kept.
        afterView()
    }

    private fun afterView() {
        // Once view holds this fragment, later resumes skip setup, so the list is not pulled again
        // and the observers are not added a second time.
        if (binding.view == null) {
            binding.view = this
            actViewModel.pullSampleStyleList()

            // The spans cover characters 0 to 5, which is the first line before the line break;
            // that part gets the colour and a size of 16 dp, since the true flag treats the size
            // as dip.
            SpannableStringBuilder("创建户型后\n可对风格、户型、布局、造型、材料等进行调整").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF2BC689")),
                    0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(16, true),
                    0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also {
                binding.tvSubtitle.text = it
            }
            binding.root.findViewById<View>(R.id.tv_communities).setOnClickListener {
                findNavController().navigate("kf://decorate/communities".toDeepLink())
            }

            // Tiles are changed only when the wrapped value is true; a false value leaves both
            // tiles as they are.
            actViewModel.getFeatureDone.observe(viewLifecycleOwner) {
                if (it.peekContent()) {
                    // Two tiles share the screen width minus 50 dp; for example, a 1080 px screen
                    // at density 3 gives (1080 - 150) / 2 = 465 px per tile.
                    val tileWidth = (UIUtils.getScreenW() - UIUtils.dp2px(50f)) / 2
                    if (User.currentUser.containsFeature("PanoramaShot")) {
                        binding.ivCamera.visibility = View.VISIBLE
                        binding.ivCamera.changeLayoutParams(tileWidth)
                    }
                    // The archive tile depends on the entry at 1 of userDecoFeature being exactly
                    // 1; any other value leaves it in its layout state.
                    if (User.currentUser.userDecoFeature[1] == 1) {
                        binding.ivArchive.visibility = View.VISIBLE
                        binding.ivArchive.changeLayoutParams(tileWidth)
                    }
                }
            }

            actViewModel.sampleStyleList.observe(viewLifecycleOwner) {
                // With fewer than five styles nothing is loaded, and the tiles keep whatever they
                // showed before; entries past the fifth are ignored.
                if (it.size >= 5) {
                    Glide.with(this).load(it[0].coverImagePath).into(binding.ivStyle1)
                    Glide.with(this).load(it[1].coverImagePath).into(binding.ivStyle2)
                    Glide.with(this).load(it[2].coverImagePath).into(binding.ivStyle3)
                    Glide.with(this).load(it[3].coverImagePath).into(binding.ivStyle4)
                    Glide.with(this).load(it[4].coverImagePath).into(binding.ivStyle5)
                }
            }
        }
    }

    fun openStyleAction(pos: Int) {
        // Positions 1 to 5 match the five tiles; position 3 reads list index 2, which is the entry
        // shown in ivStyle3. Any other position opens the full style list.
        if (pos in 1..5) {
            // If the list has not arrived yet or is shorter than pos, the tap does nothing.
            actViewModel.sampleStyleList.value?.getOrNull(pos - 1)?.let {
                val bundle = Bundle()
                bundle.putString("url", WebUrlHandle.getAllInOneUrl(it))
                ShowWebActivity.jump2WebShow(
                    requireActivity(),
                    User.currentUser.userRefreshToken,
                    bundle
                )
            }
        } else {
            MobClickAgent.onEventObject(
                requireContext(),
                "home_style_sample_room_more",
                mapOf("home_style_sample_room_more" to " 首页_风格样板间-更多风格")
            )
            User.logOnCloud("App.home", "App.style_sample_room_more", "click")
            // Navigates inside the nav graph through the deep link.
            findNavController().navigate("kf://decorate/style".toDeepLink())
        }
    }

    fun gotoCollectByCameraAction() {
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.property_capture"
        )
        // Without the PanoramaShot feature the tap only logs the event.
        if (User.currentUser.containsFeature("PanoramaShot")) {
            val host = requireActivity()
            // With location services off, capture does not start. Only a DecorateHomeActivity host
            // gets its location dialog; any other host sees nothing.
            if (PermissionExt.isLocServiceEnable(requireContext())) {
                CaptureActionUtil.gotoCapture(host, "未命名效果图", 0)
            } else {
                if (host is DecorateHomeActivity) {
                    host.openLocationDLG()
                }
            }
        }
    }

    fun gotoSpaceSnapshot() {
        User.logOnCloud("App.owner_space.create_new_owner", "App.property_capture")

        if (User.currentUser.containsFeature("SpaceSnapshotManage")) {
            startActivity(
                Intent(requireContext(), NewPlanActivity::class.java).apply {
                    // spaceFlag 1 is passed to NewPlanActivity.
                    putExtra("spaceFlag", 1)
                }
            )
        } else {
            "您的套餐服务已到期，请联系运营人员购买".showGrayCardToast()
        }
    }

    /**
     * The WebDraw check here is repeated in gotoRealDrawAction. If the Capture entry or its
     * collection method is missing, only the analytics calls run.
     */
    fun gotoDrawAction() {
        logd("zwlog -> post home_hand_drawn to Umeng")
        MobClickAgent.onEventObject(
            requireContext(),
            "home_hand_drawn",
            mapOf("home_hand_drawn" to " 创建户型_手绘")
        )
        User.logOnCloud("App.home", "App.hand_drawn", "click")

        User.currentUser.userTotalFeature["Capture"]?.collectionMethod?.let {
            if (it.contains("WebDraw")) {
                gotoRealDrawAction(WebUrlHandle.getFullDraw())
            }
        }
    }

    private fun gotoRealDrawAction(urlStr: String) {
        // 点击全屋手绘埋点
        User.logOnCloud(
            "App.owner_space.create_new_owner",
            "App.property_draw"
        )
        // The house name is added with "&", so it joins the query already carried by the URL from
        // getFullDraw; the value is appended as is, without encoding.
        val url = StringBuilder(urlStr)
            .append("&houseName=").append("未命名方案")
        User.currentUser.userTotalFeature["Capture"]?.collectionMethod?.let {
            if (it.contains("WebDraw")) {
                val bundle = Bundle()
                bundle.putString("url", url.toString())
                ShowWebActivity.jump2WebShow(
                    requireActivity(),
                    User.currentUser.userRefreshToken,
                    bundle
                )
            }
        }
    }

    fun gotoImportFloorPlanAction() {
        logd("zwlog -> post create_apartment_type_import to Umeng")
        MobClickAgent.onEventObject(
            requireContext(),
            "home_import",
            mapOf("home_import" to "首页_导入户型")
        )
        // The source style id is cleared before the import flow starts.
        CreateDataModel.saveSourceStyleId("")
        User.logOnCloud("App.home", "App.import", "click")

        // The dialog is offered only when the Capture collection methods include UploadFloorPlan;
        // otherwise the tap only logs.
        User.currentUser.userTotalFeature["Capture"]?.collectionMethod?.let {
            if (it.contains("UploadFloorPlan")) {
                val dlg = SelectClipPicDialog()
                // The callback runs from the dialog, so it takes the activity from the dialog
                // itself. A null media path becomes an empty string, spaceId is fixed at "0", and
                // the dialog closes after ClipActivity is started.
                dlg.selectMediaFunc = {
                    val host = dlg.requireActivity()
                    val intent = Intent(host, ClipActivity::class.java)
                    intent.putExtra("path", it.path ?: "")
                    intent.putExtra("houseName", "未命名方案")
                    intent.putExtra("spaceId", "0")
                    host.startActivity(intent)
                    dlg.dismiss()
                }
                // When media permission is refused, a two-button dialog is shown on the picker's
                // parent manager. A result whose first value is 0 opens this app's system settings
                // page.
                dlg.refusePermission = {
                    val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                    dialog.title.set("开启相册访问权限")
                    dialog.middleText.set("没有媒体文件访问权限将无法导入户型图，是否前往设置中开启?")
                    dialog.activeText.set("去设置")
                    dialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                    dialog.toShow(dlg.parentFragmentManager, ParamCommand {
                        if (it.first == 0) {
                            // 点击确认
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:${Utils.getApp().packageName}")
                            )
                            // startActivity here is this fragment's method, not the dialog's.
                            startActivity(intent)
                        }
                    })
                }
                // Shown on this fragment's child manager, so inside the callbacks
                // dlg.parentFragmentManager is that same child manager.
                dlg.show(this.childFragmentManager, "xxx")
            }
        }
    }

    /**
     * Hides the style list flag, logs the search event to both trackers, then opens the create
     * screen.
     */
    fun createAction() {
        logd("zwlog -> post home_create to Umeng")
        showDiyStyleList.set(false)
        MobClickAgent.onEventObject(
            requireContext(),
            "home_search_unit_type",
            mapOf("home_search_unit_type" to " 首页_搜索户型")
        )
        User.logOnCloud("App.home", "App.search_unit_type", "click")
        CreateActivity.jump2Create(requireActivity())
    }

    /**
     * Opens the customer service link in the web screen, passing the user's refresh token along
     * with the URL.
     */
    fun gotoCustomerLink() {
        logd("zwlog -> post home_online_customer_service to Umeng")
        showDiyStyleList.set(false)
        MobClickAgent.onEventObject(
            requireContext(),
            "home_online_customer_service",
            mapOf("home_online_customer_service" to " 首页_在线客服")
        )
        User.logOnCloud("App.home", "App.online_customer_service", "click")
        val bundle = Bundle()
        bundle.putString("url", WebUrlHandle.customerServiceLink)
        ShowWebActivity.jump2WebShow(
            requireActivity(),
            User.currentUser.userRefreshToken,
            bundle
        )
    }

    fun learnAction() {
        logd("zwlog -> post home_tutorial to Umeng")
        showDiyStyleList.set(false)
        MobClickAgent.onEventObject(
            requireContext(),
            "home_tutorial",
            mapOf("home_tutorial" to " 首页_教程")
        )
        User.logOnCloud("App.home", "App.tutorial", "click")
        // The fully qualified name is needed because the help-center class is also called
        // MainFragment.
        startActivity(com.telveza.vrhouse.decorate.feature.helpcenter.MainFragment.intent)
    }

    fun openVideoAction(flag: Int) {
        // The defaults equal the flag 1 values, so any flag outside 1 to 3 still plays the
        // floor-plan video, but logs no event.
        var videoPath = "https://videos.example/homeTutorialVideo/getFloorPlan/video.mp4"
        var previewPath = "https://videos.example/homeTutorialVideo/getFloorPlan/previewImage.jpg"

        when(flag) {
            1 -> {
                logd("zwlog -> post home_video_1 to Umeng")
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_video_1",
                    mapOf("home_video_1" to " 首页_视频1_获取户型")
                )
                User.logOnCloud("App.home", "App.video_1", "click")
                videoPath = "https://videos.example/homeTutorialVideo/getFloorPlan/video.mp4"
                previewPath = "https://videos.example/homeTutorialVideo/getFloorPlan/previewImage.jpg"
            }
            2 -> {
                logd("zwlog -> post home_video_2 to Umeng")
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_video_2",
                    mapOf("home_video_2" to " 首页_视频2_选择风格及布局")
                )
                User.logOnCloud("App.home", "App.video_2", "click")
                videoPath = "https://videos.example/homeTutorialVideo/selectStyle/video.mp4"
                previewPath = "https://videos.example/homeTutorialVideo/selectStyle/previewImage.jpg"
            }
            3 -> {
                logd("zwlog -> post home_video_3 to Umeng")
                MobClickAgent.onEventObject(
                    requireContext(),
                    "home_video_3",
                    mapOf("home_video_3" to " 首页_视频3_出效果图")
                )
                User.logOnCloud("App.home", "App.video_3", "click")
                videoPath = "https://videos.example/homeTutorialVideo/pictureGenerate/video.mp4"
                previewPath = "https://videos.example/homeTutorialVideo/pictureGenerate/previewImage.jpg"
            }
        }

        // Always reached, so every flag value opens the video screen with the chosen preview and
        // video paths.
        VideoActivity.jump2Video(requireActivity(), previewPath, videoPath)
    }

}
