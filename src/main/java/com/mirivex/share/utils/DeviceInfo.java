package com.mirivex.share.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The display size of an activity's screen, in pixels, and its density.
 */
public class DeviceInfo {

    private final DisplayMetrics metrics;

    public DeviceInfo(Activity activity) {
        metrics = activity.getResources().getDisplayMetrics();
    }

    public int getDeviceWidth() {
        return metrics.widthPixels;
    }

    public int getDeviceHeight() {
        return metrics.heightPixels;
    }

    public float getDeviceDensity() {
        return metrics.density;
    }
}
