/*
 * Runs as a callback after a design is deleted: it removes the model from the fragment's design
 * adapter inside uiRun and shows a success toast.
 */
package com.telveza.vrhouse.decorate.feature.home.editandsearch

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.uiRun

internal class DeleteDesignAction(private val fragment: DecoSearchFragment, private val model: SpaceDesignModel) : (() -> Unit) {
    override fun invoke() {
        fragment.uiRun {
            fragment.designAdapter.remove(model)
        }
        showCardToast("删除成功")
    }
}
