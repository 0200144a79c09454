/*
 * Wraps a MyCommunityModel in observable fields for data binding, with a null name or address
 * becoming an empty string and a null count or id becoming 0. Values are copied once at
 * construction.
 */
package com.telveza.vrhouse.decorate.feature.communityown

import androidx.databinding.ObservableField
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel

class ItemOwnCommunityViewModel(val communityModel: MyCommunityModel) {
    var name: ObservableField<String> = ObservableField(communityModel.name ?: "")
    var address: ObservableField<String> = ObservableField(communityModel.address ?: "")
    /**
     * A fixed label prefix plus the count, so a null customerCount shows the prefix followed by 0.
     */
    var owners: ObservableField<String> = ObservableField("业主数量：${communityModel.customerCount ?: 0}")
    var publicCommunityId: ObservableField<Int> = ObservableField(communityModel.publicCommunityId ?: 0)
}
