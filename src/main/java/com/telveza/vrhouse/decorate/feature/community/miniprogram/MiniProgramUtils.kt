/*
 * Downloads an image with Glide as a bitmap and writes it into the device's MediaStore image
 * collection as a PNG. The work moves between threads: the Glide callback, then TaskExecutor.uiRun
 * to insert the MediaStore row, then ioRun to compress the bitmap into that row's stream, then
 * uiRun again to report the result. Each outcome goes either to the optional saveResult callback
 * or, when it is null, to toasts. On success a preference flag is stored, and with no callback a
 * local event is broadcast and the activity is finished.
 */
package com.telveza.vrhouse.decorate.feature.community.miniprogram

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.telveza.widget.shortToast
import com.telveza.widget.showGrayCardToast
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.eventbus.TaskExecutor
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.putInSp
import java.io.IOException

object MiniProgramUtils {
    // Downloads the image at url and stores it as a PNG in the gallery (DCIM)
    @Suppress("BlockingMethodInNonBlockingContext")
    fun downloadMiniProgramCode(act: AppCompatActivity, url: String, saveResult: ((Boolean) -> Unit)? = null) {
        logd("zwlog -> url: $url")
        // The display name is the last path segment, so ".../codes/abc.png" gives "abc.png". Any
        // query string stays in the name.
        val name = url.split("/").last()
        Glide.with(act)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                // Glide calls this when the load fails, so the failure is reported like a failed save.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Without a callback the user is told by a toast. The same either-or choice
                    // repeats on every failure path below.
                    if (saveResult == null) {
                        shortToast("生成失败，请重试")
                    } else {
                        saveResult.invoke(false)
                    }
                }

                // Glide calls this only after a successful load.
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    TaskExecutor.uiRun {
                        try {
                            val contentValues = ContentValues()
                            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, name)
                            contentValues.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png")
                            // RELATIVE_PATH is only written from Android Q onward. On older
                            // versions the row is inserted without it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                            }
                            val contentResolver = act.contentResolver
                            val uri: Uri? =
                                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                            // insert returns null when no row could be created, and that case is
                            // reported as a failure in the else branch.
                            if (uri != null) {
                                // The PNG compression runs through ioRun so that writing the file
                                // is kept off the UI thread.
                                TaskExecutor.ioRun {
                                    try {
                                        val outputStream = contentResolver.openOutputStream(uri)
                                        // use closes the stream even if compress throws. PNG is
                                        // lossless, so the quality value of 100 does not change
                                        // the output.
                                        outputStream?.use {
                                            resource.compress(Bitmap.CompressFormat.PNG, 100, it)
                                        }
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        TaskExecutor.uiRun {
                                            if (saveResult == null) {
                                                shortToast("生成失败，请重试")
                                            } else {
                                                saveResult.invoke(false)
                                            }
                                        }
                                        // The labelled return leaves only the ioRun lambda, so the
                                        // success block below is skipped after an IOException.
                                        return@ioRun
                                    }
                                    // This is only reached when no IOException was thrown.
                                    // Reporting goes back through uiRun because the toasts and
                                    // finish act on the UI.
                                    TaskExecutor.uiRun {
                                        // The flag is stored on every successful save, whether or
                                        // not a callback was given.
                                        putInSp(true, "saveMiniProgramSuccess")
                                        if (saveResult == null) {
                                            showGrayCardToast("楼盘小程序码已下载至相册")
                                            // With no callback, a local broadcast carrying a
                                            // routerUrl extra is sent before the activity is
                                            // closed.
                                            LocalEventHelp.sendBroadcast(
                                                "event.community.mini_program",
                                                "routerUrl" to "kf://estate/detail"
                                            )
                                            act.finish()
                                        } else {
                                            saveResult.invoke(true)
                                        }

                                    }
                                }
                            } else {
                                if (saveResult == null) {
                                    shortToast("生成失败，请重试")
                                } else {
                                    saveResult.invoke(false)
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            if (saveResult == null) {
                                shortToast("生成失败，请重试")
                            } else {
                                saveResult.invoke(false)
                            }
                        }
                    }

                }
            })
    }
}
