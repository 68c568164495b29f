// Stand-in for SensorsData analytics' InvalidDataException (see SensorsDataAPI).
package com.sensorsdata.analytics.android.sdk.exceptions;

public class InvalidDataException extends Exception {
    public InvalidDataException(String message) {
        super(message);
    }
}
