package com.mirivex.generatedAPI.template;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every message. Holds the time the last reply was parsed and the defaults for messages
 * that have no binary reply.
 */
public abstract class APIBase implements APIDefinition {

    /** Set by updateWithJson once a reply has been parsed. */
    protected Date _response_at;

    public APIBase() {
    }

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    /** Every message that defines both flags gives them the same value. */
    @Override
    public boolean mustAuth() {
        return needAuth();
    }

    /** Accepts a JSON boolean or a number (> 0 means true). */
    protected Boolean parseBoolean(JSONObject o, String key) throws JSONException {
        try {
            return o.getBoolean(key);
        } catch (JSONException e) {
            return o.getInt(key) > 0;
        }
    }
}
