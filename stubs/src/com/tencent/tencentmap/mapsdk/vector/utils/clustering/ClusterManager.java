// Stand-in for the Tencent map SDK's clustering utils ClusterManager: holds the algorithm with the
// items and the renderer. cluster() groups the items for the map's current zoom on a worker thread
// (under the read side of the lock `e` that guards the algorithm's items; writers take its write
// side) and hands the groups to the renderer on the main thread. A camera move that changes the
// zoom groups them again. cancel() stops it for good.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.Algorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.ClusterRenderer;
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ClusterManager<T extends ClusterItem> {
    /** Guards the algorithm's items. */
    public final ReadWriteLock e = new ReentrantReadWriteLock();

    private final TencentMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile Algorithm<T> algorithm;
    private volatile ClusterRenderer<T> renderer;
    private volatile boolean clusterEnabled = true;
    private volatile boolean cancelled;
    private float lastZoom = -1f;

    public ClusterManager(Context context, TencentMap map) {
        this.map = map;
        this.algorithm = new NonHierarchicalDistanceBasedAlgorithm<>(context);
        this.renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setClusterEnabled(boolean enabled) {
        clusterEnabled = enabled;
    }

    public boolean isClusterEnabled() {
        return clusterEnabled;
    }

    public void setAlgorithm(Algorithm<T> algorithm) {
        e.writeLock().lock();
        try {
            if (this.algorithm != null) {
                algorithm.addItems(this.algorithm.getItems());
            }
            this.algorithm = algorithm;
        } finally {
            e.writeLock().unlock();
        }
        cluster();
    }

    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer = renderer;
        cluster();
    }

    public void onCameraChangeFinished(CameraPosition position) {
        if (position != null && position.zoom != lastZoom) {
            lastZoom = position.zoom;
            cluster();
        }
    }

    public void cluster() {
        if (cancelled) {
            return;
        }
        final float zoom = map.getCameraPosition().zoom;
        worker.execute(() -> {
            Set<? extends Cluster<T>> clusters;
            e.readLock().lock();
            try {
                clusters = algorithm.getClusters(zoom);
            } finally {
                e.readLock().unlock();
            }
            main.post(() -> {
                if (!cancelled) {
                    renderer.onClustersChanged(clusters);
                }
            });
        });
    }

    public void cancel() {
        cancelled = true;
        worker.shutdownNow();
    }
}
