/*
 * Checked exception that pairs an ErrorCode with its message; the message also becomes the
 * exception message.
 */
package com.mirivex.share.server;

public class RequestError extends Exception {

    ErrorCode code;
    String message;

    public RequestError(ErrorCode code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
