/*
 * Lets the user pick one style from a three-column grid, then name it and optionally attach an
 * image, and submit it to the view model to make a custom style. The style list arrives as a JSON
 * string in the intent, goes to the view model, and comes back through showStyleList to fill the
 * adapter. uiStatus holds the step: 0 is the grid, which nextAction moves to 1, and backAction
 * moves back to 0. A separate IO scope fetches the guide video and is cancelled when the activity
 * is destroyed.
 */
package com.telveza.vrhouse.decorate.feature.style

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.ActionBean
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.databinding.ActStyleBinding
import com.telveza.vrhouse.decorate.feature.guide.VideoFragment
import com.telveza.vrhouse.decorate.feature.home.adapter.SpacesItemDecoration
import com.telveza.vrhouse.decorate.feature.importfloorplan.SelectPictureDialog
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.showCardToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.R as StoneR
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.dismissIfShowing
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

@AndroidEntryPoint
class StyleActivity : Hilt_StyleActivity() {
    private lateinit var binding: ActStyleBinding
    val viewModel by viewModels<StyleViewModel>()
    /**
     * Step marker: nextAction sets 1; backAction finishes on 0, returns from 1 to 0, and ignores
     * any other value.
     */
    var uiStatus = ObservableInt(0)
    /**
     * Filled by nextAction; sureAction sends whatever it holds at submit time.
     */
    var name = ObservableField("")
    /**
     * Has its own Job, so cancelling it in onDestroy stops a pending guide-video request.
     */
    val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job())
    /**
     * Empty means no user image. The picture dialog sets it, nextAction clears it when the style
     * has a thumbnail, and sureAction sends it.
     */
    private var localImgPath = ""
    /**
     * Stays empty if the intent has no "packageId" extra.
     */
    private var packageId = ""

    /**
     * Lazy, so the dialog is only built the first time sureAction runs.
     */
    private val loadingDialog by lazy {
        MiddleDialog(MiddleDialog.DialogType.WITH_PROGRESS_GRAY, false)
    }

    /**
     * Built with an empty list and filled later from showStyleList.
     */
    private val styleAdapter =
        StylesAdapter(mutableListOf()).apply {
            setOnItemClickListener { _, _, i -> changeSelected(i) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bar changes run before super.onCreate.
        BarUtils.setNavBarColor(this, Color.parseColor("#99000000"))
        BarUtils.transparentStatusBar(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActStyleBinding>(this, R.layout.act_style)
        binding.setView(this)
        // Guard so the grid, its spacing and its observer are only set up once.
        if (binding.rvList.adapter == null) {
            binding.rvList.layoutManager = GridLayoutManager(this, 3)
            binding.rvList.addItemDecoration(SpacesItemDecoration(UIUtils.dp2px(8f)))
            binding.rvList.adapter = styleAdapter
            viewModel.showStyleList.observe(this) {
                // An empty list is ignored and the old contents stay. Otherwise the first style is
                // preselected before the data is set.
                if (it.isNotEmpty()) {
                    styleAdapter.selectedItem = it.first()
                    styleAdapter.setNewInstance(it.toMutableList())
                }
            }
        }
        intent.getStringExtra("styles")?.let {
            logd("styles=$it")
            // The TypeToken keeps the element type, so Gson builds DiyStyleModel objects and not
            // plain maps.
            val list = Gson().fromJson<List<DiyStyleModel>>(it, object : TypeToken<List<DiyStyleModel>>() {}.type)
            viewModel.pickStyle(list)
        }
        intent.getStringExtra("packageId")?.let {
            this.packageId = it
        }
    }

    /**
     * Looks up the "StyleDIYGuideVideo" setting and opens the video for the first returned entry.
     * An empty list does nothing, and a null videoUrl is passed on as "".
     */
    fun openVideoAction() {
        ioScope.launch {
            flow<List<ActionBean>> {
                handleResponse(DecorateRetrofitClient.service.getSettingsById("StyleDIYGuideVideo"))
            }.catch { e ->
                loge(e, " netErrorCatch ")
                try {
                    // Server errors are checked for token state first. tokenDead broadcasts a
                    // login event and returns with no toast. tokenExpired broadcasts a refresh and
                    // still reaches the toast.
                    if (e is ApiException) {
                        // A dead token sends the user back to login instead of showing the toast
                        if (e.tokenDead) {
                            LocalEventHelp.sendBroadcast(Intent("event.login").apply {
                                putExtra("code", e.errorCode)
                                putExtra("msg", e.errorMsg)
                            })
                            return@catch
                        }
                        if (e.tokenExpired) {
                            LocalEventHelp.sendBroadcast("event.refresh_token")
                        }
                    } else {
                        // Other exceptions are mapped to a message on a new ApiException by type.
                        // For example, HTTP 500 gets the service-500 text and 404 gets the
                        // unknown-service text.
                        val apiException = ApiException()
                        when (e) {
                            is HttpException -> {
                                apiException.errorMsg = if (e.code() == 500) {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_500_error)
                                } else {
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_service_unknow_error)
                                }
                            }
                            is JsonParseException, is JSONException, is ParseException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_data_error)
                            }
                            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                apiException.errorMsg =
                                    Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_network_error)
                            }
                            else -> {
                                apiException.errorMsg = Utils.getTopActivityOrApp().getString(StoneR.string.vrkanfang_unknow_error)
                            }
                        }
                    }
                    // Shown for every error path except a dead token.
                    showCardToast("视频地址获取失败")
                } catch (ex: Exception) {
                    // A failure while handling the error is only logged.
                    loge(ex, " netErrorCatch ")
                }
            }.collect { list ->
                list.firstOrNull()?.let {
                    startActivity(VideoFragment.getIntent(it.videoUrl ?: ""))
                }
            }
        }
    }

    /**
     * Back goes through backAction, so on step 1 it returns to the grid instead of closing.
     */
    override fun onBackPressed() {
        backAction()
    }

    fun backAction() {
        when (uiStatus.get()) {
            0 -> {
                finish()
            }
            1 -> {
                KeyboardUtils.hideSoftInput(this)
                uiStatus.set(0)
            }
            else -> {
            }
        }
    }

    /**
     * Only the first picked item is used. A null path becomes "", which counts as no user image.
     */
    fun openSelectPictureDialog() {
        val dialog = SelectPictureDialog()
        dialog.selectMediaFunc = {
            if (it.isNotEmpty()) {
                localImgPath = it.first().path ?: ""
                // Posted to the view, so the load runs on the main thread after the dialog
                // callback returns.
                binding.ivThumbnail.post {
                    Glide.with(this@StyleActivity).load(localImgPath).into(binding.ivThumbnail)
                }
            }
        }
        dialog.show(supportFragmentManager, "xxx")
    }

    /**
     * Dark green when a style is selected, light green when none is.
     */
    private fun nextEnableCheck() {
        when (styleAdapter.selectedItem != null) {
            true -> {
                binding.cvNext.setCardBackgroundColor(UIUtils.getColor(R.color.green28C487))
            }
            false -> {
                binding.cvNext.setCardBackgroundColor(UIUtils.getColor(R.color.greenC0EEDC))
            }
        }
    }

    /**
     * Without a selection it shows a toast and stays on the grid.
     */
    fun nextAction() {
        if (styleAdapter.selectedItem == null) {
            showGrayCardToast("请选择需要自定义的风格")
            return
        }
        uiStatus.set(1)
        styleAdapter.selectedItem?.let {
            // For example, viewName "Nordic" gives "自定义-Nordic".
            name.set("自定义-" + it.viewName)
            it.thumbnailPath?.let {
                // A style with a thumbnail drops any image the user picked earlier. With a null
                // thumbnail, the earlier pick is kept.
                localImgPath = ""
                binding.ivThumbnail.let { view ->
                    Glide.with(view.context)
                        .load(if (!it.startsWith("https://") && !it.startsWith("http://")) "https://$it" else it)
                        .into(view)
                }
            }
        }
    }

    /**
     * Sends the selected style's data to postExtractStyle and handles the result.
     */
    fun sureAction() {
        logd("localImgPath=$localImgPath styleAdapter.selectedItem=${styleAdapter.selectedItem}")
        loadingDialog.toShow(supportFragmentManager, ParamCommand { })
        styleAdapter.selectedItem?.apply {
            viewModel.postExtractStyle(packageId, name ?: "", this@StyleActivity.name.get() ?: "", localImgPath) {
                // The callback closes the loading dialog before it acts on the result.
                loadingDialog.dismissIfShowing()
                when (it) {
                    true -> {
                        showCardToast("自定义风格生成成功，可在新增风格时使用")
                        // On success the activity closes. On failure it stays open so the user can
                        // submit again.
                        finish()
                    }
                    false -> {
                        showCardToast("自定义风格生成失败，请重试")
                    }
                }
            }
        }
    }

    fun doNothingAction() {
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy.
        ioScope.cancel()
        super.onDestroy()
    }
}
