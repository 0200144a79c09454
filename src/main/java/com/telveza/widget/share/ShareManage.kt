/*
 * Shows a bottom sheet of share targets for the text in sendText, titled by sendTitle, and carries
 * out whichever target the user taps. Callers set those two fields before calling openShare. Each
 * tapped child of the sheet goes to handleClick, and then the sheet closes. The targets send the
 * text to one fixed app, copy it to the clipboard, open a system share chooser, or open a dialog
 * with a QR code of the text that can be saved to the device's images.
 */
package com.telveza.widget.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.telveza.widget.R
import com.telveza.widget.ZXingUtil
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.databinding.WidgetShareBinding
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

object ShareManage {

  /**
   * Process-wide share content that is read when a button is clicked, so it must be set before the
   * sheet's buttons are tapped.
   */
  var sendText = ""
  var sendTitle = ""

  /**
   * Each openShare call replaces it with a fresh inflation.
   */
  var binding: WidgetShareBinding? = null

  fun openShare(context: FragmentActivity) {
    binding = WidgetShareBinding.inflate(LayoutInflater.from(context), null, false)

    val bottomDialog = BottomDialog.instance()
    binding?.apply {
      this.root?.let { root ->
        if (Locale.getDefault().language == Locale.CHINA.language) {
          ivWx?.visibility = View.VISIBLE
          tvWx?.visibility = View.VISIBLE
        } else {
          ivWx?.visibility = View.GONE
          tvWx?.visibility = View.GONE
        }
        // 给父 View 下子 View 添加点击事件
        if (root is ViewGroup) {
          // Only direct children of the root get listeners; each one handles the click and then
          // dismisses the sheet, even when handleClick does nothing.
          root.children.forEach {
            it.setOnClickListener { v ->
              handleClick(v)
              bottomDialog.dismissWithAnim()
            }
          }
        }
        bottomDialog.toShow(context.supportFragmentManager, root)
      }
    }
  }

  private fun openQrcode(context: FragmentActivity) {
    // The QR code encodes sendText at 200 pixels with the app's logo resource inside; if
    // generation returns null, no dialog appears.
    val bitmap = ZXingUtil.createQRCodeWithLogo(sendText,
      200, BitmapFactory.decodeResource(context.resources, R.mipmap.kanfang))
    if (bitmap != null) {
      val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG)
      dialog.imgHeight.set(180.toFloat())
      dialog.activeText.set(UIUtils.getString(R.string.app_pic_save_qrcode))
      dialog.showBitmap = bitmap
      dialog.toShow(context.supportFragmentManager, ParamCommand {
        // Only a dialog result whose first value is 0 triggers the save.
        if (it.first == 0) {
          // The file is named after sendTitle, and an existing file with that name is reused
          // rather than rewritten.
          val file = File(ZXingUtil.rootPath, "$sendTitle.jpg")
          if (!file.exists()) {
            ZXingUtil.saveBitmap(bitmap, file.absolutePath, 100)
          }
          val displayName = file.name
          //创建ContentValues对象
          val values = ContentValues().apply {
            //设置保存到媒体库的文件名
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            put(MediaStore.Images.Media.MIME_TYPE, ZXingUtil.getMimeType(file))
          }
          //设置文件存放在系统相册
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //SDK 29 及以上用RELATIVE_PATH
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
          }
          val contentResolver: ContentResolver = context.contentResolver
          // A null uri means the media store did not create the row, so the failure toast is
          // shown.
          val createUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
          if (createUri == null) {
            shortToast(UIUtils.getString(R.string.app_pic_save_fail))
          } else {
            try {
              // Copies the saved file's bytes into the new media entry; on an IOException the
              // half-made entry is deleted so no empty image is left.
              contentResolver.openOutputStream(createUri)?.use { out ->
                FileInputStream(file).use { input -> input.copyTo(out) }
              }
              shortToast(UIUtils.getString(R.string.app_pic_save_success))
            } catch (e: IOException) {
              e.printStackTrace()
              contentResolver.delete(createUri, null, null)
              shortToast(UIUtils.getString(R.string.app_pic_save_fail))
            }
          }
        }
      })
    }
  }

  private fun handleClick(v: View) {
    // Nothing is shared when the text is blank. With a title, the shared text is a space, the
    // title, a space and a colon, then the text.
    if (sendText.isBlank()) {
      return
    }
    // 分享的文本
    val shareText = if (sendTitle.isNotBlank()) {
      " $sendTitle :$sendText"
    } else {
      sendText
    }
    when (v.id) {
      // The icon and label of each target share one branch. This target is one app chosen by
      // package; if that app is not installed, startActivity throws and a not-found toast is shown
      // instead.
      R.id.iv_wx,
      R.id.tv_wx -> {
        try {
          val intent =  Intent(Intent.ACTION_SEND).apply {
            setPackage("com.tencent.mm")
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
          }
          v.context.startActivity(intent)
        } catch (e: Exception) {
          shortToast(UIUtils.getString(R.string.app_dont_find))
        }
      }
      // Puts the share text on the clipboard as plain text.
      R.id.iv_link_copy,
      R.id.tv_link_copy -> {
        //获取剪贴板管理器
        val cm = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("northwind", shareText)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        shortToast(v.context.getString(R.string.app_copy_success))
      }
      R.id.iv_qrcode,
      R.id.tv_qrcode -> {
        val context = v.context
        // The QR dialog needs a fragment manager, so it opens only when the view's context is a
        // FragmentActivity.
        if (context != null && context is FragmentActivity) {
          openQrcode(context)
        }
      }
      // Lets the system chooser offer any app that accepts plain text.
      R.id.iv_more,
      R.id.tv_more -> {
        val intent = Intent(Intent.ACTION_SEND).apply {
          type = "text/plain"
          putExtra(Intent.EXTRA_TEXT, shareText)
        }
        v.context.startActivity(Intent.createChooser(intent, UIUtils.getString(R.string.app_share)))
      }
      else -> {
      }
    }
  }

}
