/*
 * Describes an authenticated POST call to v3_10/user/daily_login_add_score that sends no
 * parameters and reads a single integer, score, from the reply. With no request fields,
 * requestEquals treats any two instances as the same request, while equals compares the parsed
 * score.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DailyLoginAddScoreMessage extends APIBase implements APIDefinition,Serializable {

    /**
     * Reply field; it stays null until a reply containing score is parsed.
     */
    protected Integer score;


    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson(JSONObject json) throws Exception {
        // A reply without score fails before anything changes, so the earlier score and timestamp
        // are kept.
        if (!json.has("score")) {
            throw new ParameterCheckFailException("score is missing in api DailyLoginAddScore");
        }
        // getInt accepts a number or a numeric string and throws JSONException otherwise.
        score = json.getInt("score");
        _response_at = new Date();
    }


    
    @Override
    public Map<String,Object> getParams(){
        // Always an empty map; the call needs no inputs, so no checks are done.
        Map<String,Object> params = new HashMap<String, Object>();
        return params;
    }

    @Override
    public Map<String,File> getFiles(){
        return new HashMap<>();
    }

    public String api() {
        return getApi();
    }
    public Integer getScore() {
        return score;
    }
    
    

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof DailyLoginAddScoreMessage)) {
            return false;
        }
        DailyLoginAddScoreMessage that = (DailyLoginAddScoreMessage) o;
        if (score == null && that.score != null) {
            return false;
        }
        if (score != null && !score.equals(that.score)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof DailyLoginAddScoreMessage)) {
            return false;
        }
        DailyLoginAddScoreMessage that = (DailyLoginAddScoreMessage) o;
        return true;
    }

    /**
     * Returned by api() as the endpoint path.
     */
    public static String getApi() {
        return "v3_10/user/daily_login_add_score";
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public boolean forceHttps() {
        return false;
    }
    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }
}
