// Stand-in for the Tencent map SDK's clustering utils ClusterItem: a thing placed on the map that
// may be grouped with its neighbours.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
