/*
 * Map helpers: a fixed default location, and two mappings between a map zoom value and a coarse
 * scale level.
 */
package com.mirivex.app.util;

import android.location.Location;

public class MapUtils {

    /**
     * Builds a new Location with fixed coordinates on each call, so callers may modify it.
     */
    public static final Location getDefaultLocation(){
        Location location = new Location("tw");
        location.setLatitude(25.030724);
        location.setLongitude(121.520076);
        return location;
    }
    /**
     * Buckets zoom at thresholds 8, 11 and 13: 7.9 gives 1, 10.5 gives 2, 12 gives 3, and 13 or
     * more gives 4.
     */
    public static int getScaleLevel(float zoom){
        if (zoom < 8) {
            return 1;
        } else if (zoom < 11) {
            return 2;
        } else if (zoom < 13) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Not the inverse of getScaleLevel: level 2 gives zoom 12, which getScaleLevel maps to 3.
     * Level 0 gives 13, and any level above 6 or below 0 gives 19.
     */
    public static float getScaledZoom(int scaleLevel){
        if (scaleLevel == 0) {
            return 13;
        } else if (scaleLevel == 1) {
            return 10;
        } else if (scaleLevel == 2) {
            return 12;
        } else if (scaleLevel == 3) {
            return 15;
        } else if (scaleLevel == 4) {
            return 16;
        } else if (scaleLevel == 5) {
            return 17;
        } else if (scaleLevel == 6) {
            return 18;
        } else {
            return 19;
        }
    }
}
