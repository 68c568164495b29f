/*
 * Describes the authenticated POST to v3_10/item/get_collected_items, which fetches a page of
 * collected items given an index and a size. getParams sends both values. updateWithJson turns the
 * collected_items array of the reply into CollectedItem objects that getCollectedItems returns.
 * Before a reply the list is null; afterwards it is a fresh list, which is empty when the array is
 * empty.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.CollectedItem;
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

public class GetCollectedItemsMessage extends APIBase implements APIDefinition, Serializable{
  protected Integer index;
  protected Integer size;
  protected List<CollectedItem> collectedItems;
  public void updateWithBinary(byte[] data) throws Exception {
    throw new ParameterCheckFailException("this message does not have binary response");
  }
  public void updateWithJson(JSONObject obj) throws Exception {
    // The key must exist; getJSONArray then throws a JSONException if the key holds something
    // other than an array.
    if(!obj.has("collected_items")) throw new ParameterCheckFailException("collectedItems is missing in api GetCollectedItems");
    JSONArray array = obj.getJSONArray("collected_items");
    // Each call replaces any earlier list with a new one, so parsing a second reply discards the
    // first result instead of appending to it.
    this.collectedItems = new ArrayList<CollectedItem>();
    for(int i = 0; i < array.length(); i++){
      Object item = array.get(i);
      // An element that arrives as an empty JSON array is treated as an empty object so a
      // CollectedItem can still be built from it. Any other element that is not an object fails
      // the cast below with a ClassCastException.
      if(item instanceof JSONArray && ((JSONArray)item).length() == 0) // magic empty JSONArray
        item = new JSONObject(); 
      CollectedItem collectedItemsItem = new CollectedItem((JSONObject) item);
      this.collectedItems.add(collectedItemsItem);
    }
    _response_at = new Date();
  }
  public GetCollectedItemsMessage(Integer index, Integer size) {
    this.index = index;
    this.size = size;
  }
  @Override
  public Map<String, Object> getParams() {
    Map<String, Object> params = new HashMap<String, Object>();
    // Both paging values are required and are checked in order, index first. Only null is
    // rejected, so 0 or a negative value passes as is.
    if(this.index == null) throw new ParameterCheckFailException("index is null in " + getApi());
    params.put("index", this.index);
    if(this.size == null) throw new ParameterCheckFailException("size is null in " + getApi());
    params.put("size", this.size);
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
  public List<CollectedItem> getCollectedItems() {
    return this.collectedItems;
  }

  public void setIndex(Integer index) {
    this.index = index;
  }

  public void setSize(Integer size) {
    this.size = size;
  }
  @Override
  public String[] methods() {
    return new String[]{"post"};
  }
  
  @Override
  public boolean equals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof GetCollectedItemsMessage){
      final GetCollectedItemsMessage that = (GetCollectedItemsMessage) obj;
      if(this.index == null && that.index != null) return false;
      if(this.index != null && !this.index.equals(that.index)) return false;
      if(this.size == null && that.size != null) return false;
      if(this.size != null && !this.size.equals(that.size)) return false;
      if(this.collectedItems == null && that.collectedItems != null) return false;
      if(this.collectedItems != null && !this.collectedItems.equals(that.collectedItems)) return false;
      return true;
    }
    return false;
  }
  
  @Override
  public boolean requestEquals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof GetCollectedItemsMessage){
      final GetCollectedItemsMessage that = (GetCollectedItemsMessage) obj;
      if(this.index == null && that.index != null) return false;
      if(this.index != null && !this.index.equals(that.index)) return false;
      if(this.size == null && that.size != null) return false;
      if(this.size != null && !this.size.equals(that.size)) return false;
      return true;
    }
    return false;
  }
  public static String getApi(){
    return "v3_10/item/get_collected_items";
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
