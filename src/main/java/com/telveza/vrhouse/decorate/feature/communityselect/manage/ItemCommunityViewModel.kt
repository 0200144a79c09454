/*
 * Wraps the two community models as list entries; each subclass defaults its itemType to the
 * matching constant, and public entries also carry a distance defaulting to 0.0.
 */
package com.telveza.vrhouse.decorate.feature.communityselect.manage

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telveza.vrhouse.decorate.data.db.Community
import com.telveza.vrhouse.decorate.data.entity.MyCommunityModel

sealed class ItemCommunityViewModel: MultiItemEntity {
    class MyCommunityViewModel(val model: MyCommunityModel, override val itemType: Int = MY_ITEM_INDEX): ItemCommunityViewModel()
    class PublicCommunityViewModel(val model: Community, override val itemType: Int = PUB_ITEM_INDEX, val distance: Double = 0.0): ItemCommunityViewModel()
}
