/*
 * Describes an authenticated POST call that deletes one footprint by its id. getParams sends the
 * id under "user_footprint_id" and throws if it is null. The reply body is never read:
 * updateWithJson only records when the reply came. Because the message holds no reply fields,
 * equals and requestEquals both compare just the id.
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

public class DeleteFootprintMessage extends APIBase implements APIDefinition, Serializable {

    public void updateWithBinary(byte[] buffer)throws Exception{
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject jsonObject)throws Exception{
        // The JSON content is ignored, so a reply is accepted whatever keys it carries.
        _response_at=new Date();
    }

    public DeleteFootprintMessage(Long userFootprintId) {
        this.userFootprintId=userFootprintId;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        // The id may come from the constructor or from setUserFootprintId. A null at call time
        // throws here rather than sending a request without the id.
        if(userFootprintId==null){
            throw new ParameterCheckFailException("userFootprintId is null in "+getApi());
        }
        params.put("user_footprint_id",userFootprintId);
        return params;
    }

    public Map<String, File> getFiles(){
        return new HashMap<>();
    }

    public String api(){
        return getApi();
    }

    protected Long userFootprintId;

    public void setUserFootprintId(Long userFootprintId){this.userFootprintId=userFootprintId;}

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof DeleteFootprintMessage)){
            return false;
        }
        DeleteFootprintMessage that = (DeleteFootprintMessage) object;
        if(userFootprintId==null && that.userFootprintId!=null){
            return false;
        }
        // Two messages whose ids are both null count as equal. A set id must equal the other's by
        // Long.equals.
        return userFootprintId == null || userFootprintId.equals(that.userFootprintId);
    }
    @Override
    public boolean requestEquals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof DeleteFootprintMessage)){
            return false;
        }
        DeleteFootprintMessage that = (DeleteFootprintMessage) object;
        if(userFootprintId==null && that.userFootprintId!=null){
            return false;
        }
        // Same test as equals, since this message has no reply data to leave out.
        return userFootprintId == null || userFootprintId.equals(that.userFootprintId);
    }

    public static String getApi(){
        return "v3_10/footprint/delete_footprint";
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
