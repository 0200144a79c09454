/*
 * Wraps map marker data as items for the Tencent map clustering library, so the cluster manager
 * and renderer can place and group them. City, town, district and community items take their
 * position from the model's latitude and longitude and their ID from its id. RangeItem instead
 * holds a LatLng and an ID passed in directly. The renderer chooses a marker layout by checking
 * which subclass an item is.
 */
package com.telveza.vrhouse.decorate.feature.map

import com.telveza.vrhouse.decorate.data.entity.MapMarkerModel
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem

sealed class ItemMarkerViewModel: ClusterItem {

    /**
     * Fallback position; every subclass shown overrides it, so (0, 0) only appears for a subclass
     * that does not.
     */
    override fun getPosition(): LatLng {
        return LatLng(0.0, 0.0)
    }

    open val ID: Int
        get() = 0

    /**
     * Every subclass shown returns an empty string here.
     */
    open val updateTime: String
        get() = ""

    class CityItem(val city: MapMarkerModel) : ItemMarkerViewModel() {

        override fun getPosition(): LatLng {
            return LatLng(city.latitude, city.longitude)
        }


        override val ID: Int
            get() = city.id

        override val updateTime: String
            get() = ""
    }

    class TownItem(val town: MapMarkerModel) : ItemMarkerViewModel() {

        override fun getPosition(): LatLng {
            return LatLng(town.latitude, town.longitude)
        }


        override val ID: Int
            get() = town.id

        override val updateTime: String
            get() = ""
    }

    class DistrictItem(val district: MapMarkerModel) : ItemMarkerViewModel() {

        override fun getPosition(): LatLng {
            return LatLng(district.latitude, district.longitude)
        }


        override val ID: Int
            get() = district.id

        override val updateTime: String
            get() = ""
    }

    /**
     * Its ID is not taken from a model; the renderer prints it as the number on the marker label.
     */
    class RangeItem(private val latLng: LatLng, override val ID: Int) : ItemMarkerViewModel() {

        override fun getPosition(): LatLng {
            return latLng
        }


        override val updateTime: String
            get() = ""
    }

    class CommunityItem(val community: MapMarkerModel) : ItemMarkerViewModel() {

        override fun getPosition(): LatLng {
            return LatLng(community.latitude, community.longitude)
        }

        override val ID: Int
            get() = community.id

        override val updateTime: String
            get() = ""
    }
}
