/*
 * Describes an authenticated POST call that lists a user's footprints one page at a time.
 * getParams requires both the user id and the page number and puts them under "user_id" and
 * "page". updateWithJson rebuilds userFootprints from the reply's "user_footprints" array,
 * converting each element to a UserFootprint, then records the reply time. requestEquals compares
 * the user id and page only, and equals also compares the parsed list.
 */
package com.mirivex.generatedAPI.api.footprint;

import com.mirivex.generatedAPI.api.model.UserFootprint;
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

public class GetUserFootprintsMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Null before any reply is parsed. Each parse replaces it with a fresh list, and
     * getUserFootprints returns that same list object.
     */
    protected List<UserFootprint> userFootprints;

    public void updateWithBinary(byte[] buffer)throws Exception{
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject jsonObject)throws Exception{
        // A missing key throws before the list or the reply time changes.
        if(!jsonObject.has("user_footprints")){
            throw new ParameterCheckFailException("userFootprints is missing in api GetUserFootprints");
        }
        {
            // getJSONArray throws a JSONException when the value is not an array. An empty array
            // leaves an empty list.
            JSONArray array = jsonObject.getJSONArray("user_footprints");
            userFootprints = new ArrayList<>();
            for(int i=0; i<array.length(); i++){
                Object object=array.get(i);
                // an empty array stands for an empty object
                if(object instanceof JSONArray && ((JSONArray)object).length()==0){
                    object = new JSONObject();
                }
                // Any element that is not a JSON object, after the empty-array swap, fails this
                // cast. The list then keeps only the footprints converted before it.
                UserFootprint item = new UserFootprint((JSONObject)object);
                userFootprints.add(item);
            }
        }
        _response_at=new Date();
    }

    public GetUserFootprintsMessage(Integer userId, Integer page) {
        this.userId=userId;
        this.page=page;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        if(userId==null){
            throw new ParameterCheckFailException("userId is null in "+getApi());
        }
        params.put("user_id",userId);
        // Only null is rejected. There is no range check, so a page of zero or a negative page is
        // sent as given.
        if(page==null){
            throw new ParameterCheckFailException("page is null in "+getApi());
        }
        params.put("page",page);
        return params;
    }

    public Map<String, File> getFiles(){
        return new HashMap<>();
    }

    public String api(){
        return getApi();
    }

    protected Integer userId;
    protected Integer page;

    public List<UserFootprint> getUserFootprints(){return userFootprints;}
    public void setUserId(Integer userId){this.userId=userId;}
    public void setPage(Integer page){this.page=page;}

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof GetUserFootprintsMessage)){
            return false;
        }
        GetUserFootprintsMessage that = (GetUserFootprintsMessage) object;
        if(userId==null && that.userId!=null){
            return false;
        }
        if(userId!=null && !userId.equals(that.userId)){
            return false;
        }
        if(page==null && that.page!=null){
            return false;
        }
        if(page!=null && !page.equals(that.page)){
            return false;
        }
        if(userFootprints==null && that.userFootprints!=null){
            return false;
        }
        // Equal when both lists are null. Otherwise List.equals compares the footprints pairwise
        // in order.
        return userFootprints == null || userFootprints.equals(that.userFootprints);
    }
    @Override
    public boolean requestEquals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof GetUserFootprintsMessage)){
            return false;
        }
        GetUserFootprintsMessage that = (GetUserFootprintsMessage) object;
        if(userId==null && that.userId!=null){
            return false;
        }
        if(userId!=null && !userId.equals(that.userId)){
            return false;
        }
        if(page==null && that.page!=null){
            return false;
        }
        if(page!=null && !page.equals(that.page)){
            return false;
        }
        return true;
    }

    public static String getApi(){
        return "v3_10/footprint/get_user_footprints";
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
