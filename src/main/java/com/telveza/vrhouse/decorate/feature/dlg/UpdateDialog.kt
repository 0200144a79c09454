/*
 * Shows an app-update prompt whose bound fields drive the layout, then downloads the new APK and
 * hands it to the system installer. toShow fills the version text, download URL and must-update
 * flag from a map, and shows the dialog under UPDATE_DLG_TAG. The layout is bound to this instance
 * once the dialog's lifecycle reaches started. activeAction moves uiStatus through 0, 1 and 2.
 * inactiveAction dismisses the dialog and continues the splash screen's next step. Download and
 * install both use the single fixed apk_path, so a new download replaces the earlier file.
 */
package com.telveza.vrhouse.decorate.feature.dlg

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.whenStarted
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgMiddleUpdateBinding
import com.telveza.vrhouse.decorate.feature.splash.SplashActivity
import com.telveza.vrhouse.decorate.utils.DownLoadManager
import com.telveza.widget.longToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.ioRun
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class UpdateDialog : Hilt_UpdateDialog(R.layout.dlg_middle_update) {

    companion object {
        /**
         * Returns a fresh dialog whose fields stay at their defaults until toShow fills them.
         */
        fun instance(): UpdateDialog = UpdateDialog()
    }

    private val UPDATE_INSTALL = UIUtils.getString(R.string.dlg_update_intall)
    val apk_path = UIUtils.getRootPath() + "/yw_release.apk"

    var version = ObservableField("")
    var versionContent = ObservableField("")
    var isMustUpdate = ObservableField(false)


    var activeColor = ObservableInt(Color.parseColor("#41cba4"))
    var btnActiveText = ObservableField(UPDATE_INSTALL)

    /**
     * Status 0 means not started or failed, 1 means a download is running, and 2 means the file is
     * complete and can be installed.
     */
    var uiStatus = ObservableField(0)

    var downloadApkUrl = ""

    init {
        ioRun {
            // Binding waits until the lifecycle is at least started, so contentView has been
            // created when afterView runs.
            whenStarted {
                afterView()
            }
        }
    }

    private fun afterView() {
        contentView?.run {
            DataBindingUtil.bind<DlgMiddleUpdateBinding>(this)?.run {
                // Setting view lets layout expressions read this dialog's observable fields and
                // commands.
                view = this@UpdateDialog
            }
        }
    }

    /**
     * While uiStatus is 1 the else branch runs, so taps during a download have no effect.
     */
    val activeAction = Command {
        when (uiStatus.get()) {
            0 -> {
                downloadApk()
            }
            2 -> {
                installApk()
            }
            else -> {

            }
        }
    }

    private fun installApk() {
        try {
            Utils.getTopActivityOrApp().run {
                val installIntent = Intent(Intent.ACTION_VIEW)
                installIntent.addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK is needed because the context may be the application rather than an
                // Activity.
                installIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // 代表不同 URI 缓存授权使用的
                val file = File(apk_path)
                if (file.exists() || file.length() > 0) {
                    // The authority must match the app's declared FileProvider; the content URI
                    // plus the read grant let the installer read the APK without a raw file path.
                    val apkUri =
                        FileProvider.getUriForFile(this, "com.telveza.vrhouse.decorate.fileprovider", file)
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive")
                    startActivity(installIntent)
                    // Finishing the top Activity after starting the installer leaves the installer
                    // in front.
                    if (this is Activity) {
                        (this as Activity).finish()
                    }
                } else {
                    longToast(UIUtils.getString(R.string.app_download_app_failed))
                }
            }
        } catch (e: Exception) {
            longToast(UIUtils.getString(R.string.app_download_app_failed))
            e.loge("toInstall")
        }
    }

    private fun downloadApk() {
        // A blank URL, for example when toShow got no url, fails at once and leaves uiStatus at 0.
        if (downloadApkUrl.isBlank()) {
            longToast(UIUtils.getString(R.string.app_download_app_failed))
            return
        }
        uiStatus.set(1)
        isMustUpdate.set(true)
        btnActiveText.set("正在下载  0%")
        ioRun {
            if (downloadApkUrl.isNotBlank()) {
                val file = File(apk_path)
                // Removes any earlier file at apk_path before the new download writes there.
                file.delete()
                DownLoadManager.download(downloadApkUrl, file.absolutePath)
                    .flowOn(Dispatchers.IO)
                    .collect {
                        // A Progress value of 42 shows 42 percent. Done moves to status 2, so the
                        // next tap installs. Error returns to status 0, so the user can retry.
                        if (it is DownLoadManager.DownloadStatus.Progress) {
                            btnActiveText.set("正在下载 ${it.value}%")
                        } else if (it is DownLoadManager.DownloadStatus.Done) {
                            uiStatus.set(2)
                            btnActiveText.set("立即安装")
                        } else if (it is DownLoadManager.DownloadStatus.Error) {
                            uiStatus.set(0)
                            btnActiveText.set(UPDATE_INSTALL)
                            longToast(UIUtils.getString(R.string.app_download_app_failed))
                        }
                    }
            }
        }

    }

    var inactiveAction = Command {
        dismiss()
        try {
            (activity as? SplashActivity)?.nextAction?.execute()
        } catch (ex: Exception) {
            ex.loge("nextAction")
        }
    }


    override fun initBuilder(): BaseSampleDialog.DialogBuilder {
        // The dialog is centered with no margins and is not cancelable.
        return BaseSampleDialog.DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER)
            .setMargin(0, 0, 0, 0)
            .setCancelable(false)
    }

    fun toShow(
        manager: FragmentManager,
        map: Map<String, Any?>
    ) {
        // Entries that are missing or of the wrong type are dropped by the as? casts, leaving
        // earlier field values in place; status and button text are reset on every call.
        val versionName: String? = map["versionName"] as? String
        val msg: String? = map["msg"] as? String
        val mustUpdate: String? = map["mustUpdate"] as? String //1 必须
        val url: String? = map["url"] as? String
        versionName?.run {
            version.set("V" + this)
        }
        msg?.run {
            versionContent.set(this)
        }
        url?.run {
            downloadApkUrl = this
        }
        uiStatus.set(0)
        btnActiveText.set(UPDATE_INSTALL)
        // Only the exact string "1" makes the update mandatory; null or any other value gives
        // false.
        isMustUpdate.set(mustUpdate == "1")
        show(manager, UPDATE_DLG_TAG)
    }
}
