/*
 * Describes an authenticated post call that cancels the comment with the given commentId.
 * getParams requires the id and sends it as comment_id; the reply carries no fields this message
 * reads, so updateWithJson only stamps _response_at. equals and requestEquals both compare just
 * commentId.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CancelCommentMessage extends APIBase implements APIDefinition, java.io.Serializable {

  protected Long commentId;

  @Override
  public void updateWithBinary(byte[] responseBytes) throws Exception {
     // Only JSON replies are handled; raw bytes are refused with a ParameterCheckFailException.
     throw new ParameterCheckFailException("this message does not have binary response");
  }

   @Override
   public void updateWithJson(JSONObject json) throws Exception {
     // Any JSON object is accepted, even an empty one, and its contents are ignored.
     _response_at = new Date();
   }

  public CancelCommentMessage(Long commentId){
         this.commentId = commentId;
  }

  public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap();
           // A null id fails before sending, with the endpoint path in the message; zero or
           // negative ids pass without a check.
           if (commentId == null){
           throw new ParameterCheckFailException("commentId is null in " + getApi());
           }
           params.put("comment_id", commentId);
      return params;
  }

  public Map<String, File> getFiles() {
      return new HashMap();
  }

   @Override
    public String api(){
        return getApi();
    }

  public void setCommentId(Long commentId){
      this.commentId = commentId;
  }

  public String[] methods() {
        return new String[]{"post"};
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof CancelCommentMessage)) return false;
    CancelCommentMessage that = (CancelCommentMessage)obj;
        if (this.commentId == null && that.commentId != null)return false;
        if (this.commentId != null && !this.commentId.equals(that.commentId)) return false;
      return true;
  }

  public boolean requestEquals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof CancelCommentMessage)) return false;
    CancelCommentMessage that = (CancelCommentMessage)obj;
        if (this.commentId == null && that.commentId != null)return false;
        if (this.commentId != null && !this.commentId.equals(that.commentId)) return false;
      return true;
  }

  public static String getApi(){
        return "v3_10/comment/cancel_comment";
  }

    public boolean binaryResponse(){ return false;}
  public boolean forceHttps(){ return false;}
  public boolean mustAuth() { return true;}
  public boolean needAuth() { return true;}
}
