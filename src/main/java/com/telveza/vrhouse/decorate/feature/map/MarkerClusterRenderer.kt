/*
 * Draws map markers for ItemMarkerViewModel items. Clusters keep the default renderer's look but
 * lose their animation. A single item gets an icon built from one of three inflated layouts,
 * chosen by its subclass: community items show a name with a count, district, town and city items
 * share a circle with a name and a count, and range items use a small circle showing their ID.
 * Each layout is inflated once and reused, so its text must be set right before
 * BitmapDescriptorFactory.fromView snapshots it.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.content.Context
import android.view.View
import android.widget.TextView
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.feature.map.ItemMarkerViewModel.CityItem
import com.telveza.vrhouse.decorate.feature.map.ItemMarkerViewModel.CommunityItem
import com.telveza.vrhouse.decorate.feature.map.ItemMarkerViewModel.DistrictItem
import com.telveza.vrhouse.decorate.feature.map.ItemMarkerViewModel.RangeItem
import com.telveza.vrhouse.decorate.feature.map.ItemMarkerViewModel.TownItem
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer

class MarkerClusterRenderer constructor(
    val context: Context,
    map: TencentMap,
    clusterManager: ClusterManager<ItemMarkerViewModel>
) :
    DefaultClusterRenderer<ItemMarkerViewModel>(context, map, clusterManager) {

    /**
     * Inflated on first use and shared by every community marker, so each render overwrites its
     * text before taking a snapshot.
     */
    private val layoutCommunity by lazy {
        View.inflate(context, R.layout.view_map_community, null)
    }

    private val layoutCircle by lazy {
        View.inflate(context, R.layout.view_map_circle, null)
    }

    private val layoutSmallCircle by lazy {
        View.inflate(context, R.layout.view_map_circle_small, null)
    }

    init {
        // Sets the size threshold the default renderer uses to decide between drawing a group as a
        // cluster or as separate markers.
        setMinClusterSize(5)
        // Ascending size thresholds the default renderer uses to group cluster counts.
        setBuckets(intArrayOf(5, 10, 20, 50, 100))
    }

    override fun getMarker(cluster: Cluster<ItemMarkerViewModel>?): Marker {
        val marker = super.getMarker(cluster)
        // Clears the animation so cluster markers appear without the default transition.
        marker.setAnimation(null)
        return marker
    }

    override fun getMarker(item: ItemMarkerViewModel?): Marker {
        // Passes straight to the superclass lookup for a single item, with none of the animation
        // change made above.
        return super.getMarker(item as ClusterItem?)
    }

    /**
     * Called before a single item's marker is created. It fills the matching layout, sets it as
     * the icon, makes the marker visible and tags it with the item itself. A null or unmatched
     * item leaves the options unchanged. A null markerOptions still updates the shared layout's
     * text but sets nothing.
     */
    override fun onBeforeClusterItemRendered(
        itemMarkerViewModel: ItemMarkerViewModel?,
        markerOptions: MarkerOptions?
    ) {
        if (itemMarkerViewModel is CommunityItem) {
            layoutCommunity.apply {
                val name = itemMarkerViewModel.community.name
                // Names shorter than 8 characters are shown in full. Longer names keep their first
                // 7 characters plus "...". For example, an 8-character name with count 12 shows 7
                // characters, then "...", then "（12）".
                val newName =
                    if (name.length < 8) name + "（" + itemMarkerViewModel.community.count + "）" else name.subSequence(
                        0,
                        7
                    ).toString() + "..." + "（" + itemMarkerViewModel.community.count + "）"
                this.findViewById<TextView>(R.id.stv_active).text = newName
            }
            // fromView captures the view as it is now, so the shared layout can be refilled for
            // the next item.
            markerOptions?.icon(BitmapDescriptorFactory.fromView(layoutCommunity))?.visible(true)
                ?.tag(itemMarkerViewModel)
        } else if (itemMarkerViewModel is DistrictItem) {
            layoutCircle.apply {
                val name = itemMarkerViewModel.district.name
                // Names of up to 3 characters are shown in full. A 5-character name shows its
                // first 3 characters followed by "...". Length counts UTF-16 units.
                this.findViewById<TextView>(R.id.tv_city_name).text =
                    if (name.length <= 3) name else name.subSequence(0, 3).toString() + "..."
                this.findViewById<TextView>(R.id.tv_community_count).text =
                    "${itemMarkerViewModel.district.count}个楼盘"
            }
            markerOptions?.icon(BitmapDescriptorFactory.fromView(layoutCircle))?.visible(true)
                ?.tag(itemMarkerViewModel)
        } else if (itemMarkerViewModel is TownItem) {
            // Same circle layout and truncation rule as districts; only the source model differs.
            layoutCircle.apply {

                val name = itemMarkerViewModel.town.name
                this.findViewById<TextView>(R.id.tv_city_name).text =
                    if (name.length <= 3) name else name.subSequence(0, 3).toString() + "..."
                this.findViewById<TextView>(R.id.tv_community_count).text =
                    "${itemMarkerViewModel.town.count}个楼盘"
            }
            markerOptions?.icon(BitmapDescriptorFactory.fromView(layoutCircle))?.visible(true)
                ?.tag(itemMarkerViewModel)
        } else if (itemMarkerViewModel is CityItem) {
            // Same circle layout and truncation rule again, this time for city models.
            layoutCircle.apply {
                val name = itemMarkerViewModel.city.name
                this.findViewById<TextView>(R.id.tv_city_name).text =
                    if (name.length <= 3) name else name.subSequence(0, 3).toString() + "..."
                this.findViewById<TextView>(R.id.tv_community_count).text =
                    "${itemMarkerViewModel.city.count}个楼盘"
            }
            markerOptions?.icon(BitmapDescriptorFactory.fromView(layoutCircle))?.visible(true)
                ?.tag(itemMarkerViewModel)
        } else if (itemMarkerViewModel is RangeItem) {
            layoutSmallCircle.apply {
                // A RangeItem has no model, so its ID fills the number before the fixed suffix.
                this.findViewById<TextView>(R.id.stv_active).text = "${itemMarkerViewModel.ID}个楼盘"
            }
            markerOptions?.icon(BitmapDescriptorFactory.fromView(layoutSmallCircle))?.visible(true)
                ?.tag(itemMarkerViewModel)
        }
    }
}
