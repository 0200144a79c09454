package com.telveza.widget.middle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telveza.widget.R

/**
 * One row per button label of MiddleDialog's WITH_MORE_BUTTON type; the dialog reports the tapped
 * label.
 */
class MiddleButtonsAdapter(btns: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_middle_button, btns.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_btn, item)
    }
}
