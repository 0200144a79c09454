// Stand-in for the Tencent map SDK's VisibleRegion: the part of the world the map view shows.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }

    @Override
    public String toString() {
        return "VisibleRegion(north=" + latLngBounds.getLatNorth() + ", south=" + latLngBounds.getLatSouth()
                + ", west=" + latLngBounds.getLonWest() + ", east=" + latLngBounds.getLonEast() + ")";
    }
}
