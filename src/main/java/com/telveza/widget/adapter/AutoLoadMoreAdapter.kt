/*
 * Quick adapter base that adds a load-more module and a zero-based page counter: callers advance
 * it with nextPage after loading a page and call reset to start over, so isFirstPage holds only
 * while page is 0.
 */
package com.telveza.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class AutoLoadMoreAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, VH>(layoutResId, data), LoadMoreModule {
    /**
     * 从0开始哦
     */
    var page: Int = 0

    fun nextPage() {
        page++
    }

    fun reset() {
        page = 0
    }

    val isFirstPage
        get() = page == 0

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
