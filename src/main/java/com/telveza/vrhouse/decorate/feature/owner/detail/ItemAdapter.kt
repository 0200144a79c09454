/*
 * Adapter for a RecyclerView list of MultiItemViewModel entries that gives each entry the layout
 * registered for the itemType it reports.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.vrhouse.decorate.R

class ItemAdapter(data: MutableList<MultiItemViewModel>) : BaseMultiItemQuickAdapter<MultiItemViewModel, BaseViewHolder>(
    data
) {

    /**
     * Each type code from MultiItemTypes is paired with its own layout here, so every code an
     * entry can report needs a line in this block.
     */
    init {
        addItemType(TYPE_DESIGN_NEW_CREATE, R.layout.item_design_new_create)
        addItemType(TYPE_DESIGN, R.layout.item_design)
        addItemType(TYPE_SNAPSHOT_NEW_CREATE, R.layout.item_snapshot_new_create)
        addItemType(TYPE_SNAPSHOT, R.layout.item_snapshot)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemViewModel) {
    }
}
