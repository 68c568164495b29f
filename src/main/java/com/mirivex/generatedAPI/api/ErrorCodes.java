/*
 * Defines numeric error codes, each paired with a title string, and turns a raw code back into its
 * constant. The lookup map is filled once after all constants exist. parse falls back to
 * ERROR_INTERNAL_ERROR for any code the map does not hold.
 */
package com.mirivex.generatedAPI.api;

import java.util.HashMap;
import java.util.Map;

public enum ErrorCodes {

    /**
     * Codes 1 to 4 sit below the 10000 range used by the rest; every constant shares the same
     * title string.
     */
    ERROR_CLIENT_INTERNAL_ERROR(1, "DIALOG_TITLE_ERROR"),
    ERROR_CONNECT_FAIL(2, "DIALOG_TITLE_ERROR"),
    ERROR_CLIENT_NO_LOCAL_SESSION(3, "DIALOG_TITLE_ERROR"),
    ERROR_BAD_RESPONSE(4, "DIALOG_TITLE_ERROR"),

    ERROR_INTERNAL_ERROR(10000, "DIALOG_TITLE_ERROR"),
    ERROR_NOT_PERMITTED(10001, "DIALOG_TITLE_ERROR"),
    ERROR_AUTH_FAIL(10002, "DIALOG_TITLE_ERROR"),
    ERROR_INVALID_PARAMETERS(10003, "DIALOG_TITLE_ERROR"),
    ERROR_INVALID_APP_VERSION(10004, "DIALOG_TITLE_ERROR"),
    ERROR_DEPRECATED_APP_VERSION(10005, "DIALOG_TITLE_ERROR"),
    ERROR_REMOTE_API_FAIL(10006, "DIALOG_TITLE_ERROR"),

    ERROR_NO_USER(10100, "DIALOG_TITLE_ERROR"),
    ERROR_NO_USER_PHONE(10101, "DIALOG_TITLE_ERROR"),
    ERROR_USER_PHONE_EXIST(10102, "DIALOG_TITLE_ERROR"),
    ERROR_WRONG_PASSWORD(10103, "DIALOG_TITLE_ERROR"),

    ERROR_GET_VERIFY_CODE_FAIL(10120, "DIALOG_TITLE_ERROR"),
    ERROR_VERIFY_FAIL(10121, "DIALOG_TITLE_ERROR"),
    ERROR_VERIFY_CODE_EXPIRED(10122, "DIALOG_TITLE_ERROR"),

    ERROR_MAINTENANCE_MODE_ERROR(10503, "DIALOG_TITLE_ERROR"),

    ERROR_IMAGE_NOT_EXIST(10900, "DIALOG_TITLE_ERROR"),
    ERROR_CONTENT_NOT_EXIST(10901, "DIALOG_TITLE_ERROR"),

    ERROR_NOT_PERMITTED_LOGIN(10201, "DIALOG_TITLE_ERROR"),
    ERROR_NOT_PERMITTED_COMMENT(10202, "DIALOG_TITLE_ERROR"),
    ERROR_DELETED(10203, "DIALOG_TITLE_ERROR"),
    ERROR_NOT_EXIST(10204, "DIALOG_TITLE_ERROR");

    /**
     * Filled in the static block below rather than in the constructor, since an enum constructor
     * may not reference static fields. Every value is distinct, so no entry overwrites another.
     */
    private static final Map<Integer, ErrorCodes> codeMap = new HashMap<>();
    public final int value;
    public final String title;

    static {
        for(ErrorCodes code : ErrorCodes.values()) {
            codeMap.put(code.value, code);
        }
    }

    ErrorCodes(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public static ErrorCodes parse(int code) {
        ErrorCodes errorCodes = codeMap.get(code);
        if (errorCodes != null) {
            return errorCodes;
        } else {
            // Unknown codes such as 0 or 99999 fall back to ERROR_INTERNAL_ERROR (10000), so parse
            // never returns null.
            return ERROR_INTERNAL_ERROR;
        }
    }
}
