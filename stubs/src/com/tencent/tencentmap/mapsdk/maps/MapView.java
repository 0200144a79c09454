// Stand-in for the Tencent map SDK's MapView (a plain stand-in: no map tiles here). A view that
// holds one TencentMap, draws a plain ground with the map's markers at their projected positions,
// pans the camera when dragged and reports a tap on a marker to the map's click listener. The
// lifecycle calls the SDK asks for are taken; onDestroy drops the markers.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.List;

public class MapView extends FrameLayout {
    private static final int GROUND = Color.rgb(0xEE, 0xEB, 0xE3);

    private final TencentMap map = new TencentMap(this);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TencentMap getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        map.clear();
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** Before the first layout the screen's size stands for the view's. */
    int viewWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(GROUND);
        Projection projection = map.getProjection();
        for (Marker marker : map.markers()) {
            Bitmap icon = marker.isVisible() && marker.getIcon() != null
                    ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon != null) {
                // A marker's picture stands on its position, centred above it.
                PointF p = projection.toScreen(marker.getPosition());
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    panning = true;
                }
                if (panning) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY, false);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (panning) {
                    map.panBy(event.getX() - lastX, event.getY() - lastY, true);
                } else {
                    Marker hit = markerAt(event.getX(), event.getY());
                    if (hit != null) {
                        map.tapped(hit);
                    }
                }
                panning = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                panning = false;
                return true;
            default:
                return true;
        }
    }

    /** The topmost (last drawn) marker whose picture holds the point. */
    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Bitmap icon = marker.isVisible() && marker.getIcon() != null
                    ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon == null) {
                continue;
            }
            PointF p = projection.toScreen(marker.getPosition());
            if (x >= p.x - icon.getWidth() / 2f && x <= p.x + icon.getWidth() / 2f
                    && y >= p.y - icon.getHeight() && y <= p.y) {
                return marker;
            }
        }
        return null;
    }
}
