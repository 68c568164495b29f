/*
 * Describes the authenticated POST request to v3_10/homepage/submit_from_user, which sends a text
 * content and an image URL. getParams supplies both values as form fields. updateWithJson is then
 * given the JSON reply, but it reads nothing from it and only stamps the response time.
 */
package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SubmitFromUserMessage extends APIBase implements APIDefinition, Serializable{
  protected String content;
  protected String imageUrl;
  public void updateWithBinary(byte[] data) throws Exception {
    // Always throws, because binaryResponse reports false and the reply is expected as JSON
    // instead.
    throw new ParameterCheckFailException("this message does not have binary response");
  }
  public void updateWithJson(JSONObject obj) throws Exception {
    // The reply has no fields that this class keeps, so only the inherited response timestamp is
    // set; obj is never inspected and may hold anything.
    _response_at = new Date();
  }
  public SubmitFromUserMessage(String content, String imageUrl) {
    this.content = content;
    this.imageUrl = imageUrl;
  }
  @Override
  public Map<String, Object> getParams() {
    // Both values are required, and a null is rejected here rather than in the constructor, so
    // either can be filled in later through its setter. The checks run in order, so when both are
    // null the exception names content.
    Map<String, Object> params = new HashMap<String, Object>();
    if(this.content == null) throw new ParameterCheckFailException("content is null in " + getApi());
    params.put("content", this.content);
    if(this.imageUrl == null) throw new ParameterCheckFailException("imageUrl is null in " + getApi());
    // The key is snake_case, so imageUrl goes out under image_url.
    params.put("image_url", this.imageUrl);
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

  public void setContent(String content) {
    this.content = content;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }
  @Override
  public String[] methods() {
    return new String[]{"post"};
  }
  
  @Override
  public boolean equals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof SubmitFromUserMessage){
      final SubmitFromUserMessage that = (SubmitFromUserMessage) obj;
      if(this.content == null && that.content != null) return false;
      if(this.content != null && !this.content.equals(that.content)) return false;
      if(this.imageUrl == null && that.imageUrl != null) return false;
      if(this.imageUrl != null && !this.imageUrl.equals(that.imageUrl)) return false;
      return true;
    }
    return false;
  }
  
  @Override
  public boolean requestEquals(Object obj) {
    if(obj == null) return false;
    if(obj instanceof SubmitFromUserMessage){
      final SubmitFromUserMessage that = (SubmitFromUserMessage) obj;
      if(this.content == null && that.content != null) return false;
      if(this.content != null && !this.content.equals(that.content)) return false;
      if(this.imageUrl == null && that.imageUrl != null) return false;
      if(this.imageUrl != null && !this.imageUrl.equals(that.imageUrl)) return false;
      return true;
    }
    return false;
  }
  public static String getApi(){
    return "v3_10/homepage/submit_from_user";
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
