// Stand-in for Google Play services' FusedLocationProviderClient: play-services-location is served
// (17.0.0, on AndroidX and basement 17.0.0), but locating needs the Play services app, which these
// machines lack. The last location comes from Android's own LocationManager, the newest fix of its
// providers, or null when there is none, as a finished task of play-services-tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** Needs ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION, as the real client does. */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            if (manager != null) {
                for (String provider : manager.getProviders(true)) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(best);
    }
}
