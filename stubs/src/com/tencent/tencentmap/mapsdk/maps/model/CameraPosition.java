// Stand-in for the Tencent map SDK's CameraPosition: where the map camera looks (centre and zoom).
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "CameraPosition(target=" + target + ", zoom=" + zoom + ")";
    }
}
