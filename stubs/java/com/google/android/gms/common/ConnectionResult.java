// Stand-in for Google Play services' ConnectionResult (play-services-basement, served by no
// reachable registry): the outcome of a connection attempt.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
