/*
 * Describes a POST request that sends an image URL string and reads back a score. imageUrl is set
 * through the constructor or setter, null-checked in getParams, and sent as image_url. getFiles
 * stays empty, so the image travels only as a URL and no file is uploaded. updateWithJson requires
 * a score key, stores it for getScore and stamps the reply time.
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

public class SubmitSignInQuestionMessage extends APIBase implements APIDefinition, Serializable
{
    /**
     * Request field; getParams rejects null but passes any string, empty included, unchanged.
     */
    protected String imageUrl;
    /**
     * Reply field with no setter, null until a reply containing score is applied.
     */
    protected Integer score;

    @Override
    public void updateWithBinary( byte[] binary) throws Exception {
        // binaryResponse is false, so every byte payload is refused here.
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    @Override
    public void updateWithJson( JSONObject json) throws Exception {
        
        // A missing score throws before anything changes. A present value that getInt cannot
        // convert throws a JSONException, also before _response_at is set.
        if (! json.has("score"))
            throw new ParameterCheckFailException("score is missing in api SubmitSignInQuestion");
        score = json.getInt("score");
        
        _response_at = new Date();
    }

    public SubmitSignInQuestionMessage(String imageUrl
    )
    {
        this.imageUrl = imageUrl;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        
        
        // With imageUrl null the exception reads "imageUrl is null in
        // v3_10/user/submit_sign_in_question".
        if (imageUrl == null)
            throw new ParameterCheckFailException("imageUrl is null in " + this.getApi());

        params.put("image_url", imageUrl);
        

        return params;
    }
    @Override
    public Map<String, File> getFiles() {
        // Always empty; nothing is sent as a file part.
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
     * Replaces the URL after construction; getParams reads the current value.
     */
    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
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
        if (!(obj instanceof SubmitSignInQuestionMessage))
        {
            return false;
        }
        SubmitSignInQuestionMessage other = (SubmitSignInQuestionMessage) obj;
        
        // Null-safe comparison per field: two nulls match, a null against a value fails.
        if (this.imageUrl == null && other.imageUrl != null)
        {
            return false;
        }
        if (this.imageUrl != null && !(this.imageUrl.equals(other.imageUrl)))
        {
            return false;
        }
        // equals also checks score, so two messages with the same URL are unequal when only one
        // has received a reply.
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
        if (!(obj instanceof SubmitSignInQuestionMessage))
        {
            return false;
        }
        SubmitSignInQuestionMessage other = (SubmitSignInQuestionMessage) obj;
        
        // Only imageUrl counts, so replies never change whether two requests match.
        if (this.imageUrl == null && other.imageUrl != null)
        {
            return false;
        }
        if (this.imageUrl != null && !(this.imageUrl.equals(other.imageUrl)))
        {
            return false;
        }
        return true;
    }

    public static String getApi()
    {
        return "v3_10/user/submit_sign_in_question";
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
