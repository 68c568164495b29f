/*
 * Exception that carries a message name, an error text and a numeric code, and also passes the
 * text and code to its AppException parent. Each construction logs the message name and code at
 * error level to the Android log.
 */
package com.mirivex.share.exception;

import android.util.Log;

public class NetworkException extends AppException {

    private static final long serialVersionUID = 1L;
    private String messageName;
    private int code;
    private String errorMsg;

    public NetworkException(String messageName, String errorMsg, int code) {
        super(errorMsg, code);
        this.messageName = messageName;
        this.code = code;
        this.errorMsg = errorMsg;

        Log.e("messageName:code", "" + messageName + "   " + code);
    }

    public String getMessageName() {
        return messageName;
    }

    @Override
    public int getCode() {
        return code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
