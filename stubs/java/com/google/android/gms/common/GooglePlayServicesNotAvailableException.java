// Stand-in for Google Play services' GooglePlayServicesNotAvailableException (see ConnectionResult):
// thrown where the Play services app is needed and missing, as on these machines.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
