/*
 * Lets the user crop, rotate and mirror an image given by its path, saves the cropped area as a
 * PNG in the shared media store, uploads it, and opens a web editor when the upload succeeds.
 * onCreate loads the image with Glide, scales it to fit the free screen band and tells ClipView
 * where the scaled bitmap sits; crop coordinates are later made relative to the bitmap by
 * subtracting those borders. The finish button runs saveBitmap, which writes the file and then
 * calls uploadFloorPlan, which starts realUpload. realUpload posts progress text to progressCount
 * and the outcome to uploadResult, whose observer hides the progress overlay and, on true, opens
 * ShowWebActivity. houseName and spaceId come from the intent and are passed through to the editor
 * URL.
 */
package com.telveza.vrhouse.decorate.feature.createnew

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.User
import com.telveza.vrhouse.decorate.data.entity.DecoUserFeature
import com.telveza.vrhouse.decorate.data.packageacess.BasePackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.PackageAccess
import com.telveza.vrhouse.decorate.data.packageacess.UploadConfig
import com.telveza.vrhouse.decorate.feature.create.CreateDataModel
import com.telveza.vrhouse.decorate.feature.help.WebUrlHandle
import com.telveza.vrhouse.decorate.feature.web.ShowWebActivity
import com.telveza.widget.DeviceUtil
import com.telveza.widget.KFProgress
import com.telveza.widget.shortToast
import com.ralmedex.stone.eventbus.TaskExecutor
import com.ralmedex.stone.utils.logd

