// Stand-in for Google Play services' LocationServices (see FusedLocationProviderClient): gives the
// FusedLocationProviderClient stand-in.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
