// Stand-in for Google Play services' LocationServices (play-services-location needs the Play
// services app, which these machines lack): gives the FusedLocationProviderClient stand-in.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
