/*
 * Glide target that sets a loaded bitmap straight on the given ImageView, ignoring any transition,
 * and does nothing when Glide clears the load.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapImageTarget(private val ivTag: ImageView) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        ivTag.setImageBitmap(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
