/*
 * Builds the authenticated POST request for "v3_10/user/update_user_conversion", which reports
 * install attribution data for the current user. isOrganic is the only required field; the other
 * four are sent only when non-null. The reply's JSON content is ignored, so updateWithJson just
 * stamps _response_at, and a binary reply is rejected. equals and requestEquals compare the same
 * five request fields.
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

public class UpdateUserConversionMessage extends APIBase implements APIDefinition,Serializable {
    //        是否自然流量
    protected Boolean isOrganic;

    //        流量来源
    protected String mediaSource;

    //        流量渠道
    protected String campaign;

    //        广告花费的分
    protected Integer costCentsUsd;

    //        广告投放的时间
    protected Date installTime;

    @Override
    public void updateWithBinary(byte[] data) throws Exception {
        throw new ParameterCheckFailException("this message does not have binary response");

    }

    @Override
    public void updateWithJson(JSONObject jsonObj) throws Exception {

        // No response fields exist, so only the arrival time is kept.
        _response_at = new Date();
    }

    /**
     * Nulls are accepted here and by the setters. A missing isOrganic is caught only when
     * getParams runs.
     */
    public UpdateUserConversionMessage(Boolean isOrganic, String mediaSource, String campaign, Integer costCentsUsd, Date installTime) {
        this.isOrganic = isOrganic;
        this.mediaSource = mediaSource;
        this.campaign = campaign;
        this.costCentsUsd = costCentsUsd;
        this.installTime = installTime;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params=new HashMap();

        // The check runs before any put. A failing call therefore never returns a half-filled map.
        if(this.isOrganic==null){
            throw new ParameterCheckFailException("isOrganic is null in " + getApi());
        }
        // Sent as an integer flag: true gives 1 and false gives 0.
        params.put("is_organic", this.isOrganic?1:0);
        if(this.mediaSource!=null){
            params.put("media_source", this.mediaSource);
        }
        if(this.campaign!=null){
            params.put("campaign", this.campaign);
        }
        if(this.costCentsUsd!=null){
            // Sent as the whole Integer number of cents, with no scaling.
            params.put("cost_cents_usd", this.costCentsUsd);
        }
        if(this.installTime!=null){
            // Converts milliseconds to whole epoch seconds by long integer division, which
            // truncates. For example, getTime() of 1700000000999 is sent as 1700000000.
            params.put("install_time", this.installTime.getTime() / 1000);
        }

        return params;
    }

    /**
     * No upload parts, so an empty map is returned.
     */
    public Map<String, File> getFiles(){
        Map<String, File> files=new HashMap();

        return files;
    }

    public String api(){
        return getApi();
    }

    public void setIsOrganic(Boolean isOrganic){
        this.isOrganic=isOrganic;
    }

    public void setMediaSource(String mediaSource){
        this.mediaSource=mediaSource;
    }

    public void setCampaign(String campaign){
        this.campaign=campaign;
    }

    public void setCostCentsUsd(Integer costCentsUsd){
        this.costCentsUsd=costCentsUsd;
    }

    public void setInstallTime(Date installTime){
        this.installTime=installTime;
    }

    public String[] methods(){
        return new String[]{"post"};
    }

    public boolean equals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof UpdateUserConversionMessage)){
            return false;
        }

        UpdateUserConversionMessage msg=(UpdateUserConversionMessage)message;
        if(this.isOrganic==null && msg.isOrganic!=null){
            return false;
        }
        if(this.isOrganic!=null && !this.isOrganic.equals(msg.isOrganic)){
            return false;
        }
        if(this.mediaSource==null && msg.mediaSource!=null){
            return false;
        }
        if(this.mediaSource!=null && !this.mediaSource.equals(msg.mediaSource)){
            return false;
        }
        if(this.campaign==null && msg.campaign!=null){
            return false;
        }
        if(this.campaign!=null && !this.campaign.equals(msg.campaign)){
            return false;
        }
        if(this.costCentsUsd==null && msg.costCentsUsd!=null){
            return false;
        }
        if(this.costCentsUsd!=null && !this.costCentsUsd.equals(msg.costCentsUsd)){
            return false;
        }
        if(this.installTime==null && msg.installTime!=null){
            return false;
        }
        // Date.equals compares millisecond values. Two dates that differ by less than a second are
        // unequal here, yet can send the same install_time.
        if(this.installTime!=null && !this.installTime.equals(msg.installTime)){
            return false;
        }
        return true;
    }

    /**
     * Compares the same fields as equals, because this message has no response fields.
     */
    public boolean requestEquals(Object message){
        if(message==null){
            return false;
        }
        if(!(message instanceof UpdateUserConversionMessage)){
            return false;
        }

        UpdateUserConversionMessage msg=(UpdateUserConversionMessage)message;
        if(this.isOrganic==null && msg.isOrganic!=null){
            return false;
        }
        if(this.isOrganic!=null && !this.isOrganic.equals(msg.isOrganic)){
            return false;
        }
        if(this.mediaSource==null && msg.mediaSource!=null){
            return false;
        }
        if(this.mediaSource!=null && !this.mediaSource.equals(msg.mediaSource)){
            return false;
        }
        if(this.campaign==null && msg.campaign!=null){
            return false;
        }
        if(this.campaign!=null && !this.campaign.equals(msg.campaign)){
            return false;
        }
        if(this.costCentsUsd==null && msg.costCentsUsd!=null){
            return false;
        }
        if(this.costCentsUsd!=null && !this.costCentsUsd.equals(msg.costCentsUsd)){
            return false;
        }
        if(this.installTime==null && msg.installTime!=null){
            return false;
        }
        if(this.installTime!=null && !this.installTime.equals(msg.installTime)){
            return false;
        }
        return true;
    }

    public static String getApi(){
        return "v3_10/user/update_user_conversion";
    }

    /**
     * The reply is JSON, so updateWithBinary is never the expected path.
     */
    public boolean binaryResponse(){
        return false;
    }

    public boolean forceHttps(){
        return false;
    }

    /**
     * Both authentication flags are true, and forceHttps is false.
     */
    public boolean mustAuth(){
        return true;
    }

    public boolean needAuth(){
        return true;
    }
}
