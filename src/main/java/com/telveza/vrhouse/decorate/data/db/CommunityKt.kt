@file:JvmName("CommunityKt")

package com.telveza.vrhouse.decorate.data.db

import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel

/**
 * The district is kept, for the district filter of the communities list; the other fields beside
 * name, place and floor plans get 0 or empty strings. With cityId 0, lookups by any other cityId
 * skip this row.
 */
fun CommunityDetailModel.toCommunity(): Community {
    return Community(
            floorplanNumber = floorplanNumber,
            provinceId = 0,
            name = community.name,
            location = "",
            lng = community.lng,
            lat = community.lat,
            hasDecorated = 0,
            districtId = community.districtId ?: 0,
            district = "",
            updateTime = "",
            createTime = "",
            completed = 0,
            cityId = 0,
            city = "",
            address = community.address,
            id = community.id
    )
}
