/*
 * Builds a new two-column vertical staggered grid on each call, with gap handling off so items are
 * not moved to fill gaps.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

import androidx.recyclerview.widget.StaggeredGridLayoutManager

object StaggeredLayoutFactory : () -> StaggeredGridLayoutManager{
    override fun invoke(): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }
}
