/*
 * Shows a full-screen media viewer opened through the companion's launch helpers, which put a
 * "type" extra of img, web or video plus URLs into the Intent. afterViews builds the binding and,
 * depending on type, shows a scaled still image, loads the video URL in an XWebView, or plays it
 * in a VideoView over a preview image. In video mode playVideo starts playback and one polling
 * coroutine reports the position every 350 ms to updatePosition, which hides the preview on first
 * progress and moves the progress bar. currentPosition is shared by the poller, onPause and
 * playVideo, so playback resumes where it was paused.
 */
package com.telveza.vrhouse.decorate.feature.video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ActVideoBinding
import com.telveza.vrhouse.decorate.utils.changeLayoutParams
import com.telveza.web.XWebView
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {

    companion object {
        /**
         * Opens native video playback, with the image URL as the still shown until playback
         * position first advances.
         */
        fun jump2Video(act: Activity, imgUrl: String, videoUrl: String) {
            val intent = Intent(act, VideoActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("type", "video")
            act.startActivity(intent)
        }

        /**
         * Despite its name this opens web mode, loading videoUrl in a web view over a black
         * background; imgUrl is only logged there.
         */
        fun jump2VideoWithBlack(act: Activity, imgUrl: String, videoUrl: String) {
            val intent = Intent(act, VideoActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("videoUrl", videoUrl)
            intent.putExtra("type", "web")
            intent.putExtra("withBlack", true)
            act.startActivity(intent)
        }

        fun jump2Video(act: Activity, imgRes: Int) {
            val intent = Intent(act, VideoActivity::class.java)
            intent.putExtra("imgRes", imgRes)
            intent.putExtra("type", "img")
            act.startActivity(intent)
        }
        /**
         * Opens image mode; tapping the image closes the screen.
         */
        fun jump2Img(act: Activity, imgUrl: String) {
            val intent = Intent(act, VideoActivity::class.java)
            intent.putExtra("imgUrl", imgUrl)
            intent.putExtra("type", "img")
            act.startActivity(intent)
        }
    }


    override fun afterViews() {
        super.afterViews()

        BarUtils.setNavBarColor(this, Color.parseColor("#66000000"))
        BarUtils.setStatusBarColor(this, Color.BLACK)
        binding = DataBindingUtil.setContentView(this, R.layout.act_video)


        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(VideoViewModel::class.java)

        // Sets the binding's view variable by reflection when the generated class declares setView
        // taking exactly this activity's class; otherwise the exception is swallowed and the
        // layout simply lacks that variable.
        try {
            ActVideoBinding::class.java.getMethod("setView", javaClass).invoke(
                binding,
                this
            )
        } catch (e: Exception) {

        }
        // Same reflective lookup for a viewModel variable typed VideoViewModel.
        try {
            ActVideoBinding::class.java.getMethod("setViewModel", VideoViewModel::class.java)
                .invoke(
                    binding,
                    viewModel
                )
        } catch (e: Exception) {

        }
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding?.lifecycleOwner = this
        binding?.apply {
            // A null act means this binding has not been set up, so the mode is built once;
            // otherwise only the saved playback position is applied.
            if (act == null) {
                act = this@VideoActivity

                // A missing type falls back to video mode.
                when (intent.getStringExtra("type") ?: "video") {
                    "img" -> {
                        val imgUrl = intent.getStringExtra("imgUrl") ?: ""
                        ivPlay.visibility = View.GONE
                        vvShow.visibility = View.GONE
                        val params = ivPreview.layoutParams
                        // Width leaves 53dp on each side and height is 4/3 of width; on a 1080 px
                        // screen where dp2px(53f) gives 159, that is 762 by 1016.
                        params.width = ScreenUtils.getScreenWidth() - UIUtils.dp2px(53f) * 2
                        params.height = params.width * 4 / 3
                        ivPreview.layoutParams = params
                        // With a blank URL the view stays empty but still closes on tap.
                        if (imgUrl.isNotBlank()) {
                            Glide.with(this@VideoActivity).load(imgUrl).into(ivPreview)
                        }
                        ivPreview.setOnClickListener { finish() }
                    }
                    "web" -> {
                        val imgUrl = intent.getStringExtra("imgUrl") ?: ""
                        val videoUrl = intent.getStringExtra("videoUrl") ?: ""
                        val withBlack = intent.getBooleanExtra("withBlack", false)
                        logd("VideoActivity log imgUrl=$imgUrl videoUrl=$videoUrl")
                        // The black backdrop appears only when withBlack is true, which
                        // jump2VideoWithBlack sets.
                        if (withBlack) binding?.clContain?.setBackgroundColor(Color.BLACK)
                        // The web view is kept in mWebView so onDestroy can detach and destroy it.
                        if (videoUrl.isNotBlank()) {
                            val wv = XWebView(this@VideoActivity)
                            wvContainer.addView(wv)
                            wv.loadUrl(videoUrl)
                            mWebView = wv
                        }
                    }
                    "video" -> {

                        val imgUrl = intent.getStringExtra("imgUrl") ?: ""
                        val videoUrl = intent.getStringExtra("videoUrl") ?: ""
                        val withBlack = intent.getBooleanExtra("withBlack", false)
                        logd("VideoActivity log imgUrl=$imgUrl videoUrl=$videoUrl")
                        // The loading indicator stays until updatePosition sees the position first
                        // move.
                        showLoading()
                        if (withBlack) binding?.clContain?.setBackgroundColor(Color.BLACK)

                        if (imgUrl.isNotBlank()) {
                            // Loaded as a Bitmap so its pixel size can give the preview and the
                            // video view the same dimensions, putting the video exactly over the
                            // still.
                            Glide.with(this@VideoActivity).asBitmap().load(imgUrl)
                                .into(object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        ivPreview.setImageBitmap(resource)

                                        val imgW = resource.width
                                        val imgH = resource.height
                                        val screenW = UIUtils.getScreenW()
                                        val maxHeight = (UIUtils.getScreenH() * 0.67).toInt()
                                        // Wider images fill the screen width; others, squares
                                        // included, are capped at 67% of screen height. 1920x1080
                                        // on a 1080 px wide screen gives 1080x607; 1080x1920 on a
                                        // 2340 px tall screen gives maxHeight 1567 and width 881.
                                        if (imgW > imgH) {
                                            //横图
                                            ivPreview.changeLayoutParams(
                                                screenW,
                                                imgH * screenW / imgW
                                            )

                                            vvShow.changeLayoutParams(
                                                screenW,
                                                imgH * screenW / imgW
                                            )
                                        } else {
                                            //竖图
                                            ivPreview.changeLayoutParams(
                                                imgW * maxHeight / imgH,
                                                maxHeight
                                            )

                                            vvShow.changeLayoutParams(
                                                imgW * maxHeight / imgH,
                                                maxHeight
                                            )
                                        }
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                        // Without a video URL the preview and loading indicator stay as shown.
                        if (videoUrl.isNotBlank()) {
                            vvShow.let { vv ->
                                vv.setOnPreparedListener { player ->
                                    // pause when seeking back to the start, resume otherwise
                                    player.setOnSeekCompleteListener { mp ->
                                        if (mp.currentPosition == 0) {
                                            vvShow.pause()
                                        } else {
                                            vvShow.start()
                                        }
                                    }

                                }
                                // Seeking to 0 here makes the seek listener take its pause branch,
                                // leaving the first frame with the play icon visible.
                                vv.setOnCompletionListener {
                                    vvShow.seekTo(0)
                                    ivPlay.visibility = View.VISIBLE
                                }
                                vv.setVideoURI(Uri.parse(videoUrl))
                                // Deferred through the view's message queue instead of starting
                                // playback during setup.
                                vv.post { playVideo() }
                            }
                        }
                    }
                }
            } else if (currentPosition > 0) vvShow.seekTo(currentPosition)
        }
    }

    override fun onPause() {
        binding?.apply {
            // The saved position is reapplied by playVideo or by the else branch of afterViews.
            currentPosition = vvShow.currentPosition
            vvShow.pause()
            ivPlay.visibility = View.VISIBLE
        }
        super.onPause()
    }

    override fun onDestroy() {
        mWebView?.let {
            // Detached from its container before being destroyed, so the layout keeps no destroyed
            // view.
            binding?.wvContainer?.removeView(it)
            it.destroy()
            mWebView = null
        }
        super.onDestroy()
    }

    /**
     * Starts playback and, if a position was saved, seeks there; that seek's completion lands on a
     * nonzero position, so the seek listener calls start again.
     */
    fun playVideo() {
        binding?.apply {
            ivPlay.visibility = View.GONE
            vvShow.start()
            if (currentPosition != 0) vvShow.seekTo(currentPosition)
            startLoop()
        }
    }

    /**
     * Guards startLoop so repeated playVideo calls share one polling coroutine.
     */
    private var startLooped = false
    fun startLoop() {
        if (startLooped) return
        startLooped = true
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs until lifecycleScope is cancelled, ending the poll with the activity.
            while (lifecycleScope.isActive) {
                delay(350L)
                val currentBinding = binding
                if (currentBinding != null) {
                    // Read and saved on the UI thread, where onPause saves the position too.
                    withContext(Dispatchers.Main) { updatePosition(currentBinding.vvShow.currentPosition) }
                } else {
                    // No binding yet: skip this tick and poll again.
                    continue
                }
            }
        }
    }

    /**
     * Unchanged positions are ignored, so a paused video causes no view updates.
     */
    private fun updatePosition(position: Int) {
        if (!lifecycleScope.isActive) return
        if (position == currentPosition) return
        binding?.let {
            // currentPosition of 0 means no progress was seen yet, so this branch runs on the
            // first moved position after a start from 0.
            if (currentPosition == 0) {
                // playback has started: hide the preview image and the loading indicator
                it.ivPreview.post {
                    it.ivPreview.visibility = View.INVISIBLE
                    hideLoading()
                }
            }
            // This runs on the UI thread; view changes are still posted to it.
            // Progress is a percentage of the duration: 30000 ms of 120000 ms gives 25.
            it.vProgress.post { it.vProgress.progress = position * 100 / it.vvShow.duration }
            // Stored last so the first-progress check above compares against the previous value.
            currentPosition = position
        }
    }

    /**
     * Empties clContain, removing the video and web views, before finishing.
     */
    fun closeVideo() {
        binding?.clContain?.removeAllViews()
        finish()
    }

    /**
     * Playback position in milliseconds; 0 means playback has not moved yet, which updatePosition
     * uses to hide the preview.
     */
    private var currentPosition: Int = 0
    /**
     * Set only in web mode; onDestroy uses it to tear the web view down.
     */
    private var mWebView: XWebView? = null
}
