/*
 * Describes an authenticated post call that fetches a batch of comments for an item, starting at
 * index and optionally limited by size. getParams requires itemId and index and omits size when
 * null; updateWithJson rebuilds the comments list from the JSON reply and stamps _response_at.
 * requestEquals compares the three inputs, and equals adds the parsed list.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.api.model.Comment;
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

public class GetCommentsMessage extends APIBase implements APIDefinition, java.io.Serializable {

  protected List<Comment> comments;
  protected Long itemId;
  protected Integer index;
  protected Integer size;

  @Override
  public void updateWithBinary(byte[] responseBytes) throws Exception {
     throw new ParameterCheckFailException("this message does not have binary response");
  }

   @Override
   public void updateWithJson(JSONObject json) throws Exception {
         // A missing comments key is an error, while an empty array gives an empty list.
         if (!json.has("comments")){
             throw new ParameterCheckFailException("comments is missing in api GetComments");
         }
         JSONArray commentsJSONArray = json.getJSONArray("comments");
         // Rebuilt on every parse, so results from a previous reply are dropped rather than
         // merged.
         this.comments = new ArrayList<Comment>();
         for (int i = 0, l = commentsJSONArray.length(); i < l; i++){
            Object raw_comments = commentsJSONArray.get(i);
            // Empty-array elements become empty objects so Comment can be built; an element of any
            // other non-object type fails the cast below.
            if(raw_comments instanceof JSONArray && ((JSONArray)raw_comments).length() == 0)  raw_comments = new JSONObject();
            Comment commentsModel = new Comment((JSONObject)raw_comments);
            this.comments.add(commentsModel);
         }
     _response_at = new Date();
   }

  public GetCommentsMessage(Long itemId, Integer index, Integer size){
         this.itemId = itemId;
         this.index = index;
         this.size = size;
  }

  public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap();
           if (itemId == null){
           throw new ParameterCheckFailException("itemId is null in " + getApi());
           }
           params.put("item_id", itemId);
           // index is required but not range-checked; zero or negative values are sent as given.
           if (index == null){
           throw new ParameterCheckFailException("index is null in " + getApi());
           }
           params.put("index", index);
           // size is optional and left out of the map when null, so the request then carries only
           // item_id and index.
           if (size != null){
           params.put("size", size);
           }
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
  public List<Comment> getComments(){
    return this.comments;
  }

  public void setItemId(Long itemId){
      this.itemId = itemId;
  }
  public void setIndex(Integer index){
      this.index = index;
  }
  public void setSize(Integer size){
      this.size = size;
  }

  public String[] methods() {
        return new String[]{"post"};
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof GetCommentsMessage)) return false;
    GetCommentsMessage that = (GetCommentsMessage)obj;
        if (this.itemId == null && that.itemId != null)return false;
        if (this.itemId != null && !this.itemId.equals(that.itemId)) return false;
        if (this.index == null && that.index != null)return false;
        if (this.index != null && !this.index.equals(that.index)) return false;
        if (this.size == null && that.size != null)return false;
        if (this.size != null && !this.size.equals(that.size)) return false;
        if (this.comments == null && that.comments != null)return false;
        if (this.comments != null && !this.comments.equals(that.comments)) return false;
      return true;
  }

  /**
   * Matches on itemId, index and size; a null size equals only another null size.
   */
  public boolean requestEquals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof GetCommentsMessage)) return false;
    GetCommentsMessage that = (GetCommentsMessage)obj;
        if (this.itemId == null && that.itemId != null)return false;
        if (this.itemId != null && !this.itemId.equals(that.itemId)) return false;
        if (this.index == null && that.index != null)return false;
        if (this.index != null && !this.index.equals(that.index)) return false;
        if (this.size == null && that.size != null)return false;
        if (this.size != null && !this.size.equals(that.size)) return false;
      return true;
  }

  public static String getApi(){
        return "v3_10/comment/get_comments";
  }

    public boolean binaryResponse(){ return false;}
  public boolean forceHttps(){ return false;}
  public boolean mustAuth() { return true;}
  public boolean needAuth() { return true;}
}
