/*
 * Converts points between coordinate systems and measures distances. delta evaluates transformLat
 * and transformLng around 105 E, 35 N, then turns the results from metres into degrees on the
 * ellipsoid given by A and EE. wgs84_to_gcj02 adds that offset and gcj02_to_wgs84 subtracts it.
 * The BD-09 step removes a small shift and a radius and angle correction without passing through
 * WGS-84. Distances use the haversine formula on a sphere of radius EARTH_RADIUS.
 */
package com.mirivex.app.util;

import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Conversions between WGS-84 (GPS and the map), GCJ-02 (the server's coordinates) and BD-09.
 * Points outside China are the same in WGS-84 and GCJ-02 and are returned unchanged.
 */
public class LocationUtil {

    private static final double PI = Math.PI;
    /**
     * Scales the coordinates inside the BD-09 sine and cosine corrections.
     */
    private static final double X_PI = PI * 3000.0 / 180.0;
    // Krasovsky 1940 ellipsoid
    private static final double A = 6378245.0;
    /**
     * The squared eccentricity of that ellipsoid.
     */
    private static final double EE = 0.00669342162296594323;
    /**
     * The equatorial radius in metres, used here as the radius of a sphere.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    public static LatLng wgs84_to_gcj02(LatLng wgs) {
        if (outOfChina(wgs.latitude, wgs.longitude)) {
            // Returns a new LatLng with the same values.
            return new LatLng(wgs.latitude, wgs.longitude);
        }
        double[] d = delta(wgs.latitude, wgs.longitude);
        return new LatLng(wgs.latitude + d[0], wgs.longitude + d[1]);
    }

    /**
     * The inverse is not closed-form: the offset at the GCJ-02 point is subtracted, which lands
     * within a few metres of the original point.
     */
    public static LatLng gcj02_to_wgs84(LatLng gcj) {
        if (outOfChina(gcj.latitude, gcj.longitude)) {
            return new LatLng(gcj.latitude, gcj.longitude);
        }
        double[] d = delta(gcj.latitude, gcj.longitude);
        return new LatLng(gcj.latitude - d[0], gcj.longitude - d[1]);
    }

    public static LatLng bd09_To_Gcj02(LatLng bd) {
        // Removes the fixed BD-09 shift first, then the radius and angle corrections; the result
        // gets no out-of-China check.
        double x = bd.longitude - 0.0065;
        double y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // z and theta are polar coordinates with longitude as x, so sine gives latitude and cosine
        // gives longitude.
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * Great-circle distance in metres.
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // The haversine angle times the radius gives the distance: one degree along a meridian
        // comes to about 111319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS;
    }

    /**
     * Below 1000 m whole metres ("850m"), from there kilometres with one decimal ("1.2km").
     */
    public static String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + "m";
        }
        // 1234 gives "1.2km"; Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.1fkm", meters / 1000.0);
    }

    private static boolean outOfChina(double lat, double lng) {
        // A plain rectangle of latitude and longitude, not a border outline.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double[] delta(double lat, double lng) {
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        // radLat sets the radii: the latitude offset is divided by the meridian radius
        // A(1-EE)/(1-EE sin²)^1.5, and the longitude offset by A/√(1-EE sin²) times cos.
        double radLat = lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{dLat, dLng};
    }

    /**
     * x and y are offsets from 105 E and 35 N; the result is a shift in metres.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
