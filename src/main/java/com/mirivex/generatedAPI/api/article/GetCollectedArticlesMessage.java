/*
 * Describes one authenticated post call that fetches a page of collected articles. The caller
 * supplies a page number, getParams turns it into the request parameters, and updateWithJson later
 * fills collectedArticles from the JSON reply and stamps _response_at. The page is the only
 * request input, so requestEquals matches on it alone, while equals also compares the parsed list.
 * Binary replies are refused outright.
 */
package com.mirivex.generatedAPI.api.article;

import com.mirivex.generatedAPI.api.model.CollectedArticle;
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

public class GetCollectedArticlesMessage extends APIBase implements APIDefinition, java.io.Serializable {

  protected List<CollectedArticle> collectedArticles;
  protected Integer page;

  @Override
  public void updateWithBinary(byte[] responseBytes) throws Exception {
     // The call only answers in JSON, so any attempt to feed it raw bytes fails with a
     // ParameterCheckFailException instead of being parsed.
     throw new ParameterCheckFailException("this message does not have binary response");
  }

   @Override
   public void updateWithJson(JSONObject json) throws Exception {
         // A reply without the key is treated as invalid rather than as an empty list; a present
         // but empty array yields an empty list.
         if (!json.has("collected_articles")){
             throw new ParameterCheckFailException("collectedArticles is missing in api GetCollectedArticles");
         }
         JSONArray collectedArticlesJSONArray = json.getJSONArray("collected_articles");
         // A fresh list is built on each parse, so a second reply replaces the earlier results
         // rather than appending to them.
         this.collectedArticles = new ArrayList<CollectedArticle>();
         for (int i = 0, l = collectedArticlesJSONArray.length(); i < l; i++){
            Object raw_collectedArticles = collectedArticlesJSONArray.get(i);
            // An empty JSON array in place of an object is read as an empty object, so the model
            // is built from no fields; any other non-object element makes the cast on the next
            // line fail with a ClassCastException.
            if(raw_collectedArticles instanceof JSONArray && ((JSONArray)raw_collectedArticles).length() == 0)  raw_collectedArticles = new JSONObject();
            CollectedArticle collectedArticlesModel = new CollectedArticle((JSONObject)raw_collectedArticles);
            this.collectedArticles.add(collectedArticlesModel);
         }
     // Stamped only after every element has parsed, so a failure above leaves the previous
     // timestamp in place.
     _response_at = new Date();
   }

  public GetCollectedArticlesMessage(Integer page){
         this.page = page;
  }

  public Map<String, Object> getParams() {
      Map<String, Object> params = new HashMap();
           // page is required: a null page stops the request before it is sent, with the endpoint
           // path in the message.
           if (page == null){
           throw new ParameterCheckFailException("page is null in " + getApi());
           }
           params.put("page", page);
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
  public List<CollectedArticle> getCollectedArticles(){
    return this.collectedArticles;
  }
  public void setPage(Integer page){
      this.page = page;
  }

  public String[] methods() {
        return new String[]{"post"};
  }

  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof GetCollectedArticlesMessage)) return false;
    GetCollectedArticlesMessage that = (GetCollectedArticlesMessage)obj;
        if (this.page == null && that.page != null)return false;
        if (this.page != null && !this.page.equals(that.page)) return false;
        if (this.collectedArticles == null && that.collectedArticles != null)return false;
        if (this.collectedArticles != null && !this.collectedArticles.equals(that.collectedArticles)) return false;
      return true;
  }

  /**
   * Compares only the page sent and ignores parsed results, so two messages for the same page
   * match even if only one has received a reply.
   */
  public boolean requestEquals(Object obj) {
    if (obj == null) return false;
    if (!(obj instanceof GetCollectedArticlesMessage)) return false;
    GetCollectedArticlesMessage that = (GetCollectedArticlesMessage)obj;
        if (this.page == null && that.page != null)return false;
        if (this.page != null && !this.page.equals(that.page)) return false;
      return true;
  }

  public static String getApi(){
        return "v3_10/article/get_collected_articles";
  }

    public boolean binaryResponse(){ return false;}
  public boolean forceHttps(){ return false;}
  public boolean mustAuth() { return true;}
  public boolean needAuth() { return true;}
}
