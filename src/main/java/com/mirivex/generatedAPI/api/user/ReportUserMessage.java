/*
 * Describes a POST request that carries one user id and reads nothing from its JSON reply beyond
 * stamping the reply time. The id is set through the constructor or setUserId, checked for null in
 * getParams, and sent as user_id. getFiles is always empty. equals and requestEquals both compare
 * only userId, the sole field.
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

public class ReportUserMessage extends APIBase implements APIDefinition, Serializable
{
    /**
     * Boxed, so an unset id stays null and getParams throws instead of sending it.
     */
    protected Long userId;

    @Override
    public void updateWithBinary( byte[] binary) throws Exception {
        // Every byte payload is refused; binaryResponse reports false.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson( JSONObject json) throws Exception {
        // The body is ignored; only _response_at changes.
        _response_at = new Date();
    }

    public ReportUserMessage(Long userId
    )
    {
        this.userId = userId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
        
        // A null id throws with "userId is null in v3_10/user/report_user"; otherwise the Long
        // object itself goes into the map, not its string form.
        if (userId == null)
            throw new ParameterCheckFailException("userId is null in " + this.getApi());

        params.put("user_id", userId);
        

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
    

    /**
     * Replaces the id after construction; getParams reads whatever value is current when it runs.
     */
    public void setUserId(Long userId)
    {
        this.userId = userId;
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
        if (!(obj instanceof ReportUserMessage))
        {
            return false;
        }
        ReportUserMessage other = (ReportUserMessage) obj;
        
        // Null-safe check: two null ids count as equal, one null against a value does not.
        if (this.userId == null && other.userId != null)
        {
            return false;
        }
        // Long.equals compares values, so two messages built from separate Long objects holding 42
        // are equal.
        if (this.userId != null && !(this.userId.equals(other.userId)))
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
        if (!(obj instanceof ReportUserMessage))
        {
            return false;
        }
        ReportUserMessage other = (ReportUserMessage) obj;
        
        if (this.userId == null && other.userId != null)
        {
            return false;
        }
        if (this.userId != null && !(this.userId.equals(other.userId)))
        {
            return false;
        }
        return true;
    }

    /**
     * Endpoint path shared by api() and the error messages.
     */
    public static String getApi()
    {
        return "v3_10/user/report_user";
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
