/*
 * Requests get_app_version with a single required cid and reads back a total and a list of
 * AppVersion objects from the response. getParams throws ParameterCheckFailException when cid is
 * null. updateWithJson rebuilds both response fields from the parsed JSON, setting each to null
 * when its key is missing, then stamps the response time. Results are read through getTotal and
 * getAppVersion after a response has been applied. requestEquals compares cid only, while equals
 * also compares the response fields.
 */
package com.mirivex.generatedAPI.api.ajax;

import com.mirivex.generatedAPI.api.model.AppVersion;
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

public class GetAppVersionMessage extends APIBase implements APIDefinition, Serializable {

	protected List<AppVersion> appVersion;
	protected Integer total;
	protected String cid;


	@Override
	public void updateWithJson(JSONObject obj) throws Exception {

		// Here total is parsed before the list. A missing key resets it to null, and a non-integer
		// value throws JSONException before the list is touched.
		if (obj.has("total")) {
			total = obj.getInt("total");
		} else {
			total = null;
		}

		if (obj.has("app_version")) {
			// getJSONArray throws JSONException if app_version is present but is not an array.
			JSONArray appVersionArray = obj.getJSONArray("app_version");
			appVersion = new ArrayList<AppVersion>();
			for (int i=0; i<appVersionArray.length(); i++) {
				Object object = appVersionArray.get(i);
				// An empty JSON array in place of an element is treated as an empty object so the
				// cast to JSONObject does not fail.
				if (object instanceof JSONArray && ((JSONArray)object).length() == 0) {
					object = new JSONObject();
				}
				// The local variable shadows the list field, so the field must be reached as
				// this.appVersion.
				AppVersion appVersion;				
				appVersion =  new AppVersion((JSONObject) object);
				this.appVersion.add(appVersion);
			}
		} else {
			appVersion = null;
		}

		_response_at = new Date();
	}



	public GetAppVersionMessage(String cid) {
			
		this.cid = cid;
	}
	

	@Override
	public Map<String, Object> getParams() {
		// cid is the only parameter and must be non-null. The map is rebuilt on each call.
		Map<String, Object> params = new HashMap<>();
		
		if (cid == null) {
			throw new ParameterCheckFailException("cid is null in " + getApi());
		}
		params.put("cid", cid);
		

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
		return "v3_6/ajax/get_app_version";
	}


	@Override
	public boolean forceHttps() {
		return false;
	}

 
	public Integer getTotal() {
		return total;
	}

	/**
	 * Returns null until a response containing app_version has been applied.
	 */
	public List<AppVersion> getAppVersion() {
		return appVersion;
	}


	public void setCid(String cid) {
		this.cid = cid;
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
		if (o == null || !(o instanceof GetAppVersionMessage))
		{
			return false;
		}
		GetAppVersionMessage other = (GetAppVersionMessage) o;
		return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid)))
        && ((this.total == null && other.total == null) || (this.total != null && this.total.equals(other.total)))
        && ((this.appVersion == null && other.appVersion == null) || (this.appVersion != null && this.appVersion.equals(other.appVersion)));
	}

	/**
	 * Compares only cid, so response contents do not affect whether two requests are considered
	 * the same.
	 */
	@Override
	public boolean requestEquals(Object o) {
		if (o == null || !(o instanceof GetAppVersionMessage))
		{
			return false;
		}
		GetAppVersionMessage other = (GetAppVersionMessage) o;
	return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid)));
	}

}
