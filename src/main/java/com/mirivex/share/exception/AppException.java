package com.mirivex.share.exception;

import com.mirivex.generatedAPI.api.ErrorCodes;

/**
 * An error raised on the client side. Its code is an AppError value, or a server error code for a
 * NetworkException built from a server reply.
 */
public class AppException extends Exception {

    private static final long serialVersionUID = 1L;

    private int code = AppError.APP_ERROR_NONE.getValue();

    public enum AppError {
        APP_ERROR_NONE(ErrorCodes.ERROR_CLIENT_INTERNAL_ERROR.value),
        APP_ERROR_NETWORK(ErrorCodes.ERROR_CONNECT_FAIL.value),
        APP_ERROR_JSON(ErrorCodes.ERROR_BAD_RESPONSE.value),
        APP_ERROR_PARAMETER(ErrorCodes.ERROR_INVALID_PARAMETERS.value);

        private final int value;

        AppError(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public AppException() {
        super();
    }

    public AppException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
