// Stand-in for Google Play services' GooglePlayServicesRepairableException (see ConnectionResult).
package com.google.android.gms.common;

import android.content.Intent;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(int connectionStatusCode, String msg, Intent intent) {
        super(msg);
    }
}
