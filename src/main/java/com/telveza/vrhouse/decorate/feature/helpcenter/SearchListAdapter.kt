/*
 * Binds plain strings to item_white_oval rows, setting each string as the text of stvName. The
 * list is copied into a mutable one held by the adapter.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemWhiteOvalBinding

class SearchListAdapter(data:List<String>):
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemWhiteOvalBinding>>(
        R.layout.item_white_oval,
        data.toMutableList()
    ){

    override fun convert(holder: BaseDataBindingHolder<ItemWhiteOvalBinding>, item: String) {
        holder.dataBinding?.stvName?.text = item
    }

}
