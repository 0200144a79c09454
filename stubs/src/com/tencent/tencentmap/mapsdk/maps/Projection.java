// Stand-in for the Tencent map SDK's Projection: turns between the map view's pixels and positions
// for the camera it was taken at.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.PointF;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.VisibleRegion;

public class Projection {
    private final double size;
    private final PointF center;
    private final int width;
    private final int height;

    Projection(TencentMap map, int width, int height, float density) {
        this.size = TencentMap.worldSize(map.getCameraPosition().zoom, density);
        this.center = TencentMap.toWorld(map.getCameraPosition().target, size);
        this.width = width;
        this.height = height;
    }

    /**
     * Only the bounds of the two corner pixels are given, since this stub's map never rotates or
     * tilts, unlike the SDK's.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng topLeft = fromScreen(0, 0);
        LatLng bottomRight = fromScreen(width, height);
        return new VisibleRegion(new LatLngBounds(topLeft, bottomRight));
    }

    PointF toScreen(LatLng latLng) {
        PointF w = TencentMap.toWorld(latLng, size);
        return new PointF(w.x - center.x + width / 2f, w.y - center.y + height / 2f);
    }

    private LatLng fromScreen(float x, float y) {
        return TencentMap.fromWorld(center.x + x - width / 2.0, center.y + y - height / 2.0, size);
    }
}
