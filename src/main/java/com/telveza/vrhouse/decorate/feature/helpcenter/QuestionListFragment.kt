/*
 * Lists help articles and opens the one tapped. The list is kept in the fragment's arguments. On
 * each resume afterView reads it back and sets a fresh adapter, whose click handler navigates by
 * deep link carrying the article's id.
 */
package com.telveza.vrhouse.decorate.feature.helpcenter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.HelpArticleNode
import com.telveza.vrhouse.decorate.databinding.FrgCommonListBinding
import com.telveza.vrhouse.decorate.utils.toDeepLink
import com.ralmedex.stone.utils.FragmentViewBindingProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuestionListFragment(articleNodeList: List<HelpArticleNode>? = null) :
    Hilt_QuestionListFragment(R.layout.frg_common_list) {
    init {
        // The articles travel in the arguments, so a page the system remakes after rotation or
        // process death still shows them.
        arguments = bundleOf("articles" to articleNodeList?.let { ArrayList(it) })
    }

    /**
     * The read-back list is null when the fragment was built without a list. The cast holds
     * because init stores an ArrayList, which is Serializable.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val articleNodeList: List<HelpArticleNode>?
        get() = arguments?.getSerializable("articles") as List<HelpArticleNode>?

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FrgCommonListBinding.bind(fragment.requireView())
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the adapter and its click handler are replaced each time
        // the page returns.
        afterView()
    }

    private fun afterView() {
        val articleNodeList = articleNodeList
        if (articleNodeList != null) {
            binding.rvList.adapter = QuestionListAdapter(articleNodeList).apply {
                setOnItemClickListener { _, _, position ->
                    findNavController().navigate(
                        ("kf://help/question?id=" + articleNodeList[position].articleId).toDeepLink()
                    )
                }
            }
        }
    }
}
