/*
 * A callback object that, when invoked, removes one snapshot entry from the fragment's snapshot
 * adapter and then shows a card toast.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel
import com.telveza.widget.showCardToast

class SnapshotDeleteAction(
    private val fragment: DecoSearchFragment, private val model: ItemSpaceSnapshotCollectModel
) : () -> Unit {
    override fun invoke() {
        fragment.snapshotAdapter.remove(model)
        "删除成功".showCardToast()
    }
}
