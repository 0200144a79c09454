/*
 * Builds a bottom menu as a horizontal row of icon-and-label items from the list passed to the
 * constructor. afterView binds the layout, pads the list 8 dp on the left and right, and installs
 * MenuAdapter, which copies data and draws each item's res icon and name. A tap runs that item's
 * func and then dismisses the dialog, while the cancel view only dismisses.
 */
package com.telveza.vrhouse.decorate.feature.dlg.more

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomCommonMoreBinding
import com.telveza.vrhouse.decorate.databinding.ItemMenuBinding
import com.ralmedex.stone.utils.UIUtils

class CommonMoreDialog(val data: List<ItemMoreViewModel> = emptyList()) : MoreDialog(R.layout.dlg_bottom_common_more) {
    override fun afterView() {
        contentView?.run {
            DataBindingUtil.bind<DlgBottomCommonMoreBinding>(this)?.run {
                val hlPadding = UIUtils.dp2px(8f)
                rvList.setPadding(hlPadding, 0, hlPadding, 0)
                rvList.layoutManager = LinearLayoutManager(this@CommonMoreDialog.context, RecyclerView.HORIZONTAL, false)
                rvList.adapter = MenuAdapter().apply {
                    setOnItemClickListener { _, _, position ->
                        data[position].func.invoke()
                        dismiss()
                    }
                }

                stvCancel.setOnClickListener {
                    dismiss()
                }
            }


        }
    }

    inner class MenuAdapter : BaseQuickAdapter<ItemMoreViewModel, BaseDataBindingHolder<ItemMenuBinding>>(R.layout.item_menu, data.toMutableList()) {
        override fun convert(holder: BaseDataBindingHolder<ItemMenuBinding>, item: ItemMoreViewModel) {
            holder.setImageResource(R.id.iv_menu, item.res)
            holder.setText(R.id.tv_menu, item.name)
        }

    }

    /**
     * target is not read anywhere in this dialog.
     */
    class ItemMoreViewModel(val name: String, val res: Int, val func: () -> Unit, val target: Any? = null)
}
