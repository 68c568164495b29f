// Stand-in for Google Maps' GoogleMap: play-services-maps is served (17.0.0, on AndroidX and
// basement 17.0.0), but drawing a map needs the Play services app and its tiles, which these
// machines lack. It keeps the markers and lines it is given, draws them on a plain background,
// answers projection calls by Mercator math, hands taps to the marker and map click listeners,
// and tells the camera-idle listener on the main thread after each camera move. Like the real map
// it must be used on the main thread.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final SupportMapFragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            View view = fragment.getView();
            if (view != null) {
                view.invalidate();
            }
        }
    };
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }

    private float density() {
        View view = fragment.getView();
        return (view != null ? view.getResources() : Resources.getSystem()).getDisplayMetrics().density;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** Kept for the caller; the stand-in shows no info windows, so it is never told. */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in draws no location dot: only the main-thread rule is kept. */
    public void setMyLocationEnabled(boolean enabled) {
        checkMainThread();
    }

    public CameraPosition getCameraPosition() {
        checkMainThread();
        return camera;
    }

    public Projection getProjection() {
        checkMainThread();
        View view = fragment.getView();
        return new Projection(camera, view != null ? view.getWidth() : 0, view != null ? view.getHeight() : 0, density());
    }

    /** Moves the camera at once (no animation here), then tells the camera-idle listener. */
    public void animateCamera(CameraUpdate update) {
        checkMainThread();
        View view = fragment.getView();
        CameraPosition next = update.apply(camera, view != null ? view.getWidth() : 0,
                view != null ? view.getHeight() : 0, density());
        camera = new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
        redraw.run();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        checkMainThread();
        Marker marker = new Marker(options, markers, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        checkMainThread();
        Polyline polyline = new Polyline(options, polylines, redraw);
        polylines.add(polyline);
        redraw.run();
        return polyline;
    }

    /** Removes every marker and line. */
    public void clear() {
        checkMainThread();
        markers.clear();
        polylines.clear();
        redraw.run();
    }

    /** A tap on the map view: the top marker under it is clicked, else the map. */
    void onTap(Marker marker, LatLng latLng) {
        if (marker != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(latLng);
        }
    }
}
