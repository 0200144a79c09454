/*
 * Runs a screen where the user picks a source image (from the album, the camera or a sample room),
 * a room type and a style, then submits them through the activity-scoped AIGCViewModel. Lists of
 * samples, room types and styles arrive through view-model observers and fill three adapters. The
 * current choice lives in choosePicPath, roomTypeAdapter.select and chooseStyle, and
 * uploadOriginImgAIGC reads all three. onCreate must register the result launchers before they are
 * used, and onViewCreated resets the choice before afterView wires adapters and observers and
 * requests the lists. A non-blank submission result starts a 30-second countdown that shows a
 * mask, and the mask is dismissed when the countdown ends or back is pressed.
 */
package com.telveza.vrhouse.decorate.feature.aigc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.FrgAigcBinding
import com.telveza.vrhouse.decorate.feature.createnew.SelectClipPicDialog
import com.telveza.vrhouse.decorate.feature.home.clue.manage.ClueItemDecoration
import com.telveza.vrhouse.decorate.feature.permission.PermissionRemindActivity
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.logd

/**
 * Its fields hold the user's choice across view recreation, so onViewCreated clears them each time
 * the view is built.
 */
class AIGCFragment : Fragment(R.layout.frg_aigc) {
    /**
     * Scoped to the hosting activity, so the same instance is shared with AIGCActivity and
     * outlives this fragment's view.
     */
    private val actViewModel: AIGCViewModel by activityViewModels()
    /**
     * Binds lazily through requireView(), so it is only usable between onViewCreated and
     * onDestroyView; the timer and Glide callbacks below rely on that window.
     */
    private val binding: FrgAigcBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgAigcBinding.bind(fragment.requireView())
    }
    /**
     * Both launchers are assigned in onCreate because the Activity Result API requires
     * registration before the owner reaches STARTED.
     */
    lateinit var permissionLauncher: ActivityResultLauncher<Intent>
    lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    /**
     * Both adapters are created in afterView, and only inside the context?.let block.
     */
    lateinit var roomTypeAdapter: ItemAIGCRoomTypeAdapter
    lateinit var styleAdapter: ItemAIGCStyleAdapter

    /**
     * Holds either a local file path (album or camera) or a sample's sourceUrl; null or blank
     * means no picture, which sends uploadOriginImgAIGC into the permission flow.
     */
    var choosePicPath: String? = null
    /**
     * Starts at "modern", but the first style returned by roomStyleResult or a style tap replaces
     * it; a missing "style" key makes it empty.
     */
    var chooseStyle: String = "modern"
    var prepareData: MutableList<Map<String, Any>> = mutableListOf()
    /**
     * The sample item most recently tapped, read later by usePrepareChoice; clearSelectPic resets
     * it to null.
     */
    var prepareChooseMap: Map<String, Any>? = null
    /**
     * Holds choosePicPath as it was just before the camera opened, so the takePhotoLauncher
     * callback can put it back.
     */
    private var pathBeforeCapture: String? = null

    /**
     * Cancels first, because onTick and onFinish write to binding, which is gone once the view is
     * destroyed.
     */
    override fun onDestroyView() {
        timer.cancel()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logd("http: zwlog -> run onCreate ")
        // RESULT_OK from the permission screen leads straight to the picker. Any other result
        // shows a two-button dialog, where a result.first of 0 opens this app's system details
        // settings and any other value does nothing.
        permissionLauncher =
                registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                ) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        realSelectUploadPic()
                    } else {
                        val dialog =
                                MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                        dialog.title.set("开启相机拍摄以及文件权限")
                        dialog.middleText.set("没有相机拍摄以及文件权限将无法拍摄，是否前往设置中开启?")
                        dialog.activeText.set("去设置")
                        dialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                        dialog.toShow(requireActivity().supportFragmentManager, ParamCommand { result ->
                            when (result.first) {
                                0 -> {
                                    val intent =
                                            Intent(
                                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                    Uri.parse(
                                                            "package:${Utils.getApp().packageName}"
                                                    )
                                            )
                                    requireActivity().startActivity(intent)
                                }
                            }
                        })
                    }
                }

        // Registered on the activity rather than the fragment, so this callback follows the
        // activity's lifecycle. On RESULT_OK, choosePicPath already points at the capture file set
        // in takePhoto, so showSelectPic can load it directly.
        takePhotoLauncher =
                requireActivity()
                        .registerForActivityResult(
                                ActivityResultContracts.StartActivityForResult()
                        ) { result ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                // 拍摄成功回调相关操作
                                logd("http -> 拍摄成功")
                                showSelectPic()
                            } else {
                                // Restoring on cancel stops uploadOriginImgAIGC() from sending a
                                // capture path that the camera never reported as written.
                                choosePicPath = pathBeforeCapture
                            }
                        }
    }

    /**
     * Clearing here matters because the fragment instance, and with it these fields, can survive
     * its view being destroyed and rebuilt.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 这里进行UI相关的设置
        // 如清空选择的数据
        choosePicPath = null
        prepareChooseMap = null
        chooseStyle = "modern"
        prepareData.clear()
        afterView()
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not stack
        // on each recreation.
        activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        backAction()
                    }
                }
        )
    }

    private fun afterView() {
        // Exposes this fragment to the layout's binding variable.
        binding.view = this
        binding.kfprogressLoading.setProgressGone(true)

        // The style click handler stores the tapped item's "style" string, or an empty string when
        // it is absent, and redraws the grid.
        context?.let {
            roomTypeAdapter = ItemAIGCRoomTypeAdapter(it, mutableListOf())
            styleAdapter =
                    ItemAIGCStyleAdapter(it, mutableListOf()).apply {
                        clickFunc = { select ->
                            notifyDataSetChanged()
                            chooseStyle = select["style"] as? String ?: ""
                        }
                    }
        }
        binding.rvPrepareChoice.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // adapter is the property initialised further down, at construction time, so it already
        // exists here.
        binding.rvPrepareChoice.adapter = adapter
        // The spacing decoration is added only when none is present, so a repeated call on the
        // same RecyclerView does not stack gaps.
        if (binding.rvPrepareChoice.itemDecorationCount == 0) {
            binding.rvPrepareChoice.addItemDecoration(
                    ClueItemDecoration(
                            UIUtils.dp2px(0f),
                            UIUtils.dp2px(0f),
                            UIUtils.dp2px(12f),
                            UIUtils.dp2px(0f),
                    )
            )
        }
        binding.gvRoomType.adapter = roomTypeAdapter
        binding.gvRoomStyle.adapter = styleAdapter
        // Loading is hidden for every result. Only a non-blank value closes the full-screen
        // preview and starts the 30-second mask timer; a null or blank one leaves the screen
        // unchanged.
        actViewModel.addAIGCResult.observe(
                this,
                EventObserver {
                    (Utils.getTopActivityOrApp() as? AIGCActivity)?.hideLoading()
                    if (!it.isNullOrBlank()) {
                        exitFullScreen()
                        timer.start()
                    }
                }
        )
        actViewModel.sampleRoomResult.observe(
                this,
                EventObserver {
                    // prepareData and the adapter each get their own copy of the list, so the
                    // adapter changing its data does not alter prepareData.
                    prepareData.clear()
                    prepareData.addAll(it)
                    adapter.setNewInstance(it.toMutableList())
                    logd("http: prepareData: ${prepareData.size}")
                }
        )
        actViewModel.roomTypeResult.observe(
                this,
                EventObserver {
                    roomTypeAdapter.data.clear()
                    roomTypeAdapter.data.addAll(it)
                    // The first room type becomes the default selection. An empty list keeps
                    // whatever select held before, even though the data is now empty.
                    if (it.isNotEmpty()) {
                        roomTypeAdapter.select = it.first()["roomType"] as? String ?: ""
                    }
                    roomTypeAdapter.notifyDataSetChanged()
                }
        )
        actViewModel.roomStyleResult.observe(
                this,
                EventObserver {
                    styleAdapter.data.clear()
                    styleAdapter.data.addAll(it)
                    // Same defaulting as room types, and chooseStyle follows it, so a non-empty
                    // server list always replaces the "modern" default.
                    if (it.isNotEmpty()) {
                        styleAdapter.select = it.first()
                        chooseStyle = it.first()["style"] as? String ?: ""
                    }
                    styleAdapter.notifyDataSetChanged()
                }
        )
        // The three list requests are issued only after all observers are attached.
        actViewModel.getAIGCSampleRoomList()
        actViewModel.getAIGCRoomTypeList()
        actViewModel.getAIGCStyleList()
    }

    /**
     * While the AI mask is up, back ends it early and does what onFinish would do: it hides the
     * mask, shows the red point and shows the same toast. Otherwise back closes the activity.
     */
    fun backAction() {
        if (binding.clLoadingMask.isVisible) {
            binding.clLoadingMask.visibility = View.GONE
            exitFullScreen()
            timer.cancel()
            (Utils.getTopActivityOrApp() as? AIGCActivity)?.showOrHideRedPoint(true)
            shortToast("添加成功，请到AI图册查看")
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Shows the bottom sheet that offers two sources. Album picks store the media path and show
     * it; a refused album permission shows the same settings dialog used for the camera.
     */
    fun realSelectUploadPic() {
        BottomAIGCDialog()
                .apply {
                    openAlbum = {
                        SelectClipPicDialog()
                                .apply {
                                    selectMediaFunc = { media ->
                                        choosePicPath = media.path
                                        dismiss()
                                        showSelectPic()
                                    }
                                    refusePermission = {
                                        val dialog =
                                                MiddleDialog.instance(
                                                        MiddleDialog.DialogType.WITH_TWO_BUTTON
                                                )
                                        dialog.title.set("开启相册访问权限")
                                        dialog.middleText.set(
                                                "没有媒体文件访问权限将无法导入户型图，是否前往设置中开启?"
                                        )
                                        dialog.activeText.set("去设置")
                                        dialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                                        dialog.toShow(
                                                this@AIGCFragment.requireActivity().supportFragmentManager,
                                                ParamCommand { result ->
                                                    when (result.first) {
                                                        0 -> {
                                                            val intent =
                                                                    Intent(
                                                                            Settings
                                                                                    .ACTION_APPLICATION_DETAILS_SETTINGS,
                                                                            Uri.parse(
                                                                                    "package:${Utils.getApp().packageName}"
                                                                            )
                                                                    )
                                                            this@AIGCFragment.requireActivity().startActivity(intent)
                                                        }
                                                    }
                                                }
                                        )
                                    }
                                }
                                .show(
                                        requireActivity().supportFragmentManager,
                                        "SelectClipPicDialog"
                                )
                    }
                    // Runs only when the host is AIGCActivity, which supplies both the output URI
                    // for the camera and the file path behind it.
                    takePhoto = {
                        activity?.let { act ->
                            if (act is AIGCActivity) {
                                val photoURI = act.getCapturePath()
                                val intent =
                                        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                        }
                                // The path is recorded before the camera opens so that a RESULT_OK
                                // can load it in showSelectPic(). A cancelled capture restores the
                                // earlier path in the result callback.
                                pathBeforeCapture = choosePicPath
                                choosePicPath = act.getRealFilePath(photoURI)
                                // The callback registered in onCreate decides whether this new
                                // path stays.
                                takePhotoLauncher.launch(intent)
                                logd("http: takephoto path: $choosePicPath")
                            }
                        }
                    }
                }
                .show(parentFragmentManager, "BottomAIGCDialog")
    }

    /**
     * Starts the permission explanation screen; its result comes back to permissionLauncher, which
     * then calls realSelectUploadPic.
     */
    fun selectUploadPic() {
        val act = requireActivity()
        permissionLauncher.launch(
                PermissionRemindActivity.getMedia(
                        act,
                        """
                储存权限使用说明
                用于获取相册图片生成智能好图推荐的场景
                """.trimIndent()
                )
        )
    }

    /**
     * Clearing prepareChooseMap too makes usePrepareChoice do nothing until another sample is
     * tapped.
     */
    fun clearSelectPic() {
        choosePicPath = null
        prepareChooseMap = null
        // Cancels any pending load into the view and clears it.
        Glide.with(binding.ivUploadContent.context).clear(binding.ivUploadContent)
        binding.clChoosePic.visibility = View.VISIBLE
        binding.ivClearUpload.visibility = View.INVISIBLE
    }

    /**
     * For example, after tapping a sample, path is that sample's sourceUrl rather than a local
     * file, and the room type comes from the same sample.
     */
    fun uploadOriginImgAIGC() {
        logd("http run uploadOriginImgAIGC ${choosePicPath}")
        if (choosePicPath.isNullOrBlank()) {
            selectUploadPic()
        } else {
            // The network check runs before loading is shown, so an offline tap only shows the
            // failure toast.
            choosePicPath?.let { path ->
                if (WifiUtil.checkIsNormalNet()) {
                    ((Utils.getTopActivityOrApp() as? AIGCActivity)?.showLoading())
                    // A null room type selection is sent as an empty string.
                    actViewModel.uploadOriginImageAIGC(
                            "androidTest",
                            path,
                            roomTypeAdapter.select ?: "",
                            chooseStyle
                    )
                } else {
                    shortToast("生成失败，请确保网络稳定后重试；")
                }
            }
        }
    }

    /**
     * Submits with an empty first argument in place of an image path, using the current room type
     * and style.
     */
    fun noImageAIGC() {
        actViewModel.addAIGC("", roomTypeAdapter.select ?: "", chooseStyle)
    }

    /**
     * Total of 30000 ms with a tick every 1000 ms. Each tick sets the fragment mask and the
     * activity's bottom-bar mask visible again, so both stay shown for the whole countdown.
     */
    val timer =
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // 显示AI生成蒙层
                    binding.clLoadingMask.visibility = View.VISIBLE
                    (Utils.getTopActivityOrApp() as? AIGCActivity)?.let {
                        it.binding?.viewBnvMask?.visibility = View.VISIBLE
                    }
                }

                // Runs only if the countdown is not cancelled first, either by backAction or by
                // onDestroyView.
                override fun onFinish() {
                    // 隐藏AI生成蒙层
                    binding.clLoadingMask.visibility = View.GONE
                    exitFullScreen()
                    (Utils.getTopActivityOrApp() as? AIGCActivity)?.showOrHideRedPoint(true)
                    shortToast("添加成功，请到AI图册查看")
                }
            }

    /**
     * Hides both the preview overlay and the activity's bottom-bar mask. It is called on
     * submission success, on back, on timer end and on usePrepareChoice.
     */
    fun exitFullScreen() {
        binding.clFullScreen.visibility = View.GONE
        (Utils.getTopActivityOrApp() as? AIGCActivity)?.let { it.binding?.viewBnvMask?.visibility = View.GONE }
    }

    /**
     * Built at construction, before binding exists; the listeners touch binding only when a child
     * view is clicked. Both child views are registered for clicks, and position indexes the
     * adapter's current data.
     */
    private val adapter =
            ItemAIGCPrepareChoiceAdapter(mutableListOf()).apply {
                addChildClickViewIds(R.id.iv_full_screen, R.id.civ_prepare_choice)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        // The expand icon decodes the sample's sourceUrl as a bitmap and only
                        // shows the overlay once decoding succeeds. A missing URL is loaded as an
                        // empty string.
                        R.id.iv_full_screen -> {
                            prepareChooseMap = data[position]
                            logd("http: chooseMap: $prepareChooseMap")
                            prepareChooseMap?.let { chooseMap ->
                                Glide.with(binding.pivShow.context)
                                        .asBitmap()
                                        .load(chooseMap["sourceUrl"] as? String ?: "")
                                        .into(
                                                object : CustomTarget<Bitmap>() {
                                                    override fun onResourceReady(
                                                            resource: Bitmap,
                                                            transition: Transition<in Bitmap>?
                                                    ) {
                                                        binding.pivShow.setImageBitmap(resource)
                                                        binding.clFullScreen.visibility = View.VISIBLE
                                                        (Utils.getTopActivityOrApp() as? AIGCActivity)
                                                                ?.let {
                                                                    it.binding?.viewBnvMask?.visibility = View.VISIBLE
                                                                }
                                                    }

                                                    // Nothing is cleared here, so pivShow keeps the last
                                                    // bitmap after the target is released.
                                                    override fun onLoadCleared(
                                                            placeholder: Drawable?
                                                    ) {}
                                                }
                                        )
                            }
                        }
                        // Tapping the sample itself selects it at once. A missing sourceUrl keeps
                        // the previous picture, but the room type is still set, and becomes empty
                        // if "roomType" is absent.
                        R.id.civ_prepare_choice -> {
                            prepareChooseMap = data[position]
                            logd("http: chooseMap: $prepareChooseMap")
                            prepareChooseMap?.let { chooseMap ->
                                (chooseMap["sourceUrl"] as? String)?.let {
                                    choosePicPath = it
                                    showSelectPic()
                                }
                                roomTypeAdapter.select = chooseMap["roomType"] as? String ?: ""
                                roomTypeAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

    /**
     * Both caches are skipped, so every call decodes choosePicPath afresh instead of reusing an
     * image cached under the same path. A failed load shows decorate_plan_pld. The picker prompt
     * is hidden and the clear button is shown whether or not the load succeeds.
     */
    fun showSelectPic() {
        Glide.with(binding.ivUploadContent.context)
                .load(choosePicPath)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.decorate_plan_pld)
                .into(binding.ivUploadContent)
        binding.clChoosePic.visibility = View.GONE
        binding.ivClearUpload.visibility = View.VISIBLE
    }

    /**
     * Applies the sample shown in the full-screen preview. The preview closes only when that
     * sample has a sourceUrl, but the room type is applied either way.
     */
    fun usePrepareChoice() {
        prepareChooseMap?.let {
            (it["sourceUrl"] as? String)?.let {
                choosePicPath = it
                showSelectPic()
                exitFullScreen()
            }
            roomTypeAdapter.select = it["roomType"] as? String ?: ""
            roomTypeAdapter.notifyDataSetChanged()
        }
    }
}
