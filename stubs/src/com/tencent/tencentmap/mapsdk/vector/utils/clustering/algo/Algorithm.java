// Stand-in for the Tencent map SDK's clustering utils Algorithm: holds the items and groups them
// for a zoom level.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo;

import com.tencent.tencentmap.mapsdk.vector.utils.clustering.Cluster;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    void addItems(Collection<T> items);

    void removeItem(T item);

    Collection<T> getItems();

    Set<? extends Cluster<T>> getClusters(double zoom);
}
