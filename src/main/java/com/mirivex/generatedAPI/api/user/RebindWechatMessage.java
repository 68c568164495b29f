/*
 * Describes one POST request that sends a union id and an open id and reads nothing from its JSON
 * reply. Both strings arrive through the constructor or the setters. getParams checks them and
 * maps them to union_id and open_id. getFiles returns an empty map, and updateWithJson only stamps
 * _response_at with the current time. The static getApi path is reused by api() and by every
 * null-check message, so the endpoint string is written once.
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

public class RebindWechatMessage extends APIBase implements APIDefinition, Serializable
{
    /**
     * Both request fields stay null until set; getParams rejects null but passes any string, empty
     * included, unchanged.
     */
    protected String unionId;
    protected String openId;

    @Override
    public void updateWithBinary( byte[] binary) throws Exception {
        // Rejects every byte payload; binaryResponse below reports false for this message.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson( JSONObject json) throws Exception {
        // The body is not read at all; only the time of the reply is recorded.
        _response_at = new Date();
    }

    public RebindWechatMessage(String unionId,
        String openId
    )
    {
        this.unionId = unionId;
        this.openId = openId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
        
        // Checks run in field order, so with both fields null the exception names unionId, e.g.
        // "unionId is null in v3_10/user/rebind_wechat", and no map is returned.
        if (unionId == null)
            throw new ParameterCheckFailException("unionId is null in " + this.getApi());

        params.put("union_id", unionId);
        if (openId == null)
            throw new ParameterCheckFailException("openId is null in " + this.getApi());

        params.put("open_id", openId);
        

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
    

    public void setUnionId(String unionId)
    {
        this.unionId = unionId;
    }
    
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }
    

    /**
     * post is the only method listed.
     */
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
        if (!(obj instanceof RebindWechatMessage))
        {
            return false;
        }
        RebindWechatMessage other = (RebindWechatMessage) obj;
        
        // Null-safe comparison per field: two nulls match, a null against a value fails, and
        // otherwise String.equals decides.
        if (this.unionId == null && other.unionId != null)
        {
            return false;
        }
        if (this.unionId != null && !(this.unionId.equals(other.unionId)))
        {
            return false;
        }
        if (this.openId == null && other.openId != null)
        {
            return false;
        }
        if (this.openId != null && !(this.openId.equals(other.openId)))
        {
            return false;
        }
        return true;
    }

    /**
     * Same checks as equals; with no reply fields in this message, both methods compare the same
     * pair.
     */
    @Override
    public boolean requestEquals (Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!(obj instanceof RebindWechatMessage))
        {
            return false;
        }
        RebindWechatMessage other = (RebindWechatMessage) obj;
        
        if (this.unionId == null && other.unionId != null)
        {
            return false;
        }
        if (this.unionId != null && !(this.unionId.equals(other.unionId)))
        {
            return false;
        }
        if (this.openId == null && other.openId != null)
        {
            return false;
        }
        if (this.openId != null && !(this.openId.equals(other.openId)))
        {
            return false;
        }
        return true;
    }

    /**
     * The single source of the endpoint path, shared by api() and the error texts in getParams.
     */
    public static String getApi()
    {
        return "v3_10/user/rebind_wechat";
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
