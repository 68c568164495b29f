/*
 * Defines an authenticated POST request with no parameters or files to the not-read-count
 * endpoint. updateWithJson requires a count in the response, stores it and records when the
 * response arrived.
 */
package com.mirivex.generatedAPI.api.notice;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetNotReadCountMessage extends APIBase implements APIDefinition,Serializable {
  
	public GetNotReadCountMessage(){
	}
       

	@Override
	public void updateWithJson(JSONObject obj)throws Exception {
		// A response without count throws ParameterCheckFailException, leaving the previous count
		// unchanged.
		if(!obj.has("count")) throw new ParameterCheckFailException("count is missing in api GetNotReadCount");
		count = obj.getInt("count");
		_response_at = new java.util.Date();
	}
	
	
  @Override
  public Map<String,Object> getParams(){
    Map<String,Object> params = new HashMap<>();
    // Returns a new empty map on every call, since this request carries no fields.
    return params;}
  
  
  @Override
  public Map<String,File> getFiles(){
    Map<String, File> files = new HashMap<>();
    return files;}
  
  
  @Override
  public String api(){ return getApi();}
  
  public static String getApi(){
      return "v2_2/notice/get_not_read_count";
    }
  
    
    @Override
    public boolean forceHttps() {return false;}

	
	protected Integer count;
	public Integer getCount(){
		return count;
	}

	
	
	
  @Override
  public boolean needAuth(){ return true;}
  
	@Override
	public String[] methods(){
		return new String[]{"post"};
	}
	
	
   @Override
   public boolean equals(Object o) {
      if(o==null||!(o instanceof GetNotReadCountMessage)) return false;
      GetNotReadCountMessage other = (GetNotReadCountMessage)o;
      // Compares only the parsed response count.
      return (count==null&&other.count==null || count!=null&&count.equals(other.count))
;
   }
   
   @Override
   public boolean requestEquals(Object o){
     if(o==null || !(o instanceof GetNotReadCountMessage)) return false;
     GetNotReadCountMessage message = (GetNotReadCountMessage)o;
           // Every GetNotReadCountMessage is request-equal to every other, because there are no
           // request fields to compare.
           return true;
   }
   
}
