package com.mirivex.generatedAPI.api.homepage;

import com.mirivex.generatedAPI.api.model.Homepage;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Requests one page of homepages by index, with an optional size. The result is held in homepages.
 */
public class GetHomepageMessage  extends APIBase implements APIDefinition,Serializable {
	
	     protected List<Homepage> homepages;

	     protected Integer index;
     	             	protected Integer size;
         	 

	@Override
	public void updateWithJson(JSONObject obj)
		throws Exception
	{
				if (obj.has("homepages")) {
			JSONArray __homepages = obj.getJSONArray("homepages");
			// A new list replaces any previous result on each parse, so repeated parses do not
			// accumulate items.
			homepages = new ArrayList<Homepage>();
			for (int i0 = 0; i0 < __homepages.length(); i0 ++)  {
					
					Object o = __homepages.get(i0);
					// An empty array in place of an object is read as an empty object. Any other
					// non-object element makes the cast below throw.
					if (o instanceof JSONArray && ((JSONArray) o).length() == 0) {
						o = new JSONObject();
					}
					Homepage __homepages_sub = new Homepage ((JSONObject)o);
					homepages.add(__homepages_sub);

				}
		} else {
			// A missing "homepages" key fails the parse, and _response_at is not updated. An empty
			// array gives an empty list.
			throw new ParameterCheckFailException("homepages is missing in api GetHomepage");
		}
				_response_at = new Date();
	}
	

	
	public GetHomepageMessage(Integer index, Integer size)
	{
		
				this.index = index;
	
				this.size = size;
 	}

	
	
	@Override
	public Map<String, Object> getParams()
	{
		Map<String, Object> params = new HashMap<String, Object>();
		
				
		// index is mandatory and a null throws. size below is optional and is simply not sent when
		// null.
		if (this.index == null)
			throw new ParameterCheckFailException("index is null in " + getApi());
		{
		params.put("index", this.index);
		}
      		 	
		// Omitting the key is different from sending a null value. The request carries no "size"
		// entry at all.
		if (this.size != null)
		{
		params.put("size", this.size);
		}
      		 	
		
		return params;
	}

	@Override
	public Map<String, File> getFiles() {
		Map<String, File> files = new HashMap<String, File>();
		
				
		return files;
	}

	@Override
	public String api() {
		String api = GetHomepageMessage.getApi();
		return api;
	}

	public static String getApi() {
		return  "v3_8/homepage/get_homepage";
	}
	
	public	boolean forceHttps(){
		return false;
	}

	     public List<Homepage> getHomepages(){
	         return homepages;
	     }
	     
		 	
	public void setIndex(Integer index){
		this.index = index;
	}
				 	
	public void setSize(Integer size){
		this.size = size;
	}
			
	@Override
	public boolean needAuth(){
		return true;
	}
	
	@Override
	public String[] methods()
	{
		return new String[] {"post", };
	}
	
	/**
	 * equals is used to test whether two APIMessages belong to same API call or not.
	 * @param o: the other API Message
	 * @return: Boolean value indicating same or not.
	 */
	@Override
	public boolean equals(Object o)
	{
		if (o == null || !(o instanceof GetHomepageMessage)) return false;
		GetHomepageMessage other = (GetHomepageMessage) o;
				if (this.index == null && other.index != null || this.index != null && !this.index.equals(other.index)) return false;
  		 	if (this.size == null && other.size != null || this.size != null && !this.size.equals(other.size)) return false;
  		 	// equals also compares the parsed homepages, so it changes once a response arrives.
  		 	// requestEquals compares only index and size.
  		 	if (this.homepages == null && other.homepages != null || this.homepages != null && !this.homepages.equals(other.homepages)) return false;
  		        	return true;
			}
	
	/**
	 * requestEquals is used to test whether two APIMessages are same request or not.
	 * Here same request means the request parameter are the same
	 * Note: we may not check the result of the APIMessage here
	 * @param o: the other API Message
	 * @return: Boolean value indicating same or not.
	 */
	@Override
	public boolean requestEquals(Object o)
	{
		if (o == null || !(o instanceof GetHomepageMessage)) return false;
		GetHomepageMessage other = (GetHomepageMessage) o;
				if (this.index == null && other.index != null || this.index != null && !this.index.equals(other.index)) return false;
  		 	if (this.size == null && other.size != null || this.size != null && !this.size.equals(other.size)) return false;
  		        	return true;
			}
}
