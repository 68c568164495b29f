/*
 * Describes an authenticated post call that adds a comment on an item, optionally addressed to a
 * user and in reply to another comment. The constructor and setters hold the request inputs;
 * getParams checks the required ones and maps them to snake_case keys. updateWithJson reads the
 * reply into a Comment, an integral count and a list of ItemLibraries before stamping
 * _response_at. requestEquals compares the five inputs, while equals adds the three parsed reply
 * fields.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.ItemLibraries;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddCommentMessage extends APIBase implements APIDefinition, java.io.Serializable {

  /**
   * comment, integralNum and recognizeNames are filled from the reply; the fields after them are
   * request inputs set by the constructor or setters.
   */
  protected Comment comment;
  protected Integer integralNum;
  protected List<ItemLibraries> recognizeNames;
  protected Long toUserId;
  protected Long itemId;
  protected Long toCommentId;
  protected String content;
  protected Boolean highIdentify;

  @Override
  public void updateWithBinary(byte[] responseBytes) throws Exception {
     throw new ParameterCheckFailException("this message does not have binary response");
  }

   @Override
   public void updateWithJson(JSONObject json) throws Exception {
         // The three reply keys are required and checked in order; the first missing one throws,
         // and any field parsed before it keeps its new value while later ones keep their old
         // values.
         if (!json.has("comment")){
             throw new ParameterCheckFailException("comment is missing in api AddComment");
         }
         Object raw_comment = json.get("comment");
         // An empty array standing in for the comment object becomes an empty JSONObject, so
         // Comment is built with no fields; any other non-object value fails the cast below.
         if(raw_comment instanceof JSONArray && ((JSONArray)raw_comment).length() == 0)  raw_comment = new JSONObject();
         this.comment = new Comment((JSONObject)raw_comment);
         if (!json.has("integral_num")){
             throw new ParameterCheckFailException("integralNum is missing in api AddComment");
         }
            // getInt throws a JSONException when the value cannot be read as an integer, a
            // different exception type from the missing-key case above.
            this.integralNum = json.getInt("integral_num");
         if (!json.has("recognize_names")){
             throw new ParameterCheckFailException("recognizeNames is missing in api AddComment");
         }
         JSONArray recognizeNamesJSONArray = json.getJSONArray("recognize_names");
         // A new list replaces any earlier one, and each element goes through the same
         // empty-array-to-object step as the comment.
         this.recognizeNames = new ArrayList<ItemLibraries>();
         for (int i = 0, l = recognizeNamesJSONArray.length(); i < l; i++){
            Object raw_recognizeNames = recognizeNamesJSONArray.get(i);
            if(raw_recognizeNames instanceof JSONArray && ((JSONArray)raw_recognizeNames).length() == 0)  raw_recognizeNames = new JSONObject();
            ItemLibraries recognizeNamesModel = new ItemLibraries((JSONObject)raw_recognizeNames);
            this.recognizeNames.add(recognizeNamesModel);
         }
     _response_at = new Date();
   }

  /**
   * Any of the five inputs may be null here; the nulls that matter are caught later in getParams,
   * not at construction.
   */
  public AddCommentMessage(Long toUserId, Long itemId, Long toCommentId, String content, Boolean highIdentify){
         this.toUserId = toUserId;
         this.itemId = itemId;
         this.toCommentId = toCommentId;
         this.content = content;
         this.highIdentify = highIdentify;
  }

  public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap();
           // toUserId and toCommentId are optional: when null they are left out of the map
           // entirely rather than sent as null.
           if (toUserId != null){
           params.put("to_user_id", toUserId);
           }
           // itemId, content and highIdentify are required; checks run in field order, so with
           // both itemId and content null the error names itemId.
           if (itemId == null){
           throw new ParameterCheckFailException("itemId is null in " + getApi());
           }
           params.put("item_id", itemId);
           if (toCommentId != null){
           params.put("to_comment_id", toCommentId);
           }
           if (content == null){
           throw new ParameterCheckFailException("content is null in " + getApi());
           }
           params.put("content", content);
           if (highIdentify == null){
           throw new ParameterCheckFailException("highIdentify is null in " + getApi());
           }
           // The flag is sent as an integer: true becomes 1 and false becomes 0.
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

  /**
   * Null until a reply has been parsed by updateWithJson.
   */
  public Comment getComment(){
      return this.comment;
  }

  public Integer getIntegralNum(){
      return this.integralNum;
  }

  public List<ItemLibraries> getRecognizeNames(){
    return this.recognizeNames;
  }

  public void setToUserId(Long toUserId){
      this.toUserId = toUserId;
  }
  public void setItemId(Long itemId){
      this.itemId = itemId;
  }
  public void setToCommentId(Long toCommentId){
      this.toCommentId = toCommentId;
  }
  public void setContent(String content){
      this.content = content;
  }
  public void setHighIdentify(Boolean highIdentify){
      this.highIdentify = highIdentify;
  }

  public String[] methods() {
        return new String[]{"post"};
  }

  /**
   * Besides the inputs, compares the parsed comment, integral count and recognized names, so a
   * message that has received a reply differs from one with identical inputs that has not.
   */
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof AddCommentMessage)) return false;
    AddCommentMessage that = (AddCommentMessage)obj;
        if (this.toUserId == null && that.toUserId != null)return false;
        if (this.toUserId != null && !this.toUserId.equals(that.toUserId)) return false;
        if (this.itemId == null && that.itemId != null)return false;
        if (this.itemId != null && !this.itemId.equals(that.itemId)) return false;
        if (this.toCommentId == null && that.toCommentId != null)return false;
        if (this.toCommentId != null && !this.toCommentId.equals(that.toCommentId)) return false;
        if (this.content == null && that.content != null)return false;
        if (this.content != null && !this.content.equals(that.content)) return false;
        if (this.highIdentify == null && that.highIdentify != null)return false;
        if (this.highIdentify != null && !this.highIdentify.equals(that.highIdentify)) return false;
        if (this.comment == null && that.comment != null)return false;
        if (this.comment != null && !this.comment.equals(that.comment)) return false;
        if (this.integralNum == null && that.integralNum != null)return false;
        if (this.integralNum != null && !this.integralNum.equals(that.integralNum)) return false;
        if (this.recognizeNames == null && that.recognizeNames != null)return false;
        if (this.recognizeNames != null && !this.recognizeNames.equals(that.recognizeNames)) return false;
      return true;
  }

  /**
   * Only the five request inputs count here, so a sent message and a fresh one built with the same
   * arguments match.
   */
  public boolean requestEquals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof AddCommentMessage)) return false;
    AddCommentMessage that = (AddCommentMessage)obj;
        if (this.toUserId == null && that.toUserId != null)return false;
        if (this.toUserId != null && !this.toUserId.equals(that.toUserId)) return false;
        if (this.itemId == null && that.itemId != null)return false;
        if (this.itemId != null && !this.itemId.equals(that.itemId)) return false;
        if (this.toCommentId == null && that.toCommentId != null)return false;
        if (this.toCommentId != null && !this.toCommentId.equals(that.toCommentId)) return false;
        if (this.content == null && that.content != null)return false;
        if (this.content != null && !this.content.equals(that.content)) return false;
        if (this.highIdentify == null && that.highIdentify != null)return false;
        if (this.highIdentify != null && !this.highIdentify.equals(that.highIdentify)) return false;
      return true;
  }

  public static String getApi(){
        return "v3_10/comment/add_comment";
  }

    public boolean binaryResponse(){ return false;}
  public boolean forceHttps(){ return false;}
  public boolean mustAuth() { return true;}
  public boolean needAuth() { return true;}
}
