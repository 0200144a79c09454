/*
 * Shows a custom card view as a long-duration toast through ToastUtils, in three placements: gray
 * card near the top, gray card centred, and a second card layout lower down. Each show method
 * first moves itself onto the main thread, then inflates a fresh card and shows the icon only when
 * a drawable id is passed. The card is shown only when the message is not blank. It goes through
 * the top Activity's runOnUiThread when Utils.getTopActivityOrApp returns an Activity, and is
 * shown directly otherwise. cancel dismisses whatever ToastUtils is showing.
 */
package com.telveza.widget

import android.app.Activity
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.telveza.widget.databinding.WidgetToastGrayCardBinding
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.Utils
import com.blankj.utilcode.util.ViewUtils

object CustomToast {
    fun showGrayCardToast(msg: String, @DrawableRes res: Int? = null) {
        // The card's binding needs a looper thread: a call from a worker thread shows it from the UI thread.
        if (!ThreadUtils.isMainThread()) return ThreadUtils.runOnUiThread { showGrayCardToast(msg, res) }
        val binding =
            WidgetToastGrayCardBinding.bind(ViewUtils.layoutId2View(R.layout.widget_toast_gray_card))
        // The icon view is made VISIBLE only here, so with res == null it keeps the visibility set
        // in the layout.
        res?.also {
            binding.ivToast.visibility = View.VISIBLE
            binding.ivToast.setImageResource(res)
        }
        // A blank message such as "  " shows nothing, even when an icon was set; the inflated card
        // is just dropped.
        if (msg.isNotBlank()) {
            binding.tvToast.text = msg
            val activity = Utils.getTopActivityOrApp()
            // Since the method already runs on the main thread, Activity.runOnUiThread runs the
            // block at once rather than queueing it.
            when (activity) {
                is Activity -> {
                    activity.runOnUiThread {
                        // Top, horizontally centred, pushed 80dp down from the top edge.
                        ToastUtils.make()
                            .setGravity(Gravity.TOP.or(Gravity.CENTER_HORIZONTAL), 0, UIUtils.dp2px(80f))
                            .setDurationIsLong(true)
                            .show(binding.root)
                    }
                }
                else -> {
                    ToastUtils.make()
                        .setGravity(Gravity.TOP.or(Gravity.CENTER_HORIZONTAL), 0, UIUtils.dp2px(80f))
                        .setDurationIsLong(true)
                        .show(binding.root)
                }
            }
        }
    }

    fun showCenterGrayCard(msg:String, @DrawableRes res: Int? = null) {
        // The card's binding needs a looper thread: a call from a worker thread shows it from the UI thread.
        if (!ThreadUtils.isMainThread()) return ThreadUtils.runOnUiThread { showCenterGrayCard(msg, res) }
        val binding =
            WidgetToastGrayCardBinding.bind(ViewUtils.layoutId2View(R.layout.widget_toast_gray_card))
        res?.also {
            binding.ivToast.visibility = View.VISIBLE
            binding.ivToast.setImageResource(res)
        }
        if (msg.isNotBlank()) {
            binding.tvToast.text = msg
            when (val activity = Utils.getTopActivityOrApp()) {
                is Activity -> {
                    activity.runOnUiThread {
                        // Centred on screen with no offset; otherwise the same as
                        // showGrayCardToast.
                        ToastUtils.make()
                            .setGravity(Gravity.CENTER, 0, 0)
                            .setDurationIsLong(true)
                            .show(binding.root)
                    }
                }
                else -> {
                    ToastUtils.make()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .setDurationIsLong(true)
                        .show(binding.root)
                }
            }
        }
    }

    fun showCardToast(msg: String, @DrawableRes res: Int? = null) {
        // The card's binding needs a looper thread: a call from a worker thread shows it from the UI thread.
        if (!ThreadUtils.isMainThread()) return ThreadUtils.runOnUiThread { showCardToast(msg, res) }
        val binding =
            WidgetToastGrayCardBinding.bind(ViewUtils.layoutId2View(R.layout.widget_toast_card))
        res?.also {
            binding.ivToast.visibility = View.VISIBLE
            binding.ivToast.setImageResource(res)
        }
        if (msg.isNotBlank()) {
            binding.tvToast.text = msg
            val activity = Utils.getTopActivityOrApp()
            when (activity) {
                is Activity -> {
                    activity.runOnUiThread {
                        // 120dp from the top, so this card sits 40dp lower than the gray top card.
                        ToastUtils.make()
                            .setGravity(Gravity.TOP.or(Gravity.CENTER_HORIZONTAL), 0, UIUtils.dp2px(120f))
                            .setDurationIsLong(true)
                            .show(binding.root)
                    }
                }
                else -> {
                    ToastUtils.make()
                        .setGravity(Gravity.TOP.or(Gravity.CENTER_HORIZONTAL), 0, UIUtils.dp2px(120f))
                        .setDurationIsLong(true)
                        .show(binding.root)
                }
            }
        }
    }

    fun cancel() {
        // Clears the ToastUtils toast, whichever of the three methods showed it.
        ToastUtils.cancel()
    }
}
