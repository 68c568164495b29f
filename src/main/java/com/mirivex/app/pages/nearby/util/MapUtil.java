package com.mirivex.app.pages.nearby.util;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mirivex.app.util.CommonUtils;

import java.util.List;

public class MapUtil {

    /**
     * Takes each marker off the map and then empties the list. A list that CommonUtils.isEmptyList
     * reports empty is left untouched. A null element would throw partway through.
     */
    public static void removeOverlays(List<Marker> list) {
        if (CommonUtils.isEmptyList(list)) {
            return;
        }
        for (Marker itemOverlay : list) {
            itemOverlay.remove();
        }
        list.clear();
    }

    /**
     * 地球平均半径，米
     */
    private static final double EARTH_RADIUS = 6371009;

    /**
     * 获取两点间的距离
     */
    public static double getDistance(LatLng latLngStart, LatLng latLngEnd) {
        // Great-circle distance in metres. For example, two points one degree of latitude apart
        // give 0.017453 rad × 6371009 ≈ 111,195 m.
        return computeAngleBetween(latLngStart, latLngEnd) * EARTH_RADIUS;
    }

    /**
     * Returns the angle (in radians) between two points.
     */
    private static double computeAngleBetween(LatLng from, LatLng to) {
        return distanceRadians(Math.toRadians(from.latitude),
                Math.toRadians(from.longitude), Math.toRadians(to.latitude),
                Math.toRadians(to.longitude));
    }

    /**
     * @param lat1 纬度
     * @param lng1 经度
     */
    private static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
        // hav is even, so swapping the two points gives the same result.
        return arcHav(havDistance(lat1, lat2, lng1 - lng2));
    }

    /**
     * Returns the angle of the arc (in radians) that has the given haversine
     */
    private static double arcHav(double x) {
        return 2 * Math.asin(Math.sqrt(x));
    }

    /**
     * Returns the haversine of the angular distance between two points (arguments in radians)
     *
     * @param lat1 纬度
     * @param dLon 经度差
     */
    private static double havDistance(double lat1, double lat2, double dLon) {
        // Haversine formula: hav(Δlat) + cos(lat1)·cos(lat2)·hav(Δlng).
        return hav(lat1 - lat2) + hav(dLon) * Math.cos(lat1) * Math.cos(lat2);
    }

    /**
     * 将一个角度的一半的正弦求平方得出系数
     *
     * @param x 角度
     */
    private static double hav(double x) {
        double sinus = Math.sin(x * 0.5D);
        return sinus * sinus;
    }

    /**
     * Zoom bands: below 7 → 1, 7 up to 10 → 2, 10 up to 12 → 3, 12 and above → 4.
     */
    public static int getScaleLevel(float zoom) {
        if (zoom < 7) {
            return 1;
        } else if (zoom < 10) {
            return 2;
        } else if (zoom < 12) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Returns the zoom where the level's band ends, so getScaleLevel(getScaledZoom(1)) is 2, not
     * 1. Levels 0, 3, 4 and any negative value all give 12.
     */
    public static float getScaledZoom(int scaleLevel) {
        if (scaleLevel == 0) {
            return 12.0f;
        } else if (scaleLevel == 1) {
            return 7.0f;
        } else if (scaleLevel == 2) {
            return 10.0f;
        } else if (scaleLevel > 2) {
            return 12.0f;
        }
        return 12.0f;
    }
}
