// Stand-in for the Tencent map SDK's MarkerOptions: what a marker is made of before it is added.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    boolean visible = true;
    Object tag;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions tag(Object tag) {
        this.tag = tag;
        return this;
    }
}
