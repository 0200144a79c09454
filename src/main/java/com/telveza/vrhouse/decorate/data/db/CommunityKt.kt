@file:JvmName("CommunityKt")

package com.telveza.vrhouse.decorate.data.db

import com.telveza.vrhouse.decorate.data.entity.CommunityDetailModel

/**
 * Fields absent from the detail model get 0 or empty strings. With cityId 0, lookups by any other
 * cityId skip this row.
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
            districtId = 0,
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
