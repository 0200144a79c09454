package com.telveza.vrhouse.decorate.feature.dlg.env

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemEnvBinding

/**
 * Only the row equal to old is shown as selected. If old matches no entry, no row is highlighted.
 */
class EnvChangeAdapter(data: List<String>, val old: String) : BaseQuickAdapter<String, BaseDataBindingHolder<ItemEnvBinding>>(R.layout.item_env, data.toMutableList()) {

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemEnvBinding>, item: String) {
        holder.dataBinding?.run {
            name = item
            isSelected = (item == old)
        }
    }
}
