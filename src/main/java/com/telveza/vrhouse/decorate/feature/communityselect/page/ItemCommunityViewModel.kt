/*
 * Two list item variants wrap either a personal community model or a public community record, and
 * each overrides itemType with its own default constant so that rows can be told apart by that
 * value.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.page

import com.telveza.vrhouse.decorate.data.db.Community
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel

sealed class ItemCommunityViewModel(open val itemType: Int = DEFAULT_INDEX) {

    class MyCommunityViewModel(val model: MyCommunityModel, override val itemType: Int = MY_ITEM_INDEX) :
        ItemCommunityViewModel() {
        override fun toString(): String {
            // A null name yields an empty string.
            return model.name ?: ""
        }
    }

    class PublicCommunityViewModel(
        val model: Community,
        override val itemType: Int = PUB_ITEM_INDEX,
        val distance: String = "",
    ) : ItemCommunityViewModel() {
        override fun toString(): String {
            return model.name
        }
    }
}
