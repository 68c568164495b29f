package com.mirivex.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The map shows WGS-84 while the server keeps GCJ-02: points in China are shifted by a few hundred
 * metres and come back on the way home; points abroad stay as they are.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationUtilTest {

    private static double metres(LatLng a, LatLng b) {
        return LocationUtil.getDistance(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    @Test
    public void chinaIsShiftedAndTheWayBackLandsWithinMetres() {
        LatLng wgs = new LatLng(39.908692, 116.397477);
        LatLng gcj = LocationUtil.wgs84_to_gcj02(wgs);
        double shift = metres(wgs, gcj);
        assertTrue("shift " + shift, shift > 300 && shift < 700);
        // the shift is to the north-east around Beijing
        assertTrue(gcj.latitude > wgs.latitude && gcj.longitude > wgs.longitude);

        LatLng back = LocationUtil.gcj02_to_wgs84(gcj);
        assertTrue("error " + metres(wgs, back), metres(wgs, back) < 5);
    }

    @Test
    public void pointsAbroadStayUnchanged() {
        LatLng paris = new LatLng(48.8584, 2.2945);
        assertEquals(paris, LocationUtil.wgs84_to_gcj02(paris));
        assertEquals(paris, LocationUtil.gcj02_to_wgs84(paris));
    }

    @Test
    public void baiduPointsMoveBackToGcj() {
        LatLng gcj = LocationUtil.bd09_To_Gcj02(new LatLng(39.915, 116.404));
        assertEquals(39.9087, gcj.latitude, 0.0005);
        assertEquals(116.3975, gcj.longitude, 0.0005);
    }

    @Test
    public void distancesAndTheirText() {
        // one degree of latitude
        assertEquals(111195, LocationUtil.getDistance(30, 120, 31, 120), 300);
        assertEquals("850m", LocationUtil.formatDistance(850));
        assertEquals("1.2km", LocationUtil.formatDistance(1234));
    }
}
