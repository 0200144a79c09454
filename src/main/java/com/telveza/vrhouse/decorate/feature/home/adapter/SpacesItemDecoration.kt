/*
 * Sets item spacing for a RecyclerView by the mode named in beUsed. An unknown mode keeps the
 * offsets from the base call.
 */
package com.telveza.vrhouse.decorate.feature.home.adapter

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmedex.stone.utils.UIUtils

class SpacesItemDecoration(
    val space: Int,
    val beUsed: String ="default"
):RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        when(beUsed){
            "default" -> {
                with(outRect){
                    // With space 20, each item gets 20 above and 10 on each side, so side-by-side
                    // neighbours sit 20 apart and nothing is added below.
                    top = space
                    left = space / 2
                    right = space / 2
                    bottom = 0
                }
            }
            "balance" ->{
                with(outRect){
                    // Half of space on every side gives neighbours a full space between them and
                    // half at the outer edges.
                    top = space / 2
                    left = space / 2
                    right = space / 2
                    bottom = space / 2
                }
            }
            "homeSpaceList" ->{
                val lp = view.layoutParams
                val layoutParams = when (lp) {
                    is StaggeredGridLayoutManager.LayoutParams -> lp
                    else -> null
                }
                // Items without staggered grid layout params keep the base offsets.
                if (layoutParams == null){
                }else{
                    with(outRect){
                        top = space
                        // Span 0 gets 16dp at the outer left and 7dp toward the middle, and any
                        // other span mirrors this. That leaves 14dp between the columns.
                        left = if(layoutParams.spanIndex == 0)  UIUtils.dp2px(16f) else UIUtils.dp2px(7f)
                        right = if(layoutParams.spanIndex == 0) UIUtils.dp2px(7f) else UIUtils.dp2px(16f)
                        bottom = 0
                    }
                }
            }
        }
    }
}
