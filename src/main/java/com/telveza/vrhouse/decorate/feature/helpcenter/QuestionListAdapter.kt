/*
 * Binds help articles to item_question rows, showing each article's name. The given list is copied
 * into a mutable list that the adapter holds.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.HelpArticleNode
import com.telveza.vrhouse.decorate.databinding.ItemQuestionBinding

class QuestionListAdapter(data: List<HelpArticleNode>) :
    BaseQuickAdapter<HelpArticleNode, BaseDataBindingHolder<ItemQuestionBinding>>(
        R.layout.item_question,
        data.toMutableList()
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemQuestionBinding>, item: HelpArticleNode) {
        // When dataBinding is null the row's text is left as it was.
        holder.dataBinding?.tvName?.text = item.articleName
    }
}
