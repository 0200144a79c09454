/*
 * onLayoutChildren places every adapter item in rows, starting at the top-left padding corner, and
 * records totalHeight. scrollVerticallyBy then moves all children by the clamped scroll amount and
 * keeps verticalOffset in step. Both fields are shared state: totalHeight sets the scroll limit,
 * and verticalOffset shifts each relayout so the scroll position survives data changes.
 */
package com.telveza.vrhouse.decorate.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out left to right like words in a paragraph, starting a new row when the next
 * item no longer fits the width. Used for tag lists such as search history.
 */
class FlowLayoutManager(val context: Context) : RecyclerView.LayoutManager() {

    private var totalHeight = 0
    private var verticalOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            totalHeight = 0
            verticalOffset = 0
            return
        }
        val maxRight = width - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val lp = child.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin
            // A new row starts only when the item overflows and the row already holds something,
            // so an item wider than the space sits alone on its row. Example: width 300, no
            // padding, widths 120, 120, 120: the third starts at 240, and 240 + 120 > 300, so it
            // opens row two.
            if (left + w > maxRight && left > paddingLeft) {
                left = paddingLeft
                top += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(
                child, left, top - verticalOffset, left + w, top + h - verticalOffset
            )
            left += w
            rowHeight = maxOf(rowHeight, h)
        }
        totalHeight = top + rowHeight + paddingBottom
        // This keeps the offset valid after content shrinks. For offset 200, new totalHeight 400
        // and height 300, the offset becomes 100 and the children move down by 100.
        val clampedOffset = verticalOffset.coerceIn(0, maxOf(0, totalHeight - height))
        offsetChildrenVertical(verticalOffset - clampedOffset)
        verticalOffset = clampedOffset
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val maxOffset = maxOf(0, totalHeight - height)
        // Example: totalHeight 500, height 300, offset 150, dy 100: 250 clamps to 200, so 50 is
        // consumed. Returning less than dy tells RecyclerView the edge was reached.
        val consumed = (verticalOffset + dy).coerceIn(0, maxOffset) - verticalOffset
        if (consumed != 0) {
            verticalOffset += consumed
            offsetChildrenVertical(-consumed)
        }
        return consumed
    }
}
