/*
 * On a successful info update it shows a gray-card toast saying the change succeeded, then calls
 * model.showFragment with -1.
 */
package com.telveza.vrhouse.decorate.feature.community

import com.telveza.vrhouse.decorate.data.entity.CommunityResult
import com.telveza.widget.showGrayCardToast
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateCommunityInfoCollector(private val model: DecorateCommunityViewModel) :
    FlowCollector<CommunityResult> {

    override suspend fun emit(value: CommunityResult) {
        showGrayCardToast("修改信息成功")
        model.showFragment(-1)
    }
}
