package com.telveza.vrhouse.decorate.feature.home.clue.manage

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for lists and grids: itemVSpace between rows, itemHSpace between columns (split over the
 * two neighbours), vSpaceBetweenHeaderAndData before the first row and vSpaceTopOrBottom after the
 * last one. A horizontal list puts the row spaces at the start and end of the items instead.
 */
class ClueItemDecoration(
    val itemVSpace: Int,
    val itemHSpace: Int,
    val vSpaceBetweenHeaderAndData: Int,
    val vSpaceTopOrBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val lm = parent.layoutManager
        if (lm is LinearLayoutManager && lm !is GridLayoutManager && lm.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = if (position == 0) vSpaceBetweenHeaderAndData else itemHSpace / 2
            outRect.right = if (position == count - 1) vSpaceTopOrBottom else itemHSpace / 2
            return
        }
        val spanCount = when (lm) {
            is GridLayoutManager -> lm.spanCount
            is StaggeredGridLayoutManager -> lm.spanCount
            else -> 1
        }
        val firstRow = position < spanCount
        val lastRow = position >= count - ((count - 1) % spanCount + 1)
        outRect.top = if (firstRow) vSpaceBetweenHeaderAndData else itemVSpace
        outRect.bottom = if (lastRow) vSpaceTopOrBottom else 0
        if (spanCount > 1) {
            outRect.left = itemHSpace / 2
            outRect.right = itemHSpace / 2
        }
    }
}
