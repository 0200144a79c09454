/*
 * A dialog that asks the repository for a floor-plan image URL, downloads the image to local
 * storage, previews it, and on request saves it through DownLoadManager.postImg. Control runs from
 * init (once STARTED) to afterView, then getImgPath, then downloadImg. A Done status stores
 * filePath and arms the download button, which calls postImg and then shows a success or failure
 * toast. filePath is the state shared between downloadImg and postImg, and postImg treats it as
 * failed while it is blank. Most failures close the dialog after a failure toast. A failed
 * download keeps it open.
 */
package com.telveza.vrhouse.decorate.feature.dlg

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.JsonParseException
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgMiddleDownloadImgBinding
import com.telveza.vrhouse.decorate.feature.home.DecorateHomeViewModel
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.telveza.widget.showCardToast
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.uiRun
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException


const val DOWNLOAD_DLG_TAG = "download_dlg"

@AndroidEntryPoint
class DownloadDialog(val name: String = "", val packageId: String = "", val bucket: String = "") : Hilt_DownloadDialog(R.layout.dlg_middle_download_img) {
    /**
     * Only forwards its three arguments to the constructor.
     */
    companion object {
        fun instance(name: String, packageId: String, bucket: String): DownloadDialog {
            return DownloadDialog(name, packageId, bucket)
        }
    }

    /**
     * Shared with the host activity, so the repository comes from the activity-scoped view model.
     */
    private val viewModel: DecorateHomeViewModel by activityViewModels()
    /**
     * Stays empty until a download reports Done.
     */
    private var filePath: String = ""

    /**
     * Registered at construction. whenStarted suspends until the lifecycle is STARTED, so
     * afterView runs once the content view can exist.
     */
    init {
        lifecycleScope.launch {
            whenStarted {
                afterView()
            }
        }
    }

