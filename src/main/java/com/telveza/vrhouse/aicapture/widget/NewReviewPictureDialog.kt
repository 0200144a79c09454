/*
 * Full-screen dialog that previews a panorama image in a VrPanoramaView. The constructor inflates
 * the layout, turns off the widget's info, fullscreen and stereo buttons, and wires the back
 * button to dismiss; onCreate then stretches the window to fill the screen. toShowBitmap decodes
 * the file and shows the dialog, and dismiss recycles that bitmap, so each show is paired with its
 * own decode.
 */
package com.telveza.vrhouse.aicapture.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import com.google.vr.sdk.widgets.pano.VrPanoramaView
import com.telveza.vrhouse.aicapture.R

class NewReviewPictureDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var bitmap: Bitmap? = null
    private val options = VrPanoramaView.Options()

    private var vrView: VrPanoramaView? = null

    init {
        setContentView(View.inflate(context, R.layout.dialog_review_pic, null))
        vrView = findViewById(R.id.dialog_review_vr)
        with(vrView) {
            this?.setInfoButtonEnabled(false) // 信息
            this?.setFullscreenButtonEnabled(false) // 全屏模式
            this?.setStereoModeButtonEnabled(false) // 双目模式
        }
        // TYPE_MONO has the view treat the image as a single panorama rather than a stacked stereo
        // pair.
        options.inputType = VrPanoramaView.Options.TYPE_MONO
        
        findViewById<Button>(R.id.dialog_review_back).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        val params = window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun dismiss() {
        // The bitmap is recycled here, so nothing may use it after dismiss.
        bitmap?.recycle()
        bitmap = null
        super.dismiss()
    }

    fun toShowBitmap(activity: Activity, srcPath: String) {
        if (activity.isDestroyed) return
        // decodeFile returns null for a missing or unreadable file; then no image is loaded, but
        // the dialog is still shown.
        bitmap = BitmapFactory.decodeFile(srcPath)
        bitmap?.apply {
            vrView?.loadImageFromBitmap(this, options)
        }
        show()
    }
}
