// Stand-in for the Tencent map SDK's clustering utils NonHierarchicalDistanceBasedAlgorithm: each
// item not yet taken starts a cluster of all free items within the maximum distance (in dp on the
// Web Mercator plane at the zoom asked for), placed at the starting item.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private final List<T> items = Collections.synchronizedList(new ArrayList<>());
    private int maxDistanceAtZoom = 100;

    public NonHierarchicalDistanceBasedAlgorithm(Context context) {
    }

    public void setMaxDistanceAtZoom(int maxDistance) {
        maxDistanceAtZoom = maxDistance;
    }

    @Override
    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    @Override
    public void removeItem(T item) {
        items.remove(item);
    }

    @Override
    public Collection<T> getItems() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        double size = 256.0 * Math.pow(2, zoom);
        List<T> free = new ArrayList<>(getItems());
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        while (!free.isEmpty()) {
            T first = free.remove(0);
            double[] p = world(first.getPosition(), size);
            StaticCluster<T> cluster = new StaticCluster<>(first.getPosition());
            cluster.items.add(first);
            // An item taken by an earlier cluster stays there even when a later starting item lies
            // nearer, unlike the SDK's algorithm, which moves such an item to the nearer cluster.
            for (int i = free.size() - 1; i >= 0; i--) {
                double[] q = world(free.get(i).getPosition(), size);
                if (Math.abs(p[0] - q[0]) <= maxDistanceAtZoom && Math.abs(p[1] - q[1]) <= maxDistanceAtZoom) {
                    cluster.items.add(free.remove(i));
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    private static double[] world(LatLng latLng, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.latitude))));
        return new double[]{(latLng.longitude + 180.0) / 360.0 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
