// Stand-in for the Tencent map SDK's LatLngBounds: the rectangle spanned by two corners, whichever
// corners are given.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLngBounds {
    public final LatLng northEast;
    public final LatLng southWest;

    public LatLngBounds(LatLng corner1, LatLng corner2) {
        this.northEast = new LatLng(Math.max(corner1.latitude, corner2.latitude),
                Math.max(corner1.longitude, corner2.longitude));
        this.southWest = new LatLng(Math.min(corner1.latitude, corner2.latitude),
                Math.min(corner1.longitude, corner2.longitude));
    }

    public double getLatNorth() {
        return northEast.latitude;
    }

    public double getLatSouth() {
        return southWest.latitude;
    }

    public double getLonEast() {
        return northEast.longitude;
    }

    public double getLonWest() {
        return southWest.longitude;
    }

}
