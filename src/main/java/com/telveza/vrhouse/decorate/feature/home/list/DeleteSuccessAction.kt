/*
 * Removes the deleted design from the list adapter inside uiRun, then shows a fixed success toast.
 */
package com.telveza.vrhouse.decorate.feature.home.list

import com.telveza.vrhouse.decorate.data.entity.SpaceDesignModel
import com.telveza.widget.showCardToast
import com.ralmedex.stone.utils.uiRun

class DeleteSuccessAction(private val fragment: DesignListFragment, private val model: SpaceDesignModel) {
    operator fun invoke() {
        fragment.uiRun { fragment.adapter.remove(model) }
        showCardToast("删除成功")
    }
}
