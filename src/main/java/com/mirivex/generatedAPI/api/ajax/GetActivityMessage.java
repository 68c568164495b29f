/*
 * Sends cid and an optional start to get_activity and reads back a list of Activity objects and a
 * total. getParams checks the request side. updateWithJson is applied to the parsed response and
 * replaces both response fields, resetting either one to null when its key is absent, so nothing
 * stale from an earlier response survives. getActivities and getTotal return null until a response
 * containing those keys has been applied. equals covers request and response fields, while
 * requestEquals covers only the request ones.
 */
package com.mirivex.generatedAPI.api.ajax;

import com.mirivex.generatedAPI.api.model.Activity;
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

public class GetActivityMessage extends APIBase implements APIDefinition, Serializable {

	protected List<Activity> activities;
	protected Integer total;
	protected String cid;
	protected String start;


	@Override
	public void updateWithJson(JSONObject obj) throws Exception {

		if (obj.has("activities")) {
			JSONArray activitiesArray = obj.getJSONArray("activities");
			// A new list each time, so a second response replaces the earlier results instead of
			// appending to them.
			activities = new ArrayList<Activity>();
			for (int i=0; i<activitiesArray.length(); i++) {
				Object object = activitiesArray.get(i);
				// An element that arrives as an empty JSON array becomes an empty JSONObject so
				// the cast below succeeds. Any other non-object element makes the cast throw
				// ClassCastException.
				if (object instanceof JSONArray && ((JSONArray)object).length() == 0) {
					object = new JSONObject();
				}
				// This local shadows the field of the same name, which is why the add goes through
				// this.activities.
				Activity activities;				
				activities =  new Activity((JSONObject) object);
				this.activities.add(activities);
			}
		} else {
			activities = null;
		}

		if (obj.has("total")) {
			// getInt throws JSONException if the value cannot be read as an integer. By then
			// activities has already been replaced.
			total = obj.getInt("total");
		} else {
			total = null;
		}

		_response_at = new Date();
	}



	public GetActivityMessage(String cid, String start) {
			
		this.cid = cid;
		this.start = start;
	}
	

	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<>();
		
		if (cid == null) {
			throw new ParameterCheckFailException("cid is null in " + getApi());
		}
		params.put("cid", cid);
		

		// start is optional and is omitted from the request when null.
		if (start!= null) {
	   		params.put("start", start);
		}
		

		return params;
	}

    @Override
	public Map<String, File> getFiles() {
		Map<String, File> files = new HashMap<>();
		
		return files;
	}
	
	@Override
	public String api() {
		String api = getApi();
		return api;
	}
	
	public static String getApi() {
		return "v3_6/ajax/get_activity";
	}


	@Override
	public boolean forceHttps() {
		return false;
	}

 
	public List<Activity> getActivities() {
		return activities;
	}

	public Integer getTotal() {
		return total;
	}


	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setStart(String start) {
		this.start = start;
	}


	@Override
	public boolean needAuth() {
		return false;
	}


	@Override
	public String[] methods() {
		return new String[]{"get", "post"};
	}


	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof GetActivityMessage))
		{
			return false;
		}
		GetActivityMessage other = (GetActivityMessage) o;
		return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid)))
        && ((this.start == null && other.start == null) || (this.start != null && this.start.equals(other.start)))
        && ((this.activities == null && other.activities == null) || (this.activities != null && this.activities.equals(other.activities)))
        && ((this.total == null && other.total == null) || (this.total != null && this.total.equals(other.total)));
	}

	/**
	 * Leaves out activities and total, so two requests match whether or not either has received a
	 * response.
	 */
	@Override
	public boolean requestEquals(Object o) {
		if (o == null || !(o instanceof GetActivityMessage))
		{
			return false;
		}
		GetActivityMessage other = (GetActivityMessage) o;
	return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid))) 
        && ((this.start == null && other.start == null) || (this.start != null && this.start.equals(other.start)));
	}

}
