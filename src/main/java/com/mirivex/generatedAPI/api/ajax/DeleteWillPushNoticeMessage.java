/*
 * Describes the delete_will_push_notice request, which carries a required cid and a required
 * Integer noticeId. Both are set through the constructor or setters and checked when getParams
 * builds the map. A null in either makes getParams throw ParameterCheckFailException, with cid
 * checked first. The response body is not parsed; updateWithJson only stamps the response time.
 * Both equality methods compare the same two request fields.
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

public class DeleteWillPushNoticeMessage extends APIBase implements APIDefinition, Serializable {

	protected String cid;
	protected Integer noticeId;


	/**
	 * The JSON argument is never read, so nothing from the response is kept apart from its arrival
	 * time.
	 */
	@Override
	public void updateWithJson(JSONObject obj) throws Exception {

		_response_at = new Date();
	}



	public DeleteWillPushNoticeMessage(String cid, Integer noticeId) {
			
		this.cid = cid;
		this.noticeId = noticeId;
	}
	

	@Override
	public Map<String, Object> getParams() {
		// A new map on each call, so values changed through the setters after construction are
		// picked up.
		Map<String, Object> params = new HashMap<>();
		
		if (cid == null) {
			throw new ParameterCheckFailException("cid is null in " + getApi());
		}
		params.put("cid", cid);
		

		if (noticeId == null) {
			throw new ParameterCheckFailException("noticeId is null in " + getApi());
		}
		// The field noticeId goes out under the key notice_id, boxed as an Integer.
		params.put("notice_id", noticeId);
		

		return params;
	}

    @Override
	public Map<String, File> getFiles() {
		// This endpoint has no file parts, so an empty map is returned.
		Map<String, File> files = new HashMap<>();
		
		return files;
	}
	
	@Override
	public String api() {
		String api = getApi();
		return api;
	}
	
	public static String getApi() {
		return "v3_6/ajax/delete_will_push_notice";
	}


	@Override
	public boolean forceHttps() {
		return false;
	}


	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setNoticeId(Integer noticeId) {
		this.noticeId = noticeId;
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
		if (o == null || !(o instanceof DeleteWillPushNoticeMessage))
		{
			return false;
		}
		DeleteWillPushNoticeMessage other = (DeleteWillPushNoticeMessage) o;
		// Null-safe field comparison: two nulls count as equal, and mixed null and non-null do
		// not.
		return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid)))
        && ((this.noticeId == null && other.noticeId == null) || (this.noticeId != null && this.noticeId.equals(other.noticeId)));
	}

	@Override
	public boolean requestEquals(Object o) {
		if (o == null || !(o instanceof DeleteWillPushNoticeMessage))
		{
			return false;
		}
		DeleteWillPushNoticeMessage other = (DeleteWillPushNoticeMessage) o;
	return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid))) 
        && ((this.noticeId == null && other.noticeId == null) || (this.noticeId != null && this.noticeId.equals(other.noticeId)));
	}

}