    private fun getImgPath() {
        viewModel.cityNameShow.value

        ioRun {
            viewModel.decorateRepository.getFloorPlan(packageId, bucket)
                .catch { e ->
                    // Token errors are broadcast; any other failure shows the error toast
                    loge(e, " netErrorCatch ")
                    // A dead token broadcasts event.login with the error code and message and
                    // returns without a toast or dismiss. An expired token broadcasts a refresh
                    // but still falls through to showErr.
                    try {
                        if (e is ApiException) {
                            if (e.tokenDead) {
                                val intent = Intent("event.login")
                                intent.putExtra("code", e.errorCode)
                                intent.putExtra("msg", e.errorMsg)
                                LocalEventHelp.sendBroadcast(intent)
                                return@catch
                            }
                            if (e.tokenExpired) {
                                LocalEventHelp.sendBroadcast("event.refresh_token")
                            }
                        } else {
                            // Other errors are classified into a message: an HttpException with
                            // code 500 gets the 500 text and any other code gets the
                            // unknown-service text. Parse errors get the data text, connect,
                            // timeout and unknown-host errors get the network text, and everything
                            // else gets the unknown text.
                            val apiException = ApiException()
                            when (e) {
                                is HttpException -> {
                                    apiException.errorMsg = if (e.code() == 500) {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_500_error)
                                    } else {
                                        Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_service_unknow_error)
                                    }
                                }
                                is JsonParseException, is JSONException, is ParseException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_data_error)
                                }
                                is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_network_error)
                                }
                                else -> {
                                    apiException.errorMsg = Utils.getTopActivityOrApp().getString(com.ralmedex.stone.R.string.vrkanfang_unknow_error)
                                }
                            }
                        }
                        showErr()
                    } catch (ex: Exception) {
                        loge(ex, " netErrorCatch ")
                    }
                }
                .collect {
                    // A null or blank URL counts as a failure and closes the dialog.
                    if (!it.isNullOrBlank()) {
                        downloadImg(it)
                    } else {
                        showErr()
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Null until afterView binds, and every use goes through ?., so calls made before binding
     * touch no views.
     */
    internal var binding: DlgMiddleDownloadImgBinding? = null

    internal fun afterView() {
        contentView?.let { view ->
            DataBindingUtil.bind<DlgMiddleDownloadImgBinding>(view)?.let {
                binding = it
                it.setView(this)
            }
        }
        // Fetching starts even when binding failed. Only the cancel listener depends on the
        // binding.
        getImgPath()
        binding?.stvCancel?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The saved file is named from name, an underscore, a 14-digit timestamp and .jpg.
     */
    internal fun postImg() {
        ioRun {
            logd("download_dlg activeAction $filePath")
            // A blank path means no download has finished, so the save fails at once.
            if(filePath.isNotBlank()) {
                DownLoadManager.postImg(filePath, "${name}_${TimeUtils.date2String(Date(), "yyyyMMddHHmmss")}.jpg")
                    .collect { status ->
                        when (status) {
                            is DownLoadManager.DownloadStatus.PostDone -> {
                                logd("download_dlg PostDone")
                                showSucceed()
                            }
                            else -> {
                                showErr()
                            }
                        }
                    }
            }else {
                showErr()
            }
        }
    }


    private suspend fun downloadImg(url: String) {
        // The path is the root plus the URL's last segment, slash included. For example,
        // ".../plans/a.png" becomes root + "/a.png".
        val downloadPath =
            UIUtils.getRootPath() + url.substring(url.lastIndexOf("/"))
        val file = File(downloadPath)
        // Any earlier file at that path is removed before downloading.
        file.delete()
        DownLoadManager.download(url, file.absolutePath)
            .collect { status ->
                when (status) {
                    is DownLoadManager.DownloadStatus.Done -> {
                        logd("download_dlg Done")
                        // Set before the UI update, so postImg can find the file once the button
                        // is armed.
                        filePath = downloadPath
                        uiRun {
                            binding?.ivShow?.let {
                                // The preview loads from the URL with memory and disk caching off.
                                // The error image shows if loading fails.
                                Glide.with(it.context)
                                    .load(url)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .error(R.mipmap.floor_error)
                                    .into(it)
                            }
                            // The download button gets its listener and its green fill only after
                            // a successful download.
                            binding?.stvDownload?.setOnClickListener {
                                postImg()
                            }
                            binding?.stvDownload?.setSolid(Color.parseColor("#2BC689"))
                        }
                    }
                    is DownLoadManager.DownloadStatus.Error -> {
                        logd("download_dlg Error 1")
                        // The dialog stays open here, so the user can still press cancel.
                        showErr(false)
                    }
                    is DownLoadManager.DownloadStatus.Progress -> {
                        logd("download_dlg Progress ${status.value}")
                    }
                    else -> {}
                }
            }
    }

    /**
     * Shows the failure toast, waits 100 ms, then dismisses unless autoDismiss is false.
     */
    private fun showErr(autoDismiss:Boolean =true) {
        uiRun {
            showCardToast("户型图生成失败，请退出重试", R.mipmap.decorate_toast_fail)
            delay(100)
            if (autoDismiss) {
                dismiss()
            }
        }
    }

    /**
     * Shows the saved toast, then closes after 100 ms.
     */
    internal fun showSucceed() {
        uiRun {
            showCardToast("户型图已下载至相册", R.mipmap.decorate_toast_done)
            delay(100)
            dismiss()
        }
    }


    /**
     * Centered with no margins and built as not cancelable, so stvCancel and the code paths above
     * are what close it.
     */
    override fun initBuilder(): BaseSampleDialog.DialogBuilder {
        return BaseSampleDialog.DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER)
            .setMargin(0, 0, 0, 0)
            .setCancelable(false)
    }

    /**
     * Shown only when the top activity is a FragmentActivity; otherwise nothing happens. The tag
     * string equals DOWNLOAD_DLG_TAG.
     */
    fun toShow() {
        val activity = Utils.getTopActivityOrApp()
        if (activity is FragmentActivity) {
            this.show(activity.supportFragmentManager, "download_dlg")
        }
    }

}
