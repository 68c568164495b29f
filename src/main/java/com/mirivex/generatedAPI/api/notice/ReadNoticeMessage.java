/*
 * Defines an authenticated POST request that sends one notice id under notice_id to the
 * read-notice endpoint. The response body is not parsed; updateWithJson only records the time the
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

public class ReadNoticeMessage extends APIBase implements APIDefinition,Serializable {
	public ReadNoticeMessage(Long noticeId){
		this.noticeId = noticeId;
	}
       


	@Override
	public void updateWithJson(JSONObject obj)throws Exception {
		// No keys are required, so any JSON object is accepted.
		_response_at = new java.util.Date();
	}
	
	
  @Override
  public Map<String,Object> getParams(){
    Map<String,Object> params = new HashMap<>();
    // A null id throws ParameterCheckFailException while the parameters are built, so no request
    // goes out without notice_id.
    if(noticeId==null) throw new ParameterCheckFailException("noticeId is null in " + getApi());
    params.put("notice_id",noticeId);
    return params;}
  
  
  @Override
  public Map<String,File> getFiles(){
    Map<String, File> files = new HashMap<>();
    return files;}
  
  
  @Override
  public String api(){ return getApi();}
  
  public static String getApi(){
      return "v2_2/notice/read_notice";
    }
  
    
    @Override
    public boolean forceHttps() {return false;}

	
	
	

    protected Long noticeId;
    public void setNoticeId(Long noticeId){
        this.noticeId = noticeId;
    }
    	
  @Override
  public boolean needAuth(){ return true;}
  
	@Override
	public String[] methods(){
		return new String[]{"post"};
	}
	
	
   @Override
   public boolean equals(Object o) {
      if(o==null||!(o instanceof ReadNoticeMessage)) return false;
      ReadNoticeMessage other = (ReadNoticeMessage)o;
      // With no response fields, equals and requestEquals both compare only noticeId, and two
      // nulls count as equal.
      return (noticeId==null&&other.noticeId==null || noticeId!=null&&noticeId.equals(other.noticeId));
   }
   
   @Override
   public boolean requestEquals(Object o){
     if(o==null || !(o instanceof ReadNoticeMessage)) return false;
     ReadNoticeMessage other = (ReadNoticeMessage)o;
	       return (noticeId==null&&other.noticeId==null || noticeId!=null&&noticeId.equals(other.noticeId));
   }
   
}
