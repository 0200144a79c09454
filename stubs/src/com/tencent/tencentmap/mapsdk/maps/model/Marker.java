// Stand-in for the Tencent map SDK's Marker: a picture pinned at a position on the map, carrying the
// app's tag; removing it takes it off the map that holds it.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final boolean visible;
    private final Object tag;
    private Runnable onRemove;

    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.position;
        this.icon = options.icon;
        this.visible = options.visible;
        this.tag = options.tag;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public Object getTag() {
        return tag;
    }

    /** Markers here appear without animation; null clears the (absent) animation. */
    public void setAnimation(Object animation) {
    }

    public void remove() {
        if (onRemove != null) {
            onRemove.run();
            onRemove = null;
        }
    }
}
