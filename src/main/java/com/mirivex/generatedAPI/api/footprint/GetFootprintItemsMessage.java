/*
 * Describes an authenticated POST call that fetches a page of footprint items for a user. The
 * request carries a user id, an index, an optional size and a personal-center flag. getParams
 * validates these and converts the flag to 1 or 0. updateWithJson turns the reply's "items" array
 * into a list of Item objects, which getItems returns. equals adds the parsed items to the request
 * fields that requestEquals compares.
 */
package com.mirivex.generatedAPI.api.footprint;

import com.mirivex.generatedAPI.api.model.Item;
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

public class GetFootprintItemsMessage extends APIBase implements APIDefinition, Serializable {

    /**
     * Null until a reply is parsed. Each updateWithJson call replaces it with a new list, so
     * repeated replies never accumulate.
     */
    protected List<Item> items;

    public void updateWithBinary(byte[] buffer)throws Exception{
        throw new ParameterCheckFailException("this message does not have binary response");
    }

    public void updateWithJson(JSONObject jsonObject)throws Exception{
        // A reply without the key throws before items is touched, keeping any earlier list.
        if(!jsonObject.has("items")){
            throw new ParameterCheckFailException("items is missing in api GetFootprintItems");
        }
        {
            // getJSONArray throws a JSONException if the value is not an array. An empty array
            // yields an empty list, not null.
            JSONArray array = jsonObject.getJSONArray("items");
            items = new ArrayList<>();
            for(int i=0; i<array.length(); i++){
                Object object=array.get(i);
                // an empty array stands for an empty object
                if(object instanceof JSONArray && ((JSONArray)object).length()==0){
                    object = new JSONObject();
                }
                // An element that is neither an object nor an empty array fails this cast with a
                // ClassCastException. In that case items is left holding only the elements read
                // before it.
                Item item = new Item((JSONObject)object);
                items.add(item);
            }
        }
        _response_at=new Date();
    }

    public GetFootprintItemsMessage(Integer userId, Integer index, Integer size, Boolean personalCenter) {
        this.userId=userId;
        this.index=index;
        this.size=size;
        this.personalCenter=personalCenter;
    }

    public Map<String, Object> getParams(){
        Map<String, Object> params = new HashMap<>();
        if(userId==null){
            throw new ParameterCheckFailException("userId is null in "+getApi());
        }
        params.put("user_id",userId);
        if(index==null){
            throw new ParameterCheckFailException("index is null in "+getApi());
        }
        params.put("index",index);
        // size is the only optional parameter: when it is null the key is left out of the map,
        // while a null in any of the other three throws.
        if(size!=null){
            params.put("size",size);
        }
        if(personalCenter==null){
            throw new ParameterCheckFailException("personalCenter is null in "+getApi());
        }
        // The flag is sent as a number: true sends 1 and false sends 0.
        params.put("personal_center",personalCenter?1:0);
        return params;
    }

    public Map<String, File> getFiles(){
        return new HashMap<>();
    }

    public String api(){
        return getApi();
    }

    protected Integer userId;
    protected Integer index;
    protected Integer size;
    protected Boolean personalCenter;

    public List<Item> getItems(){return items;}
    public void setUserId(Integer userId){this.userId=userId;}
    public void setIndex(Integer index){this.index=index;}
    public void setSize(Integer size){this.size=size;}
    public void setPersonalCenter(Boolean personalCenter){this.personalCenter=personalCenter;}

    @Override
    public String[] methods() {
        return new String[]{"post"};
    }

    @Override
    public boolean equals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof GetFootprintItemsMessage)){
            return false;
        }
        GetFootprintItemsMessage that = (GetFootprintItemsMessage) object;
        if(userId==null && that.userId!=null){
            return false;
        }
        if(userId!=null && !userId.equals(that.userId)){
            return false;
        }
        if(index==null && that.index!=null){
            return false;
        }
        if(index!=null && !index.equals(that.index)){
            return false;
        }
        if(size==null && that.size!=null){
            return false;
        }
        if(size!=null && !size.equals(that.size)){
            return false;
        }
        if(personalCenter==null && that.personalCenter!=null){
            return false;
        }
        if(personalCenter!=null && !personalCenter.equals(that.personalCenter)){
            return false;
        }
        if(items==null && that.items!=null){
            return false;
        }
        // With items null on both sides the messages are equal. Otherwise the lists must match
        // element by element in order.
        return items == null || items.equals(that.items);
    }
    @Override
    public boolean requestEquals(Object object){
        if(object==null){
            return false;
        }
        if(!(object instanceof GetFootprintItemsMessage)){
            return false;
        }
        GetFootprintItemsMessage that = (GetFootprintItemsMessage) object;
        if(userId==null && that.userId!=null){
            return false;
        }
        if(userId!=null && !userId.equals(that.userId)){
            return false;
        }
        if(index==null && that.index!=null){
            return false;
        }
        if(index!=null && !index.equals(that.index)){
            return false;
        }
        if(size==null && that.size!=null){
            return false;
        }
        if(size!=null && !size.equals(that.size)){
            return false;
        }
        if(personalCenter==null && that.personalCenter!=null){
            return false;
        }
        if(personalCenter!=null && !personalCenter.equals(that.personalCenter)){
            return false;
        }
        return true;
    }

    public static String getApi(){
        return "v3_10/footprint/get_footprint_items";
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
