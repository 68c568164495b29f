/*
 * Builds an ErrorMessage event from a message, an error code stored through the long overload, and
 * a detail string.
 */
package com.mirivex.app.util.sensorsdata.event;

public class ErrorMessageEvent extends SensorsDataEvent{


    public ErrorMessageEvent(String message, int errorCode, String errorDetail) {
        super("ErrorMessage");

        addProperty("Message",message);
        addProperty("ErrorCode",errorCode);
        addProperty("ErrorDetail",errorDetail);
    }
}
