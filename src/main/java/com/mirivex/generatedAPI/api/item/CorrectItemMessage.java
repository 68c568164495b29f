/*
 * Describes the authenticated POST to v3_10/item/correct_item for a single item id. getParams
 * sends the id as item_id. updateWithJson then requires alert and action in the reply and stores
 * them for getAlert and getAction; both getters return null until a reply has been parsed.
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

public class CorrectItemMessage extends APIBase implements APIDefinition, Serializable{
  protected String alert;
  protected Integer action;
  protected Long itemId;
  public void updateWithBinary(byte[] data) throws Exception {
    throw new ParameterCheckFailException("this message does not have binary response");
  }
  public void updateWithJson(JSONObject obj) throws Exception {
    // Each key must be present or ParameterCheckFailException is raised. alert is checked before
    // action, so a reply missing both reports alert. The timestamp is set only after both values
    // have been read.
    if(!obj.has("alert")) throw new ParameterCheckFailException("alert is missing in api CorrectItem");
    this.alert = obj.getString("alert");
    if(!obj.has("action")) throw new ParameterCheckFailException("action is missing in api CorrectItem");
    this.action = obj.getInt("action");
    _response_at = new Date();
  }
  public CorrectItemMessage(Long itemId) {
    this.itemId = itemId;
  }
  @Override
  public Map<String, Object> getParams() {
    Map<String, Object> params = new HashMap<String, Object>();
    // A null id fails here rather than at construction, so the id may be supplied later through
    // setItemId.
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
  public String getAlert() {
    return this.alert;
  }

  public Integer getAction() {
    return this.action;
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
    if(obj instanceof CorrectItemMessage){
      final CorrectItemMessage that = (CorrectItemMessage) obj;
      if(this.itemId == null && that.itemId != null) return false;
      if(this.itemId != null && !this.itemId.equals(that.itemId)) return false;
      if(this.alert == null && that.alert != null) return false;
      if(this.alert != null && !this.alert.equals(that.alert)) return false;
      if(this.action == null && that.action != null) return false;
      if(this.action != null && !this.action.equals(that.action)) return false;
      return true;
    }
    return false;
  }
  
  @Override
  public boolean requestEquals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof CorrectItemMessage){
      final CorrectItemMessage that = (CorrectItemMessage) obj;
      if(this.itemId == null && that.itemId != null) return false;
      if(this.itemId != null && !this.itemId.equals(that.itemId)) return false;
      return true;
    }
    return false;
  }
  public static String getApi(){
    return "v3_10/item/correct_item";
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
