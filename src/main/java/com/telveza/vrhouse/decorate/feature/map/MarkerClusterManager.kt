/*
 * Narrows the Tencent ClusterManager to ItemMarkerViewModel items and adds no behaviour of its
 * own.
 */
package com.telveza.vrhouse.decorate.feature.map

import android.content.Context
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager

class MarkerClusterManager<T : ItemMarkerViewModel>(context: Context, tencentMap: TencentMap) :
    ClusterManager<T>(context, tencentMap)
