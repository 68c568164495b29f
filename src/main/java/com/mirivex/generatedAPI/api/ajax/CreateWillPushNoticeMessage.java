/*
 * Builds the request for the create_will_push_notice endpoint and records when its response
 * arrives. The constructor or setters fill six request fields. getParams checks them and maps them
 * to snake_case keys. getFiles, api, methods, forceHttps and needAuth describe how the call is
 * sent. cid, pushDate and pushNoticeId are required: getParams throws ParameterCheckFailException
 * if any of them is null when it is called. content, sex and version are sent only when set, and
 * nothing from the response body is kept.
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

public class CreateWillPushNoticeMessage extends APIBase implements APIDefinition, Serializable {

	protected String cid;
	protected String content;
	protected String sex;
	protected String version;
	protected Date pushDate;
	protected Long pushNoticeId;


	/**
	 * The JSON argument is never read; a response only stamps the inherited _response_at with the
	 * current time.
	 */
	@Override
	public void updateWithJson(JSONObject obj) throws Exception {

		_response_at = new Date();
	}



	public CreateWillPushNoticeMessage(String cid, String content, String sex, String version, Date pushDate, Long pushNoticeId) {
			
		this.cid = cid;
		this.content = content;
		this.sex = sex;
		this.version = version;
		this.pushDate = pushDate;
		this.pushNoticeId = pushNoticeId;
	}
	

	@Override
	public Map<String, Object> getParams() {
		// A fresh map is built on every call, so setter changes made after construction show up
		// the next time parameters are built. Required fields are checked in the order cid,
		// pushDate, pushNoticeId, so the first null among them names the exception message.
		Map<String, Object> params = new HashMap<>();
		
		if (cid == null) {
			throw new ParameterCheckFailException("cid is null in " + getApi());
		}
		params.put("cid", cid);
		

		// Optional fields are left out of the map rather than sent with a null value.
		if (content!= null) {
	   		params.put("content", content);
		}
		

		if (sex!= null) {
	   		params.put("sex", sex);
		}
		

		if (version!= null) {
	   		params.put("version", version);
		}
		

		if (pushDate == null) {
			throw new ParameterCheckFailException("pushDate is null in " + getApi());
		}
		// Sent as whole Unix seconds using long integer division, so 1700000000999 ms becomes
		// 1700000000 and the sub-second part is dropped.
		params.put("push_date", pushDate.getTime()/1000);
		

		if (pushNoticeId == null) {
			throw new ParameterCheckFailException("pushNoticeId is null in " + getApi());
		}
		params.put("push_notice_id", pushNoticeId);
		

		return params;
	}

    @Override
	public Map<String, File> getFiles() {
		// This endpoint uploads nothing, so an empty map is returned on each call.
		Map<String, File> files = new HashMap<>();
		
		return files;
	}
	
	@Override
	public String api() {
		String api = getApi();
		return api;
	}
	
	/**
	 * Static so the path can be read without an instance; both api() and the exception messages
	 * use it.
	 */
	public static String getApi() {
		return "v3_6/ajax/create_will_push_notice";
	}


	@Override
	public boolean forceHttps() {
		return false;
	}


	public void setCid(String cid) {
		this.cid = cid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setPushDate(Date pushDate) {
		this.pushDate = pushDate;
	}

	public void setPushNoticeId(Long pushNoticeId) {
		this.pushNoticeId = pushNoticeId;
	}


	@Override
	public boolean needAuth() {
		return false;
	}


	@Override
	public String[] methods() {
		return new String[]{"get", "post"};
	}


	/**
	 * Compares all six fields null-safely: two nulls match, while a null and a non-null do not.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof CreateWillPushNoticeMessage))
		{
			return false;
		}
		CreateWillPushNoticeMessage other = (CreateWillPushNoticeMessage) o;
		return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid)))
        && ((this.content == null && other.content == null) || (this.content != null && this.content.equals(other.content)))
        && ((this.sex == null && other.sex == null) || (this.sex != null && this.sex.equals(other.sex)))
        && ((this.version == null && other.version == null) || (this.version != null && this.version.equals(other.version)))
        && ((this.pushDate == null && other.pushDate == null) || (this.pushDate != null && this.pushDate.equals(other.pushDate)))
        && ((this.pushNoticeId == null && other.pushNoticeId == null) || (this.pushNoticeId != null && this.pushNoticeId.equals(other.pushNoticeId)));
	}

	/**
	 * Same result as equals, because this class holds only request fields.
	 */
	@Override
	public boolean requestEquals(Object o) {
		if (o == null || !(o instanceof CreateWillPushNoticeMessage))
		{
			return false;
		}
		CreateWillPushNoticeMessage other = (CreateWillPushNoticeMessage) o;
	return ((this.cid == null && other.cid == null) || (this.cid != null && this.cid.equals(other.cid))) 
        && ((this.content == null && other.content == null) || (this.content != null && this.content.equals(other.content))) 
        && ((this.sex == null && other.sex == null) || (this.sex != null && this.sex.equals(other.sex))) 
        && ((this.version == null && other.version == null) || (this.version != null && this.version.equals(other.version))) 
        && ((this.pushDate == null && other.pushDate == null) || (this.pushDate != null && this.pushDate.equals(other.pushDate))) 
        && ((this.pushNoticeId == null && other.pushNoticeId == null) || (this.pushNoticeId != null && this.pushNoticeId.equals(other.pushNoticeId)));
	}

}
