/*
 * Defines an authenticated POST request for one page of notices, selected by a system flag, an
 * index and an optional size. getParams checks the request fields and encodes them when the
 * request is built. updateWithJson turns the response's notices array into Notice objects and
 * reads an optional unread system count. equals compares request and response fields together,
 * while requestEquals compares only the request fields.
 */
package com.mirivex.generatedAPI.api.notice;

import com.mirivex.generatedAPI.api.model.Notice;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetNoticesMessage extends APIBase implements APIDefinition,Serializable {
	public GetNoticesMessage(Boolean system,Integer index,Integer size){
		this.system = system;
		this.index = index;
		this.size = size;
	}
       


	@Override
	public void updateWithJson(JSONObject obj)throws Exception {
		if(!obj.has("notices")) throw new ParameterCheckFailException("notices is missing in api GetNotices");
        JSONArray __notices = obj.getJSONArray("notices");
		// The list is replaced before parsing starts. If any element fails, the exception leaves
		// notices holding only the elements parsed before it.
		notices = new ArrayList<Notice>();
        for (int i0 = 0; i0 < __notices.length(); i0++) {
            Object o = __notices.get(i0);
			// An empty array element is treated as an empty object. That object then fails
			// Notice's required-key checks, so the whole parse throws.
			if(o instanceof JSONArray&&((JSONArray) o).length()==0)
				o = new JSONObject();
          Notice __notices_sub = new Notice((JSONObject) o);
          notices.add(__notices_sub);
        }
		// Optional in the response; when absent it becomes null, clearing any earlier value.
		if(obj.has("not_read_system_count")) notReadSystemCount = obj.getInt("not_read_system_count");
		else notReadSystemCount = null;

		_response_at = new java.util.Date();
	}
	
	
  @Override
  public Map<String,Object> getParams(){
    Map<String,Object> params = new HashMap<>();
    // system and index are required, so a null in either one throws here, before any request is
    // sent. size may be null, in which case it is left out. For example, system=true, index=0 and
    // size=null give {system=1, index=0}.
    if(system==null) throw new ParameterCheckFailException("system is null in " + getApi());
    // The boolean is encoded as 1 or 0.
    params.put("system",system?1:0);
    if(index==null) throw new ParameterCheckFailException("index is null in " + getApi());
    params.put("index",index);
    if(size!=null)
      params.put("size",size);
    return params;}
  
  
  @Override
  public Map<String,File> getFiles(){
    Map<String, File> files = new HashMap<>();
    return files;}
  
  
  @Override
  public String api(){ return getApi();}
  
  public static String getApi(){
      return "v2_2/notice/get_notices";
    }
  
    
    @Override
    public boolean forceHttps() {return false;}

	
	
	
    protected List<Notice> notices;
	public List<Notice> getNotices(){
		return notices;
	}
	
    protected Integer notReadSystemCount;
	public Integer getNotReadSystemCount(){
		return notReadSystemCount;
	}
	
    protected Boolean system;
	public void setSystem(Boolean system){
		this.system = system;
	}
    	
    protected Integer index;
	public void setIndex(Integer index){
		this.index = index;
	}
    	
    protected Integer size;
	public void setSize(Integer size){
		this.size = size;
	}
    	
	
  @Override
  public boolean needAuth(){ return true;}
  
	@Override
	public String[] methods(){
		return new String[]{"post"};
	}
	
	
   @Override
   public boolean equals(Object o) {
      if(o==null||!(o instanceof GetNoticesMessage)) return false;
      GetNoticesMessage other = (GetNoticesMessage)o;
      // Includes the parsed notices and unread system count as well as the request fields. Two
      // identical requests with different responses are therefore not equal.
      return (system==null&&other.system==null || system!=null&&system.equals(other.system))
&& (index==null&&other.index==null || index!=null&&index.equals(other.index))
&& (size==null&&other.size==null || size!=null&&size.equals(other.size))
&& (notices==null&&other.notices==null || notices!=null&&notices.equals(other.notices))
&& (notReadSystemCount==null&&other.notReadSystemCount==null || notReadSystemCount!=null&&notReadSystemCount.equals(other.notReadSystemCount))
;
   }
   
   @Override
   public boolean requestEquals(Object o){
     if(o==null || !(o instanceof GetNoticesMessage)) return false;
     GetNoticesMessage other = (GetNoticesMessage)o;
	       // Only system, index and size are compared, so response data never affects this check.
	       return (system==null&&other.system==null || system!=null&&system.equals(other.system))
	&& (index==null&&other.index==null || index!=null&&index.equals(other.index))
	&& (size==null&&other.size==null || size!=null&&size.equals(other.size))
;
   }
   
}
