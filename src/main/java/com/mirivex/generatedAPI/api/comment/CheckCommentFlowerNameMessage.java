/*
 * Describes an authenticated post call tied to an item, sending the item id, an optional uid, an
 * identify type and two flags. getParams validates and maps the inputs, with the flags sent as 1
 * or 0. updateWithJson reads an optional ItemName and a required integral count and then stamps
 * _response_at. requestEquals compares the five inputs, and equals also compares the two reply
 * fields.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckCommentFlowerNameMessage extends APIBase implements APIDefinition, java.io.Serializable {

  /**
   * integralNum and itemName come from the reply; the remaining fields are request inputs.
   */
  protected Integer integralNum;
  protected ItemName itemName;
  protected Long itemId;
  protected String uid;
  protected Integer identifyType;
  protected Boolean oneVote;
  protected Boolean highIdentify;

  @Override
  public void updateWithBinary(byte[] responseBytes) throws Exception {
     throw new ParameterCheckFailException("this message does not have binary response");
  }

   @Override
   public void updateWithJson(JSONObject json) throws Exception {
         // item_name is optional: when present it is parsed, with an empty array treated as an
         // empty object, and when absent no exception is raised.
         if (json.has("item_name")){
             Object raw_itemName = json.get("item_name");
             if(raw_itemName instanceof JSONArray && ((JSONArray)raw_itemName).length() == 0)  raw_itemName = new JSONObject();
             this.itemName = new ItemName((JSONObject)raw_itemName);
         }
         // Clears any ItemName left by an earlier reply, so after this step the field reflects
         // only the latest reply.
         if(!json.has("item_name")) itemName = null;
         // Unlike item_name, the integral count is required; if it is missing, itemName has
         // already been updated but integralNum and _response_at keep their old values.
         if (!json.has("integral_num")){
             throw new ParameterCheckFailException("integralNum is missing in api CheckCommentFlowerName");
         }
            this.integralNum = json.getInt("integral_num");
     _response_at = new Date();
   }

  public CheckCommentFlowerNameMessage(Long itemId, String uid, Integer identifyType, Boolean oneVote, Boolean highIdentify){
         this.itemId = itemId;
         this.uid = uid;
         this.identifyType = identifyType;
         this.oneVote = oneVote;
         this.highIdentify = highIdentify;
  }

  public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap();
           if (itemId == null){
           throw new ParameterCheckFailException("itemId is null in " + getApi());
           }
           params.put("item_id", itemId);
           // uid is the one optional input and is omitted from the map when null; the other four
           // inputs are required.
           if (uid != null){
           params.put("uid", uid);
           }
           // identifyType is passed as given, with no range check.
           if (identifyType == null){
           throw new ParameterCheckFailException("identifyType is null in " + getApi());
           }
           params.put("identify_type", identifyType);
           if (oneVote == null){
           throw new ParameterCheckFailException("oneVote is null in " + getApi());
           }
           // Booleans go out as integers; for oneVote false and highIdentify true the map holds
           // one_vote 0 and high_identify 1.
           params.put("one_vote", oneVote?1 : 0);
           if (highIdentify == null){
           throw new ParameterCheckFailException("highIdentify is null in " + getApi());
           }
           params.put("high_identify", highIdentify?1 : 0);
      return params;
  }

  public Map<String, File> getFiles() {
      return new HashMap();
  }

   @Override
    public String api(){
        return getApi();
    }

  public ItemName getItemName(){
      return this.itemName;
  }

  public Integer getIntegralNum(){
      return this.integralNum;
  }

  public void setItemId(Long itemId){
      this.itemId = itemId;
  }
  public void setUid(String uid){
      this.uid = uid;
  }
  public void setIdentifyType(Integer identifyType){
      this.identifyType = identifyType;
  }
  public void setOneVote(Boolean oneVote){
      this.oneVote = oneVote;
  }
  public void setHighIdentify(Boolean highIdentify){
      this.highIdentify = highIdentify;
  }

  public String[] methods() {
        return new String[]{"post"};
  }

  /**
   * Includes the parsed itemName and integralNum, so two messages with equal inputs differ once
   * only one of them has a reply.
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof CheckCommentFlowerNameMessage)) return false;
    CheckCommentFlowerNameMessage that = (CheckCommentFlowerNameMessage)obj;
        if (this.itemId == null && that.itemId != null)return false;
        if (this.itemId != null && !this.itemId.equals(that.itemId)) return false;
        if (this.uid == null && that.uid != null)return false;
        if (this.uid != null && !this.uid.equals(that.uid)) return false;
        if (this.identifyType == null && that.identifyType != null)return false;
        if (this.identifyType != null && !this.identifyType.equals(that.identifyType)) return false;
        if (this.oneVote == null && that.oneVote != null)return false;
        if (this.oneVote != null && !this.oneVote.equals(that.oneVote)) return false;
        if (this.highIdentify == null && that.highIdentify != null)return false;
        if (this.highIdentify != null && !this.highIdentify.equals(that.highIdentify)) return false;
        if (this.itemName == null && that.itemName != null)return false;
        if (this.itemName != null && !this.itemName.equals(that.itemName)) return false;
        if (this.integralNum == null && that.integralNum != null)return false;
        if (this.integralNum != null && !this.integralNum.equals(that.integralNum)) return false;
      return true;
  }

  public boolean requestEquals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof CheckCommentFlowerNameMessage)) return false;
    CheckCommentFlowerNameMessage that = (CheckCommentFlowerNameMessage)obj;
        if (this.itemId == null && that.itemId != null)return false;
        if (this.itemId != null && !this.itemId.equals(that.itemId)) return false;
        if (this.uid == null && that.uid != null)return false;
        if (this.uid != null && !this.uid.equals(that.uid)) return false;
        if (this.identifyType == null && that.identifyType != null)return false;
        if (this.identifyType != null && !this.identifyType.equals(that.identifyType)) return false;
        if (this.oneVote == null && that.oneVote != null)return false;
        if (this.oneVote != null && !this.oneVote.equals(that.oneVote)) return false;
        if (this.highIdentify == null && that.highIdentify != null)return false;
        if (this.highIdentify != null && !this.highIdentify.equals(that.highIdentify)) return false;
      return true;
  }

  public static String getApi(){
        return "v3_10/comment/check_comment_flower_name";
  }

    public boolean binaryResponse(){ return false;}
  public boolean forceHttps(){ return false;}
  public boolean mustAuth() { return true;}
  public boolean needAuth() { return true;}
}
