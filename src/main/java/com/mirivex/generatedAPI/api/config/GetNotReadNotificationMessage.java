/*
 * Models one authenticated POST call to the path from getApi that sends no parameters and reads
 * back four required integer counts. getParams and getFiles always return empty maps, so an
 * instance needs no setup before it is sent. updateWithJson then fills articleNum, homepageNum,
 * messageBoxNum and activityNum in that order and stamps the inherited _response_at. Binary
 * replies are refused. With no request fields, requestEquals holds for any two instances, while
 * equals compares the four counts.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetNotReadNotificationMessage extends APIBase implements APIDefinition, Serializable {

    

    

    /**
     * The four counts are reply outputs with getters only; each is null until updateWithJson reads
     * it.
     */
    protected Integer articleNum;


    protected Integer homepageNum;


    protected Integer messageBoxNum;


    protected Integer activityNum;

    

    
    @Override
    public void updateWithBinary(byte[] partAllBytes) throws Exception {

        // Always throws; this message only accepts JSON replies.
        throw new ParameterCheckFailException("this message does not have binary response");

        
    }

    @Override
    public void updateWithJson(JSONObject jsonObject) throws Exception {
        

                                        // Each key is required and checked in order, so a partial
                                        // reply leaves mixed state. For {"article_num": 3},
                                        // articleNum becomes 3, then the homepage_num check throws
                                        // and the other three counts keep their earlier values.
                                        if (!jsonObject.has("article_num")) {
                    throw new ParameterCheckFailException("articleNum is missing in api GetNotReadNotification");
                }
                // getInt throws JSONException when the value cannot be read as an int, such as
                // JSON null; a numeric string is converted.
                this.articleNum = jsonObject.getInt("article_num");
                            
        
                                                        if (!jsonObject.has("homepage_num")) {
                    throw new ParameterCheckFailException("homepageNum is missing in api GetNotReadNotification");
                }
                this.homepageNum = jsonObject.getInt("homepage_num");
                            
        
                                                        if (!jsonObject.has("message_box_num")) {
                    throw new ParameterCheckFailException("messageBoxNum is missing in api GetNotReadNotification");
                }
                this.messageBoxNum = jsonObject.getInt("message_box_num");
                            
        
                                                        if (!jsonObject.has("activity_num")) {
                    throw new ParameterCheckFailException("activityNum is missing in api GetNotReadNotification");
                }
                this.activityNum = jsonObject.getInt("activity_num");
                            
        

                // Reached only when all four counts were read, so the timestamp marks a complete
                // parse.
                _response_at = new Date();

        
    }


    /**
     * Takes no arguments, as the call carries no request parameters.
     */
    public GetNotReadNotificationMessage(
        

            ) {

        



    }


    
    @Override
    public Map<String, Object> getParams() {
        // Always empty; the request sends no body fields.
        Map<String, Object> params = new HashMap<String, Object>();
        
        return params;
    }

    @Override
    public Map<String, File> getFiles() {
        Map<String, File> files = new HashMap<String, File>();
        
        return files;
    }

    @Override
    public boolean binaryResponse() {
        return false;
    }

    @Override
    public String api() {
        return GetNotReadNotificationMessage.getApi();
    }

    
    public Integer getArticleNum() {
        return articleNum;
    }
    
    public Integer getHomepageNum() {
        return homepageNum;
    }
    
    public Integer getMessageBoxNum() {
        return messageBoxNum;
    }
    
    public Integer getActivityNum() {
        return activityNum;
    }
    
    @Override
    public boolean forceHttps() {
        return false;
    }

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean mustAuth() {
        return true;
    }

    @Override
    public boolean needAuth() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof GetNotReadNotificationMessage)) {
            return false;
        }

        GetNotReadNotificationMessage otherMessage = (GetNotReadNotificationMessage) o;

        // Null-safe pairwise comparison of each count: two nulls match, while null against a value
        // does not.
        if (this.articleNum == null && otherMessage.articleNum != null)
        {
            return false;
        }

        if (this.articleNum != null && !this.articleNum.equals(otherMessage.articleNum))
        {
            return false;
        }

        if (this.homepageNum == null && otherMessage.homepageNum != null)
        {
            return false;
        }

        if (this.homepageNum != null && !this.homepageNum.equals(otherMessage.homepageNum))
        {
            return false;
        }

        if (this.messageBoxNum == null && otherMessage.messageBoxNum != null)
        {
            return false;
        }

        if (this.messageBoxNum != null && !this.messageBoxNum.equals(otherMessage.messageBoxNum))
        {
            return false;
        }

        if (this.activityNum == null && otherMessage.activityNum != null)
        {
            return false;
        }

        if (this.activityNum != null && !this.activityNum.equals(otherMessage.activityNum))
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean requestEquals(Object o) {

        if (o == null) {
            return false;
        }

        if (!(o instanceof GetNotReadNotificationMessage)) {
            return false;
        }

        GetNotReadNotificationMessage otherMessage = (GetNotReadNotificationMessage) o;

        

        // There are no request fields to compare, so any two instances of this class are
        // request-equal.
        return true;
    }

    
    /**
     * Static so the path is available without an instance; api() returns it.
     */
    public static String getApi() {
        return "v3_10/config/get_not_read_notification";
    }
}
