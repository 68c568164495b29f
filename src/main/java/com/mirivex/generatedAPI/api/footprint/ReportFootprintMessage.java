/*
 * Describes an authenticated POST call that reports a footprint, sending its id and a reason text,
 * and reads one integer, "integral_num", back from the reply. getParams requires both request
 * fields. updateWithJson stores the number in integralNum, which getIntegralNum returns. equals
 * compares the id, the reason and that number, while requestEquals compares only the id and the
 * reason.
 */
package com.mirivex.generatedAPI.api.footprint;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportFootprintMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Null until a reply is parsed. Boxing keeps "no reply yet" apart from a returned value of 0.
     */
    protected Integer integralNum;

    public void updateWithBinary(byte[] buffer)throws Exception{
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject jsonObject)throws Exception{
        // A reply without the key throws, leaving integralNum and the reply time as they were.
        if(!jsonObject.has("integral_num")){
            throw new ParameterCheckFailException("integralNum is missing in api ReportFootprint");
        }
        {
            // getInt throws a JSONException if the value cannot be read as an int. The boxed
            // result replaces any earlier number.
            integralNum = jsonObject.getInt("integral_num");
        }
        _response_at=new Date();
    }

    public ReportFootprintMessage(Long userFootprintId, String reason) {
        this.userFootprintId=userFootprintId;
        this.reason=reason;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        if(userFootprintId==null){
            throw new ParameterCheckFailException("userFootprintId is null in "+getApi());
        }
        params.put("user_footprint_id",userFootprintId);
        // Only null is rejected. There is no length or content check on the reason.
        if(reason==null){
            throw new ParameterCheckFailException("reason is null in "+getApi());
        }
        params.put("reason",reason);
        return params;
    }

    public Map<String, File> getFiles(){
        return new HashMap<>();
    }

    public String api(){
        return getApi();
    }

    protected Long userFootprintId;
    protected String reason;

    public Integer getIntegralNum(){return integralNum;}
    public void setUserFootprintId(Long userFootprintId){this.userFootprintId=userFootprintId;}
    public void setReason(String reason){this.reason=reason;}

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof ReportFootprintMessage)){
            return false;
        }
        ReportFootprintMessage that = (ReportFootprintMessage) object;
        if(userFootprintId==null && that.userFootprintId!=null){
            return false;
        }
        if(userFootprintId!=null && !userFootprintId.equals(that.userFootprintId)){
            return false;
        }
        if(reason==null && that.reason!=null){
            return false;
        }
        if(reason!=null && !reason.equals(that.reason)){
            return false;
        }
        if(integralNum==null && that.integralNum!=null){
            return false;
        }
        // Equal when both numbers are null. Otherwise Integer.equals compares the values, so 5 and
        // 5 match even across separate boxes.
        return integralNum == null || integralNum.equals(that.integralNum);
    }
    @Override
    public boolean requestEquals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof ReportFootprintMessage)){
            return false;
        }
        ReportFootprintMessage that = (ReportFootprintMessage) object;
        if(userFootprintId==null && that.userFootprintId!=null){
            return false;
        }
        if(userFootprintId!=null && !userFootprintId.equals(that.userFootprintId)){
            return false;
        }
        if(reason==null && that.reason!=null){
            return false;
        }
        if(reason!=null && !reason.equals(that.reason)){
            return false;
        }
        return true;
    }

    public static String getApi(){
        return "v3_10/footprint/report_footprint";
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
