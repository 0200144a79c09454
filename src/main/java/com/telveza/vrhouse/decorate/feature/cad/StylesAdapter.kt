/*
 * Binds style cards in the picker grid: the name, a selected flag for the layout, and a square
 * thumbnail loaded with Glide. Selection comes from SingleAdapter's selectedItem, compared by id.
 */
package com.telveza.vrhouse.decorate.feature.cad

import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.DiyStyleModel
import com.telveza.vrhouse.decorate.databinding.ItemStyle3Binding
import com.telveza.widget.SingleAdapter
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.UIUtils

class StylesAdapter(data: MutableList<DiyStyleModel>) :
    SingleAdapter<DiyStyleModel, BaseDataBindingHolder<ItemStyle3Binding>>(R.layout.item_style3,
        data) {

    /**
     * Three square cards per row: screen width minus 72dp, divided by 3. For example, a 1080px
     * screen at density 3 gives (1080 - 216) / 3 = 288px.
     */
    private val itemWidth = (ScreenUtils.getScreenWidth() - UIUtils.dp2px(72f)) / 3


    override fun convert(holder: BaseDataBindingHolder<ItemStyle3Binding>, item: DiyStyleModel) {
        logd("StylesAdapter  viewName=${item.viewName ?: ""}")
        holder.dataBinding?.selected = itemIsSelected(item)
        holder.dataBinding?.tvName?.text = item.viewName ?: ""
        // Any exception here, such as ivStyle's layout params not being
        // ConstraintLayout.LayoutParams, is logged with the style name, and the card is left
        // without an image.
        try {
            item.thumbnailPath?.let { uri ->

                holder.dataBinding?.ivStyle?.let { iv ->
                    val lp = iv.layoutParams as ConstraintLayout.LayoutParams
                    lp.width = itemWidth
                    lp.height = itemWidth
                    iv.layoutParams = lp
                    Glide.with(iv.context).load(if (uri.startsWith("https://") || uri.startsWith("http://")) uri else "https://" + uri).into(iv)
                }
            }
        } catch (e: Exception) {
            loge(e, "name=${item.style}")
        }
    }

    /**
     * With nothing selected, no card is selected; otherwise ids are compared, so any models
     * sharing the selected id all show as selected.
     */
    override fun itemIsSelected(item: DiyStyleModel): Boolean {
        selectedItem ?: return false
        return selectedItem?.id == item.id
    }
}
