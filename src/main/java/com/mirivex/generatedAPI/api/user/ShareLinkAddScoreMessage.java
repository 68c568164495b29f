/*
 * Describes a POST request that sends a share type and reads back a score. getParams sends
 * shareType as the enum's value field under share_type. updateWithJson then requires a score key
 * and stores it, so getScore returns null until a reply has been applied. equals covers both the
 * request field and the returned score, while requestEquals looks only at shareType.
 */
package com.mirivex.generatedAPI.api.user;

import com.mirivex.generatedAPI.api.enums.ShareType;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareLinkAddScoreMessage extends APIBase implements APIDefinition, Serializable
{
    /**
     * Reply field, filled only by updateWithJson; it has a getter but no setter.
     */
    protected Integer score;
    /**
     * Request field, set by the constructor or setShareType and required by getParams.
     */
    protected ShareType shareType;

    @Override
    public void updateWithBinary( byte[] binary) throws Exception {
        // binaryResponse is false, so any byte payload is refused.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson( JSONObject json) throws Exception {
        
        // A missing key throws before score or _response_at is touched, so the previous values
        // remain.
        if (! json.has("score"))
            throw new ParameterCheckFailException("score is missing in api ShareLinkAddScore");
        // getInt throws a JSONException when the value cannot be converted to an int, which also
        // leaves _response_at unchanged.
        score = json.getInt("score");
        
        _response_at = new Date();
    }

    public ShareLinkAddScoreMessage(ShareType shareType
    )
    {
        this.shareType = shareType;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
        
        // Only the null check applies; the map receives the enum's value field, not the constant
        // itself.
        if (shareType == null)
            throw new ParameterCheckFailException("shareType is null in " + this.getApi());

        params.put("share_type", shareType.value);
        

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
    public void setShareType(ShareType shareType)
    {
        this.shareType = shareType;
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
        if (!(obj instanceof ShareLinkAddScoreMessage))
        {
            return false;
        }
        ShareLinkAddScoreMessage other = (ShareLinkAddScoreMessage) obj;
        
        // Null-safe comparison per field: two nulls match, a null against a value fails.
        if (this.shareType == null && other.shareType != null)
        {
            return false;
        }
        if (this.shareType != null && !(this.shareType.equals(other.shareType)))
        {
            return false;
        }
        // score is compared too, so a message that has received a reply differs from an otherwise
        // equal one that has not.
        if (this.score == null && other.score != null)
        {
            return false;
        }
        if (this.score != null && !(this.score.equals(other.score)))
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
        if (!(obj instanceof ShareLinkAddScoreMessage))
        {
            return false;
        }
        ShareLinkAddScoreMessage other = (ShareLinkAddScoreMessage) obj;
        
        // Only shareType counts here, so the returned score plays no part in request identity.
        if (this.shareType == null && other.shareType != null)
        {
            return false;
        }
        if (this.shareType != null && !(this.shareType.equals(other.shareType)))
        {
            return false;
        }
        return true;
    }

    /**
     * Endpoint path used by api() and by the null-check message in getParams.
     */
    public static String getApi()
    {
        return "v3_10/user/share_link_add_score";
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
