/*
 * Describes the delete_activity request, which has two required fields, cid and activityId, set by
 * the constructor or setters. getParams checks them when it builds the parameter map and throws
 * ParameterCheckFailException naming the first null one. The response body is ignored;
 * updateWithJson only records when the response was handled. equals and requestEquals compare the
 * same two fields because there is no response state.
 */
package com.mirivex.generatedAPI.api.ajax;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeleteActivityMessage extends APIBase implements APIDefinition, Serializable {

	protected String cid;
	protected String activityId;


	/**
	 * The JSON argument is unused; only the inherited response timestamp is updated.
	 */
	@Override
	public void updateWithJson(JSONObject obj) throws Exception {

		_response_at = new Date();
	}



	public DeleteActivityMessage(String cid, String activityId) {
			
		this.cid = cid;
		this.activityId = activityId;
	}
	

	@Override
	public Map<String, Object> getParams() {
		// Built anew on every call. cid is checked before activityId, so if both are null the
		// message names cid.
		Map<String, Object> params = new HashMap<>();
		
		if (cid == null) {
			throw new ParameterCheckFailException("cid is null in " + getApi());
		}
		params.put("cid", cid);
		

		if (activityId == null) {
			throw new ParameterCheckFailException("activityId is null in " + getApi());
		}
		// The field activityId is sent under the key activity_id.
		params.put("activity_id", activityId);
		

		return params;
	}

    @Override
	public Map<String, File> getFiles() {
		// No files are uploaded, so this always returns an empty map.
		Map<String, File> files = new HashMap<>();
		
		return files;
	}
	
	@Override
	public String api() {
		String api = getApi();
		return api;
	}
	
	public static String getApi() {
		return "v3_6/ajax/delete_activity";
	}


	@Override
	public boolean forceHttps() {
		return false;
	}


	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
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
		if (o == null || !(o instanceof DeleteActivityMessage))
		{
			return false;
		}
		DeleteActivityMessage other = (DeleteActivityMessage) o;
		// Null-safe comparison: two null values match, while a null and a non-null do not.
		return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid)))
        && ((this.activityId == null && other.activityId == null) || (this.activityId != null && this.activityId.equals(other.activityId)));
	}

	@Override
	public boolean requestEquals(Object o) {
		if (o == null || !(o instanceof DeleteActivityMessage))
		{
			return false;
		}
		DeleteActivityMessage other = (DeleteActivityMessage) o;
	return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid))) 
        && ((this.activityId == null && other.activityId == null) || (this.activityId != null && this.activityId.equals(other.activityId)));
	}

}
