// Stand-in for the Tencent map SDK's MyLocationStyle: the picture of the user's own position.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {
    private BitmapDescriptor icon;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
