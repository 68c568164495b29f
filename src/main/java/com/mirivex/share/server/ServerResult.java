/*
 * Immutable outcome of a server call. An error gives success false, the error's resolved message
 * and no result; a result gives success true, no code and an empty message.
 */
package com.mirivex.share.server;

import com.mirivex.generatedAPI.template.APIDefinition;

public class ServerResult<T extends APIDefinition> {
    public final boolean success;
    public final ErrorCode code;
    public final String message;
    public final T result;

    ServerResult(ErrorCode error) {
        this.code = error;
        this.message = error.getMessage();
        this.result = null;
        this.success = false;
    }

    ServerResult(T result) {
        this.code = null;
        this.message = "";
        this.result = result;
        this.success = true;
    }
}
