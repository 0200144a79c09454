// Stand-in for the Tencent map SDK's TencentMap (a plain stand-in: no map tiles here). Holds the
// camera (centre and zoom) and the markers its MapView draws, answers the projection of the view
// on a Web Mercator plane, and tells the app's listeners of camera moves and marker taps.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.PointF;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TencentMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinished(CameraPosition cameraPosition);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final MapView view;
    private CameraPosition camera = new CameraPosition(new LatLng(39.908692, 116.397477), 10f);
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;

    TencentMap(MapView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.position.zoom));
        camera = new CameraPosition(update.position.target, zoom);
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinished(camera);
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this, view.viewWidth(), view.viewHeight(), view.density());
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> {
            markers.remove(added[0]);
            view.postInvalidate();
        });
        markers.add(added[0]);
        view.postInvalidate();
        return added[0];
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only the flag is kept in this stub, so no own-position dot ever appears, unlike the SDK,
     * which shows its location layer when this is on.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * The style is stored but nothing reads it here, so no location picture is drawn.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    List<Marker> markers() {
        return markers;
    }

    void clear() {
        markers.clear();
    }

    /** A drag of the view by (dx, dy) pixels moves the centre the other way. */
    void panBy(float dx, float dy, boolean finished) {
        double size = worldSize(camera.zoom, view.density());
        PointF c = toWorld(camera.target, size);
        camera = new CameraPosition(fromWorld(c.x - dx, c.y - dy, size), camera.zoom);
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            if (finished) {
                cameraChangeListener.onCameraChangeFinished(camera);
            }
        }
    }

    boolean tapped(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    // Web Mercator: the world is a square of 256 dp at zoom 0, doubling with each zoom level.
    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    static PointF toWorld(LatLng latLng, double size) {
        double x = (latLng.longitude + 180.0) / 360.0 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new PointF((float) x, (float) y);
    }

    static LatLng fromWorld(double x, double y, double size) {
        double lng = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }
}