import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipActivity : AppCompatActivity() {
    var houseName = ""
    var spaceId = ""
    var url = ""
    /**
     * Starts as false; uploadFloorPlan swaps in a new instance for each upload, so observers must
     * subscribe again after each swap, as uploadFloorPlan does.
     */
    var uploadResult =
        MutableLiveData(false)

    //上传进度 百分比
    var progressCount =
        MutableLiveData("")

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContentView(R.layout.act_clip)
        findViewById<ConstraintLayout>(R.id.cv_progress).apply {
            // The empty listener makes the overlay clickable, so while it is visible it takes taps
            // that would otherwise reach the buttons below it.
            setOnClickListener {

            }
            findViewById<KFProgress>(R.id.upload_progress_view).currentProgress.visibility = View.INVISIBLE
        }
        val imageView = findViewById<GestureDetectorImageView>(R.id.gdiv_layout).apply {
            haveBeenChanged = {// 复原按钮变亮，说明原图被改动了
                this@ClipActivity.findViewById<TextView>(R.id.tv_restore).visibility = View.VISIBLE
            }
        }
        val clipView = findViewById<ClipView>(R.id.cv_clip)
        val mirror = findViewById<ImageView>(R.id.iv_mirror)
        val tvClipRemind = findViewById<TextView>(R.id.tv_clip_remind)

        houseName = intent.getStringExtra("houseName") ?: ""
        spaceId = intent.getStringExtra("spaceId") ?: ""
        // Without a "path" extra nothing is loaded and url stays "".
        if (intent.getStringExtra("path") != null) {
            url = intent.getStringExtra("path") ?: ""
            Glide.with(this@ClipActivity).asBitmap().load(url)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Posting waits for layout, because the decor view size, mirror.top and
                        // tvClipRemind.bottom are all 0 before the first layout pass.
                        window.decorView.post {
                            val width = window.decorView.width
                            val height = window.decorView.height

                            // The image must fit a vertical band from 12dp below the reminder text
                            // to 10dp above the mirror button, and horizontally between 20dp
                            // margins.
                            val panningSpace = mirror.top - DeviceUtil.dip2px(10f)
                            val topSpace =
                                tvClipRemind.bottom + DeviceUtil.dip2px(12f)
                            val leftSpace = DeviceUtil.dip2px(20f)
                            val rightSpace = DeviceUtil.dip2px(20f)
                            val centerX: Int = width / 2
                            val centerY: Int = (panningSpace + topSpace) / 2

                            val matrix = Matrix()
                            val heightScale =
                                (panningSpace - topSpace).toFloat() / resource.height
                            val widthScale =
                                (width - rightSpace - leftSpace).toFloat() / resource.width
                            // The smaller scale wins, so the whole bitmap fits both ways and keeps
                            // its aspect ratio. Example: a band 1000px high and 1040px wide and a
                            // 2000x3000 image give heightScale 0.333 and widthScale 0.52, so the
                            // result is 667x1000. A small image is scaled up the same way.
                            if (heightScale < widthScale) {
                                matrix.postScale(heightScale, heightScale)
                            } else {
                                matrix.postScale(widthScale, widthScale)
                            }
                            // The matrix produces a scaled copy; filter false means no bilinear
                            // smoothing.
                            val createBitmap = Bitmap.createBitmap(
                                resource,
                                0,
                                0,
                                resource.width,
                                resource.height,
                                matrix,
                                false
                            )
                            imageView.setImageBitmap(createBitmap)
                            clipView.apply {
                                // The borders place the scaled bitmap centred on (centerX,
                                // centerY). Example: centerX 540 and width 667 give left 540 - 333
                                // = 207 (integer division) and right 874.
                                this@apply.ivTopBorder =
                                    centerY.toFloat() - createBitmap.height / 2
                                this@apply.ivLeftBorder = centerX
                                    .toFloat() - createBitmap.width / 2
                                this@apply.ivRightBorder = this@apply.ivLeftBorder + createBitmap.width
                                this@apply.ivBottomBorder = this@apply.ivTopBorder + createBitmap.height
                                requestLayout()
                                invalidate()
                            }
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.iv_finish).setOnClickListener {
            // Converts the crop rect from ClipView coordinates to offsets inside the bitmap.
            // Example: rectLeft 300 with ivLeftBorder 207 gives 93.
            val left = clipView.rectLeft - clipView.ivLeftBorder
            val top = clipView.rectTop - clipView.ivTopBorder
            val right = clipView.rectRight - clipView.ivLeftBorder
            val bottom = clipView.rectBottom - clipView.ivTopBorder
            // The drawing cache holds the view as it is drawn now, so rotation and mirroring are
            // included. createBitmap throws if the offsets are negative or run past the cache's
            // width or height.
            imageView.isDrawingCacheEnabled = true
            val clipBitmap = Bitmap.createBitmap(
                imageView.drawingCache,
                left.toInt(),
                top.toInt(),
                (right - left).toInt(),
                (bottom - top).toInt()
            )
            imageView.isDrawingCacheEnabled = false
            //生成本地文件
            findViewById<ConstraintLayout>(R.id.cv_progress).visibility = View.VISIBLE
            saveBitmap(clipBitmap)
        }
        findViewById<ImageView>(R.id.iv_rotation).setOnClickListener {//左旋转90
            val left = clipView.rectLeft - clipView.ivLeftBorder
            val top = clipView.rectTop - clipView.ivTopBorder
            val right = clipView.rectRight - clipView.ivLeftBorder
            val bottom = clipView.rectBottom - clipView.ivTopBorder

            // The crop edges are passed in top, right, bottom, left order. The returned flag is
            // only logged.
            val needTrans = imageView.rotateImage(
                90f,
                top,
                right,
                bottom,
                left
            )
            logd("zwlog -> needTrans: $needTrans")
            findViewById<TextView>(R.id.tv_restore).visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.iv_mirror).setOnClickListener {//水平翻转
            imageView.mirrorImage()
            findViewById<TextView>(R.id.tv_restore).visibility = View.VISIBLE
        }
        findViewById<TextView>(R.id.tv_restore).setOnClickListener {
            imageView.restoreImage()
            it.visibility = View.INVISIBLE
        }
        findViewById<RotatePickerView>(R.id.rpv_rotate).apply {
            // The picker's angle is negated before it goes to rotateImage, and the crop edges are
            // recomputed on each callback.
            rotatingFun = {
                val left = clipView.rectLeft - clipView.ivLeftBorder
                val top = clipView.rectTop - clipView.ivTopBorder
                val right = clipView.rectRight - clipView.ivLeftBorder
                val bottom = clipView.rectBottom - clipView.ivTopBorder
                imageView.rotateImage(
                    -it,
                    top,
                    right,
                    bottom,
                    left
                )
                this@ClipActivity.findViewById<TextView>(R.id.tv_restore).visibility =
                    View.VISIBLE
            }
        }
    }

    fun saveBitmap(bm: Bitmap) {
        try {
            val time = getNow()
            // The name follows "yyyy-MM-ddHH:mm:ss.png", so two saves in the same second get the
            // same display name.
            val timeName = time.replace(" ", "")
            val fileName = "$timeName.png"
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android Q; earlier versions use the media store's
            // default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM
                )
            }

            val contentResolver = contentResolver
            val uri = contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )

            // insert returns null when no row could be created; the overlay is then hidden and a
            // retry toast is shown.
            if (uri != null) {
                // PNG compression and the write run through ioRun; once the stream is closed, the
                // upload is started through uiRun.
                TaskExecutor.ioRun {
                    val outputStream: OutputStream? =
                        contentResolver.openOutputStream(uri)
                    if (outputStream != null) {
                        outputStream.use {
                            bm.compress(
                                Bitmap.CompressFormat.PNG,
                                100,
                                it
                            )
                        }

                    }
                    TaskExecutor.uiRun {
                        url = uri.path ?: ""
                        //上传相关代码
                        val uploadPath = getRealFilePath(uri)
                        uploadFloorPlan(
                            uploadPath,
                            houseName,
                            spaceId
                        )
                    }

                }
            } else {
                findViewById<ConstraintLayout>(R.id.cv_progress).visibility = View.GONE
                "生成失败，请重试".shortToast()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            findViewById<ConstraintLayout>(R.id.cv_progress).visibility = View.GONE
            "生成失败，请重试".shortToast()
        }
    }

    fun uploadFloorPlan(
        _path: String,
        _houseName: String,
        _spaceId: String
    ) {
        // The same id is used as the upload key and in the editor URL, so it is made once per
        // call; the UUID keeps repeated uploads apart.
        val propertyId = "${User.currentUser.userName}_${UUID.randomUUID()}"
        // Removing observers first keeps the old LiveData from firing its observer after it has
        // been replaced.
        uploadResult.removeObservers(this@ClipActivity)
        // With a blank path, no new LiveData is made and the current one is observed. LiveData
        // sends its present value at once, so the initial false hides the overlay and nothing is
        // opened.
        if (_path.isNotBlank()) {
            uploadResult = MutableLiveData<Boolean>()
            realUpload(_path, propertyId)
        }
        // spaceId must be a decimal integer string; otherwise toInt throws NumberFormatException
        // before the observer is attached.
        val spaceId = _spaceId.toInt()
        // When an upload starts, uploadResult holds no value yet, so the progress overlay stays
        // until the upload reports its result.
        uploadResult.observe(this@ClipActivity) {
            logd("UploadFloorPlanActivity uploadResult $it")
            findViewById<ConstraintLayout>(R.id.cv_progress).visibility = View.GONE
            if (it) {
                val url = WebUrlHandle.getImportFloorPlanEditor(_houseName, propertyId, spaceId)
                val params = Bundle()
                params.putString("url", "${url}${CreateDataModel.urlAddSourceStyleId()}")
                params.putBoolean("backHome", true)
                ShowWebActivity.jump2WebShow(
                    this@ClipActivity,
                    User.currentUser.userRefreshToken,
                    params
                )
            }
        }
    }

    //开始上传平面图
    fun realUpload(
        path: String,
        propertyID: String
    ) {
        // Resizing, the upload and collecting the flow all run through ioRun; each status is
        // handled after a switch to the main dispatcher.
        TaskExecutor.ioRun {
            // The resized copy is written next to the original. "/a.b/x.jpg" becomes
            // "/a.b/x_resize.jpg".
            val dotIndex = path.lastIndexOf('.').takeIf { it > path.lastIndexOf('/') } ?: path.length
            val newPath = path.substring(0, dotIndex) + "_resize" + path.substring(dotIndex)
            // The upload uses the value returned by resizeFloorPlanImage, not newPath.
            val resizeResult = PropertyProcessor.resizeFloorPlanImage(path, newPath)
            logd("libvrhouse newPath: $resizeResult")

            // The bucket comes from the user's "Capture" feature and falls back to "livedeco" when
            // that entry is missing or has no bucket name.
            val bucketName =
                (User.currentUser.userTotalFeature["Capture"] as DecoUserFeature?)?.bucketName
                    ?: "livedeco"
            val uploadFloorPlan =
                PackageAccess(UploadConfig(bucketName = bucketName)).uploadFloorPlanImage(
                    propertyID,
                    resizeResult
                )
            // WAITING is ignored; only SUCCEEDED and FAILED set uploadResult, which is what ends
            // the overlay.
            uploadFloorPlan.collect {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is BasePackageAccess.UploadOSSStatus.WAITING -> {}
                        is BasePackageAccess.UploadOSSStatus.RUNNING -> {
                            progressCount.postValue("上传中 ${it.progress}%")
                        }
                        is BasePackageAccess.UploadOSSStatus.SUCCEEDED -> {
                            uploadResult.postValue(true)
                        }
                        is BasePackageAccess.UploadOSSStatus.FAILED -> {
                            uploadResult.postValue(false)
                        }
                    }
                }
            }
        }
    }

    fun getNow(): String {
        // The pattern is formatted in the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Adding 0 days leaves the date unchanged, so the result is the current time.
        calendar.add(Calendar.DAY_OF_MONTH, 0)
        return sdf.format(calendar.time)
    }

    /**
     * Returns "" for a null URI, an unknown scheme, an empty cursor or a missing DATA column; a
     * URI with no scheme or a file URI gives its path directly.
     */
    fun getRealFilePath(uri: Uri?): String {
        var data = ""
        if (null == uri) return data
        val scheme = uri.scheme
        if (scheme == null) data = uri.path ?: "" else if (ContentResolver.SCHEME_FILE == scheme) {
            data = uri.path ?: ""
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val cursor = contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA),
                null,
                null,
                null
            )
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index =
                        cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    // getColumnIndex returns -1 when the column is not in the cursor.
                    if (index > -1) {
                        data = cursor.getString(index) ?: ""
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close()
            }
        }
        return data
    }
}
