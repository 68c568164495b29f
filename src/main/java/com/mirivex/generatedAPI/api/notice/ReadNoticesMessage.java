/*
 * Defines an authenticated POST request that sends a system flag, encoded as 1 or 0, to the
 * read-notices endpoint. No files are attached. The response body is ignored; updateWithJson only
 * records the time the response arrived.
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

public class ReadNoticesMessage extends APIBase implements APIDefinition,Serializable {
	public ReadNoticesMessage(Boolean system){
		this.system = system;
	}
       


	@Override
	public void updateWithJson(JSONObject obj)throws Exception {
		// The response body is not read, so any JSON object is accepted.
		_response_at = new java.util.Date();
	}
	
	
  @Override
  public Map<String,Object> getParams(){
    Map<String,Object> params = new HashMap<>();
    // A null flag throws ParameterCheckFailException when the parameters are built. Otherwise true
    // is sent as 1 and false as 0.
    if(system==null) throw new ParameterCheckFailException("system is null in " + getApi());
    params.put("system",system?1:0);
    return params;}
  
  
  @Override
  public Map<String,File> getFiles(){
    Map<String, File> files = new HashMap<>();
    return files;}
  
  
  @Override
  public String api(){ return getApi();}
  
  public static String getApi(){
      return "v2_2/notice/read_notices";
    }
  
    
    @Override
    public boolean forceHttps() {return false;}

	
	
	

    protected Boolean system;
    public void setSystem(Boolean system){
        this.system = system;
    }
    	
  @Override
  public boolean needAuth(){ return true;}
  
	@Override
	public String[] methods(){
		return new String[]{"post"};
	}
	
	
   @Override
   public boolean equals(Object o) {
      if(o==null||!(o instanceof ReadNoticesMessage)) return false;
      ReadNoticesMessage other = (ReadNoticesMessage)o;
      // The system flag is the only field, so equals and requestEquals give the same result, and
      // two nulls count as equal.
      return (system==null&&other.system==null || system!=null&&system.equals(other.system));
   }
   
   @Override
   public boolean requestEquals(Object o){
     if(o==null || !(o instanceof ReadNoticesMessage)) return false;
     ReadNoticesMessage other = (ReadNoticesMessage)o;
	       return (system==null&&other.system==null || system!=null&&system.equals(other.system));
   }
   
}
