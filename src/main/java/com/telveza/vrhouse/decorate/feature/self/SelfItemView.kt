/*
 * A settings-row view that reads a title, icon, subtext and right-arrow flag from XML attributes,
 * inflates its item layout into itself and applies those values.
 */
package com.telveza.vrhouse.decorate.feature.self

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.ItemSelfBinding

class SelfItemView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    var binding: ItemSelfBinding? = null

    init {
        // The attributes are read and recycled before inflation. A missing icon falls back to
        // R.mipmap.app_setting, and a missing isVisibleRight keeps the arrow shown.
        val attr = context.obtainStyledAttributes(attributeSet, R.styleable.SelfItemView)
        val title = attr.getString(R.styleable.SelfItemView_title)
        val icon =
            attr.getResourceId(R.styleable.SelfItemView_icon, R.mipmap.app_setting)
        val subText = attr.getString(R.styleable.SelfItemView_subText)
        val isVisibleRight = attr.getBoolean(R.styleable.SelfItemView_isVisibleRight, true)
        attr.recycle()
        // 初始化
        binding = ItemSelfBinding.inflate(LayoutInflater.from(context), this, true)

        // 设置值
        title?.apply {
            binding?.tvName?.text = this
        }
        subText?.apply {
            binding?.tvSubtext?.text = this
        }
        binding?.ivIcon?.setImageResource(icon)

        if (!isVisibleRight) binding?.ivRight?.visibility = GONE
    }
}
