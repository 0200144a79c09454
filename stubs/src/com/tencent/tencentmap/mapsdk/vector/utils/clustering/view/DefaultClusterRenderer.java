// Stand-in for the Tencent map SDK's clustering utils DefaultClusterRenderer: replaces the map's
// markers with one marker per group. A group of at least the minimum size (while clustering is on)
// is drawn as a round bubble labelled with its size, rounded down to a bucket ("10+"); any other
// group shows each item as its own marker, whose options the subclass fills in
// onBeforeClusterItemRendered.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// T's first bound is Object so that getMarker(T) and getMarker(ClusterItem) are two methods (a
// subclass may narrow the first and still reach the second).
public class DefaultClusterRenderer<T extends Object & ClusterItem> implements ClusterRenderer<T> {
    private final Context context;
    private final TencentMap map;
    private final ClusterManager<T> clusterManager;
    private int minClusterSize = 4;
    private int[] buckets = {10, 20, 50, 100, 200, 500, 1000};
    private final Map<ClusterItem, Marker> itemMarkers = new HashMap<>();
    private final Map<Cluster<T>, Marker> clusterMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, TencentMap map, ClusterManager<T> clusterManager) {
        this.context = context;
        this.map = map;
        this.clusterManager = clusterManager;
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    public void setBuckets(int[] buckets) {
        this.buckets = buckets;
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        for (Marker marker : itemMarkers.values()) {
            marker.remove();
        }
        for (Marker marker : clusterMarkers.values()) {
            marker.remove();
        }
        itemMarkers.clear();
        clusterMarkers.clear();
        for (Cluster<T> cluster : clusters) {
            if (clusterManager.isClusterEnabled() && cluster.getSize() >= minClusterSize) {
                MarkerOptions options = new MarkerOptions(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                clusterMarkers.put(cluster, map.addMarker(options));
            } else {
                for (T item : cluster.getItems()) {
                    MarkerOptions options = new MarkerOptions(item.getPosition());
                    onBeforeClusterItemRendered(item, options);
                    itemMarkers.put(item, map.addMarker(options));
                }
            }
        }
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView bubble = new TextView(context);
        bubble.setText(bucketText(cluster.getSize()));
        bubble.setTextColor(Color.WHITE);
        bubble.setGravity(Gravity.CENTER);
        int side = (int) (44 * density);
        bubble.setMinWidth(side);
        bubble.setMinHeight(side);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        bubble.setBackground(circle);
        markerOptions.icon(BitmapDescriptorFactory.fromView(bubble));
    }

    private String bucketText(int size) {
        if (buckets.length == 0 || size < buckets[0]) {
            return String.valueOf(size);
        }
        int bucket = buckets[0];
        for (int b : buckets) {
            if (size >= b) {
                bucket = b;
            }
        }
        return bucket + "+";
    }

    /** The marker now showing the item, or null. */
    public Marker getMarker(T item) {
        return getMarker((ClusterItem) item);
    }

    public Marker getMarker(ClusterItem item) {
        return itemMarkers.get(item);
    }

    /** The bubble now showing the cluster, or null. */
    public Marker getMarker(Cluster<T> cluster) {
        return clusterMarkers.get(cluster);
    }
}
