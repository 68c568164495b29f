/*
 * Describes a POST request with no parameters and no files whose JSON reply carries a score, a
 * list of sign-day strings and a continue_day count. updateWithJson reads the three keys in that
 * order and exposes them through getters. None of them is set before a reply arrives. With nothing
 * to send, requestEquals treats any two instances as the same request, while equals compares the
 * three reply fields.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignInMessage extends APIBase implements APIDefinition, Serializable
{
    /**
     * All three fields are reply data with getters only; each stays null until updateWithJson
     * reaches it.
     */
    protected Integer score;
    protected List<String> signDays;
    protected Integer continueDay;

    @Override
    public void updateWithBinary( byte[] binary) throws Exception {
        // binaryResponse reports false, so byte payloads are always refused.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson( JSONObject json) throws Exception {
        
        // Keys are checked in the order score, sign_days, continue_day. A missing later key throws
        // after earlier fields were already assigned: a reply with score and sign_days but no
        // continue_day updates score and signDays, while continueDay and _response_at keep their
        // old values.
        if (! json.has("score"))
            throw new ParameterCheckFailException("score is missing in api SignIn");
        score = json.getInt("score");
        
        if (! json.has("sign_days"))
            throw new ParameterCheckFailException("signDays is missing in api SignIn");
        JSONArray _signDays = json.getJSONArray("sign_days");
        // A fresh list replaces any earlier one rather than extending it, so after two replies
        // only the second list remains.
        signDays = new ArrayList<>();
        // Elements are copied in array order with getString, so ["a","b"] becomes a two-element
        // list a, b. An empty array yields an empty list, not null.
        for (int i = 0; i < _signDays.length(); i++)
        {
            
            String __signDays = _signDays.getString(i);
            signDays.add(__signDays);
            
        }
        if (! json.has("continue_day"))
            throw new ParameterCheckFailException("continueDay is missing in api SignIn");
        continueDay = json.getInt("continue_day");
        
        _response_at = new Date();
    }

    @Override
    public Map<String, Object> getParams() {
        // No request parameters; the map is empty but never null.
        Map<String, Object> params = new HashMap<String, Object>();
        
        

        return params;
    }
    @Override
    public Map<String, File> getFiles() {
        Map<String, File> params = new HashMap<String, File>();
        
        

        return params;
    }

    @Override
    public String api() {
        return getApi();
    }
    

    public Integer getScore()
    {
        return score;
    }
    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * message.
     */
    public List<String> getSignDays()
    {
        return signDays;
    }
    public Integer getContinueDay()
    {
        return continueDay;
    }
    

    @Override
    public String[] methods()
    {
        return new String[]{"post"};
    }

    @Override
    public boolean equals (Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof SignInMessage))
        {
            return false;
        }
        SignInMessage other = (SignInMessage) obj;
        
        // Null-safe comparison per field: two nulls match, a null against a value fails.
        if (this.score == null && other.score != null)
        {
            return false;
        }
        if (this.score != null && !(this.score.equals(other.score)))
        {
            return false;
        }
        if (this.signDays == null && other.signDays != null)
        {
            return false;
        }
        // List.equals is order-sensitive, so ["a","b"] and ["b","a"] make two messages unequal.
        if (this.signDays != null && !(this.signDays.equals(other.signDays)))
        {
            return false;
        }
        if (this.continueDay == null && other.continueDay != null)
        {
            return false;
        }
        if (this.continueDay != null && !(this.continueDay.equals(other.continueDay)))
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean requestEquals (Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof SignInMessage))
        {
            return false;
        }
        // There are no request fields, so any non-null SignInMessage matches once the type check
        // passes.
        SignInMessage other = (SignInMessage) obj;
        
        return true;
    }

    public static String getApi()
    {
        return "v3_10/user/sign_in";
    }

    @Override
    public boolean binaryResponse()
    {
        return false;
    }

    @Override
    public boolean forceHttps()
    {
        return false;
    }

    @Override
    public boolean mustAuth()
    {
        return true;
    }

    @Override
    public boolean needAuth()
    {
        return true;
    }

    
}
