package com.telveza.vrhouse.decorate.feature.bindingadapter

import android.view.View

import androidx.databinding.BindingAdapter

import com.ralmedex.stone.action.Command
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telveza.vrhouse.decorate.feature.self.SelfItemView
import com.telveza.widget.KFProgress

/**
 * Row of the self screens: [subtext] replaces the grey text on the right, [rightImg] the image at
 * the end (the switch drawables of the settings rows) and [icon] the leading icon. A null value
 * leaves that part as the layout's attributes set it.
 */
@BindingAdapter(value = ["subtext", "rightImg", "icon"], requireAll = false)
fun setSubtext(view: SelfItemView, subtext: String?, rightImg: Int?, icon: Int?) {
    subtext?.let { view.binding?.tvSubtext?.text = it }
    rightImg?.let {
        view.binding?.ivRight?.visibility = View.VISIBLE
        view.binding?.ivRight?.setImageResource(it)
    }
    icon?.let { view.binding?.ivIcon?.setImageResource(it) }
}

/** The label in the middle of the spinning progress rings, such as "42%". */
@BindingAdapter("progress")
fun setProgress(view: KFProgress, progress: String?) {
    view.currentProgress.text = progress
}

/** Pull-to-refresh and load-more of a list run the given commands. */
@BindingAdapter(value = ["refresh", "loadMore"], requireAll = false)
fun setRefreshLayout(view: SmartRefreshLayout, refresh: Command?, loadMore: Command?) {
    view.setOnRefreshListener { refresh?.execute() }
    view.setOnLoadMoreListener { loadMore?.execute() }
}
