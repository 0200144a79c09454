/*
 * Shows one image full screen. The URL comes from the "imgUrl" extra or a fixed default, and Glide
 * draws a first copy at once. Once ImgShowLoader has the image's size, a TileDrawable fed by that
 * loader replaces the first copy. A tap or the back key resets the zoom and closes with the
 * shared-element transition. onDestroy recycles the tiles only if the drawable got that far.
 */
package com.telveza.vrhouse.decorate.feature.imgshow

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.widget.pinch.PinchImageView
import com.telveza.widget.pinch.TileDrawable

class ImgShowActivity : AppCompatActivity() {
    var floorPlanPath = ""
    private var loader: ImgShowLoader? = null
    private val mTileDrawable = TileDrawable()
    private var pivShow: PinchImageView? = null
    val rect by lazy {
        intent.getParcelableExtra<Rect?>("rect")
    }
    val mBackground by lazy {
        intent.getStringExtra("mBackground")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        intent.getStringExtra("imgUrl")?.let { floorPlanPath = it }
            ?: let {
                floorPlanPath =
                    "https://www.bing.com/th?id=OHR.BirnbeckPier_ROW3072125837_1920x1080.jpg&rf=LaDigue_1920x1080.jpg"
            }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_img_show)
        pivShow = findViewById(R.id.piv_show)
        pivShow?.let { imageView ->
            imageView.setOnClickListener {
                backAction()
            }
            Glide.with(this).load(floorPlanPath).into(imageView)
            // Swap in the tiled drawable once the region decoder is ready
            mTileDrawable.setInitCallback {
                // ImgShowLoader calls dispatchInited from an IO coroutine, so the drawable swap is
                // posted to the view's UI thread.
                pivShow?.post {
                    pivShow?.setImageDrawable(mTileDrawable)
                }
            }
            val imgLoader = ImgShowLoader(floorPlanPath)
            loader = imgLoader
            mTileDrawable.init(imgLoader, Point(imageView.width, imageView.height))
        }
        // Color.parseColor throws IllegalArgumentException for a string it can't read, so the
        // extra must be a colour such as "#RRGGBB" when present.
        mBackground?.let { b ->
            findViewById<View>(R.id.v_floor_bg)
                .setBackgroundColor(Color.parseColor(b))
        }
    }

    override fun onBackPressed() {
        backAction()
    }

    private fun backAction() {
        pivShow?.reset()
        ActivityCompat.finishAfterTransition(this@ImgShowActivity)
    }

    override fun onDestroy() {
        // Recycling is skipped when init never finished, for example after a failed download.
        if (mTileDrawable.isInited) {
            mTileDrawable.recycle()
        }
        super.onDestroy()
    }
}
