// Stand-in for Google Maps' SupportMapFragment (see GoogleMap): a support fragment whose view
// draws the stand-in map's lines and markers and passes taps to it.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.Dash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike the real fragment, whose view shows map tiles, this view only draws the lines and markers
 * it has been given on a flat background.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext());
    }

    /** The callback is told on the main thread, after this call returns. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    private final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int touchSlop;
        private float downX;
        private float downY;

        MapView(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            // A flat fill stands in for the map tiles the real map draws.
            setBackgroundColor(0xffe9e5dc);
        }

        private List<Marker> markersBottomUp() {
            List<Marker> sorted = new ArrayList<>(map.markers);
            Collections.sort(sorted, new Comparator<Marker>() {
                @Override
                public int compare(Marker a, Marker b) {
                    return Float.compare(a.getZIndex(), b.getZIndex());
                }
            });
            return sorted;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map == null) {
                return;
            }
            Projection projection = map.getProjection();
            List<Polyline> lines = new ArrayList<>(map.polylines);
            Collections.sort(lines, new Comparator<Polyline>() {
                @Override
                public int compare(Polyline a, Polyline b) {
                    return Float.compare(a.getZIndex(), b.getZIndex());
                }
            });
            for (Polyline line : lines) {
                Path path = new Path();
                List<LatLng> points = line.getPoints();
                for (int i = 0; i < points.size(); i++) {
                    Point p = projection.toScreenLocation(points.get(i));
                    if (i == 0) {
                        path.moveTo(p.x, p.y);
                    } else {
                        path.lineTo(p.x, p.y);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.getWidth());
                paint.setColor(line.getColor());
                paint.setPathEffect(dashes(line.getPattern()));
                canvas.drawPath(path, paint);
            }
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            for (Marker marker : markersBottomUp()) {
                Point p = projection.toScreenLocation(marker.getPosition());
                Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getResources()) : null;
                if (icon != null) {
                    canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
                } else {
                    paint.setColor(0xffea4335);
                    // With no icon set, this stub draws a plain red circle; the real map draws its
                    // default pin.
                    canvas.drawCircle(p.x, p.y - defaultMarkerRadius(), defaultMarkerRadius(), paint);
                }
            }
        }

        private float defaultMarkerRadius() {
            return 10 * getResources().getDisplayMetrics().density;
        }

        private DashPathEffect dashes(List<PatternItem> pattern) {
            if (pattern == null || pattern.isEmpty()) {
                return null;
            }
            // Dash and gap lengths alternate; two items of one kind in a row add up.
            List<Float> intervals = new ArrayList<>();
            boolean wantDash = true;
            for (PatternItem item : pattern) {
                boolean isDash = item instanceof Dash;
                if (isDash != wantDash) {
                    if (intervals.isEmpty()) {
                        intervals.add(0f);
                    } else {
                        int last = intervals.size() - 1;
                        intervals.set(last, intervals.get(last) + item.length);
                        continue;
                    }
                }
                intervals.add(item.length);
                wantDash = !isDash;
            }
            if (intervals.size() % 2 != 0) {
                intervals.add(0f);
            }
            float[] array = new float[intervals.size()];
            for (int i = 0; i < array.length; i++) {
                array[i] = intervals.get(i);
            }
            return new DashPathEffect(array, 0);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only taps are handled here, so drags and pinches never move the camera, unlike the
            // real map's pan and zoom gestures.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    return true;
                case MotionEvent.ACTION_UP:
                    if (map != null && Math.abs(event.getX() - downX) <= touchSlop
                            && Math.abs(event.getY() - downY) <= touchSlop) {
                        performClick();
                        tap((int) event.getX(), (int) event.getY());
                    }
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }

        private void tap(int x, int y) {
            Projection projection = map.getProjection();
            List<Marker> sorted = markersBottomUp();
            for (int i = sorted.size() - 1; i >= 0; i--) {
                Marker marker = sorted.get(i);
                Point p = projection.toScreenLocation(marker.getPosition());
                Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getResources()) : null;
                float halfWidth = icon != null ? icon.getWidth() / 2f : defaultMarkerRadius();
                float height = icon != null ? icon.getHeight() : 2 * defaultMarkerRadius();
                if (x >= p.x - halfWidth && x <= p.x + halfWidth && y >= p.y - height && y <= p.y) {
                    map.onTap(marker, null);
                    return;
                }
            }
            map.onTap(null, projection.fromScreenLocation(new Point(x, y)));
        }
    }
}
