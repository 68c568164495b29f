/*
 * Describes the authenticated POST to v3_10/item/favourite_item for a single item id; the reply
 * must carry is_favourite. getParams sends the id as item_id. The flag from the reply is stored
 * for isIsFavourite and stays null until updateWithJson has run.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FavouriteItemMessage extends APIBase implements APIDefinition, Serializable{
  protected Boolean isFavourite;
  protected Long itemId;
  public void updateWithBinary(byte[] data) throws Exception {
    throw new ParameterCheckFailException("this message does not have binary response");
  }
  public void updateWithJson(JSONObject obj) throws Exception {
    // Presence is checked before conversion, so a missing key raises ParameterCheckFailException.
    // Turning the value into a Boolean is left to the inherited parseBoolean helper.
    if(!obj.has("is_favourite")) throw new ParameterCheckFailException("isFavourite is missing in api FavouriteItem");
    this.isFavourite = parseBoolean(obj,"is_favourite");
    _response_at = new Date();
  }
  public FavouriteItemMessage(Long itemId) {
    this.itemId = itemId;
  }
  @Override
  public Map<String, Object> getParams() {
    Map<String, Object> params = new HashMap<String, Object>();
    // The id may be null after construction, because it is only checked here when the parameters
    // are built; setItemId can supply it beforehand.
    if(this.itemId == null) throw new ParameterCheckFailException("itemId is null in " + getApi());
    params.put("item_id", this.itemId);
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
  public Boolean isIsFavourite() {
    return this.isFavourite;
  }

  public void setItemId(Long itemId) {
    this.itemId = itemId;
  }
  @Override
  public String[] methods() {
    return new String[]{"post"};
  }
  
  @Override
  public boolean equals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof FavouriteItemMessage){
      final FavouriteItemMessage that = (FavouriteItemMessage) obj;
      if(this.itemId == null && that.itemId != null) return false;
      if(this.itemId != null && !this.itemId.equals(that.itemId)) return false;
      if(this.isFavourite == null && that.isFavourite != null) return false;
      if(this.isFavourite != null && !this.isFavourite.equals(that.isFavourite)) return false;
      return true;
    }
    return false;
  }
  
  @Override
  public boolean requestEquals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof FavouriteItemMessage){
      final FavouriteItemMessage that = (FavouriteItemMessage) obj;
      if(this.itemId == null && that.itemId != null) return false;
      if(this.itemId != null && !this.itemId.equals(that.itemId)) return false;
      return true;
    }
    return false;
  }
  public static String getApi(){
    return "v3_10/item/favourite_item";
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
