/*
 * Describes the authenticated POST to v3_10/item/get_flower_categories for one item id and a list
 * of uids. getParams sends both values. The flower_name_infos array of the reply is parsed into
 * FlowerNameInfo objects for getFlowerNameInfos, which returns null until a reply has been
 * handled.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.FlowerNameInfo;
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

public class GetFlowerCategoriesMessage extends APIBase implements APIDefinition, Serializable{
  protected Long itemId;
  protected List<String> uids;
  protected List<FlowerNameInfo> flowerNameInfos;
  public void updateWithBinary(byte[] data) throws Exception {
    throw new ParameterCheckFailException("this message does not have binary response");
  }
  public void updateWithJson(JSONObject obj) throws Exception {
    if(!obj.has("flower_name_infos")) throw new ParameterCheckFailException("flowerNameInfos is missing in api GetFlowerCategories");
    JSONArray array = obj.getJSONArray("flower_name_infos");
    // A new list replaces any earlier one on every parse, so only the latest reply is kept; an
    // empty array yields an empty list, not null.
    this.flowerNameInfos = new ArrayList<FlowerNameInfo>();
    for(int i = 0; i < array.length(); i++){
      Object item = array.get(i);
      // An empty JSON array element becomes an empty object before a FlowerNameInfo is built from
      // it. Any other element that is not an object fails the cast below with a
      // ClassCastException.
      if(item instanceof JSONArray && ((JSONArray)item).length() == 0) // magic empty JSONArray
        item = new JSONObject(); 
      FlowerNameInfo flowerNameInfosItem = new FlowerNameInfo((JSONObject) item);
      this.flowerNameInfos.add(flowerNameInfosItem);
    }
    _response_at = new Date();
  }
  public GetFlowerCategoriesMessage(Long itemId, List<String> uids) {
    this.itemId = itemId;
    // The list is kept by reference and not copied, here and in setUids, so later changes to the
    // caller's list show through in this message.
    this.uids = uids;
  }
  @Override
  public Map<String, Object> getParams() {
    Map<String, Object> params = new HashMap<String, Object>();
    if(this.itemId == null) throw new ParameterCheckFailException("itemId is null in " + getApi());
    params.put("item_id", this.itemId);
    // itemId is checked first, so a message with both values null reports itemId. An empty uids
    // list passes, because only null is rejected. The list object itself goes into the map.
    if(this.uids == null) throw new ParameterCheckFailException("uids is null in " + getApi());
    params.put("uids", this.uids);
    return params;
  }
  @Override
  public Map<String, File> getFiles() {
    Map<String, File> files = new HashMap<String, File>();
    return files;
  }
  @Override
  public String api() {
    return getApi();
  }
  public List<FlowerNameInfo> getFlowerNameInfos() {
    return this.flowerNameInfos;
  }

  public void setItemId(Long itemId) {
    this.itemId = itemId;
  }

  public void setUids(List<String> uids) {
    this.uids = uids;
  }
  @Override
  public String[] methods() {
    return new String[]{"post"};
  }
  
  @Override
  public boolean equals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof GetFlowerCategoriesMessage){
      final GetFlowerCategoriesMessage that = (GetFlowerCategoriesMessage) obj;
      // Compares item id, uids and the parsed infos. List equality is order-sensitive, so uids
      // ["a","b"] and ["b","a"] make the messages unequal.
      if(this.itemId == null && that.itemId != null) return false;
      if(this.itemId != null && !this.itemId.equals(that.itemId)) return false;
      if(this.uids == null && that.uids != null) return false;
      if(this.uids != null && !this.uids.equals(that.uids)) return false;
      if(this.flowerNameInfos == null && that.flowerNameInfos != null) return false;
      if(this.flowerNameInfos != null && !this.flowerNameInfos.equals(that.flowerNameInfos)) return false;
      return true;
    }
    return false;
  }
  
  @Override
  public boolean requestEquals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof GetFlowerCategoriesMessage){
      final GetFlowerCategoriesMessage that = (GetFlowerCategoriesMessage) obj;
      // Compares the request fields only, with the same order-sensitive list check on uids, and
      // disregards any parsed reply.
      if(this.itemId == null && that.itemId != null) return false;
      if(this.itemId != null && !this.itemId.equals(that.itemId)) return false;
      if(this.uids == null && that.uids != null) return false;
      if(this.uids != null && !this.uids.equals(that.uids)) return false;
      return true;
    }
    return false;
  }
  public static String getApi(){
    return "v3_10/item/get_flower_categories";
  }
  @Override
  public boolean needAuth() {
    return true;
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
  public boolean binaryResponse() {
    return false;
  }
}
