/*
 * Describes the request that reports a post, carrying a post id and a reason, and reads one
 * integer back from the reply. getParams checks that neither value is null and maps them to
 * "post_id" and "reason". updateWithJson reads "integral_num" into integralNum and stamps
 * _response_at. equals compares integralNum as well as the two request fields, while requestEquals
 * uses only postId and reason.
 */
package com.mirivex.generatedAPI.api.post;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReportPostMessage extends APIBase implements APIDefinition,Serializable {

	/**
	 * Null until a reply containing integral_num has been parsed.
	 */
	protected Integer integralNum;
	@Override
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _obj) throws Exception {
		// getInt reads the value as an int. If the key is absent, ParameterCheckFailException is
		// thrown, and integralNum and _response_at keep their earlier values.
		if (_obj.has("integral_num")) {
			this.integralNum = _obj.getInt("integral_num");
		} else {
			throw new ParameterCheckFailException("integralNum is missing in api ReportPost");
		}
		_response_at = new Date();
	}

		/**
		 * Request inputs; the constructor and setters accept null, which getParams then rejects.
		 */
		protected Long postId;
		protected String reason;
	

	public ReportPostMessage(Long postId,String reason){
		this.postId = postId;
		this.reason = reason;
	}

	@Override
	public Map<String, Object> getParams() {
		Map<String,Object> map = new HashMap<>();
		// postId is checked before reason, so when both are null the message names postId.
		if (this.postId == null) {
			throw new ParameterCheckFailException("postId is null in " + this.getApi());
		}
		map.put("post_id",this.postId);
		// Only null is rejected; the reason text is not otherwise checked here.
		if (this.reason == null) {
			throw new ParameterCheckFailException("reason is null in " + this.getApi());
		}
		map.put("reason",this.reason);
		return map;
	}

	@Override
	public Map<String, File> getFiles() {
		Map<String,File> map = new HashMap<>();
		return map;
	}

	@Override
	public String api() {
		return getApi();
	}


	public Integer getIntegralNum(){
		return integralNum;
	}

	/**
	 * Changing the request after a reply leaves integralNum from the earlier call until the next
	 * updateWithJson.
	 */
	public void setPostId(Long postId){
		this.postId = postId;
	}

	public void setReason(String reason){
		this.reason = reason;
	}

	@Override
	public String [] methods(){
		return new String[]{"post"};
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ReportPostMessage)) {
			return false;
		}
		ReportPostMessage o = (ReportPostMessage) obj;
		if (this.postId == null && o.postId != null ) {
			return false;
		}
		if (this.postId != null && ! this.postId.equals(o.postId)) {
			return false;
		}
		if (this.reason == null && o.reason != null ) {
			return false;
		}
		if (this.reason != null && ! this.reason.equals(o.reason)) {
			return false;
		}
		// integralNum is compared last; two nulls count as equal.
		if (this.integralNum == null && o.integralNum != null ) {
			return false;
		}
		if (this.integralNum != null && ! this.integralNum.equals(o.integralNum)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean requestEquals(Object obj){
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof ReportPostMessage)) {
			return false;
		}
		ReportPostMessage o = (ReportPostMessage) obj;
		// Only postId and reason decide request equality, so a message that has parsed a reply
		// still matches a new one with the same inputs.
		if (this.postId == null && o.postId != null ) {
			return false;
		}
		if (this.postId != null && ! this.postId.equals(o.postId)) {
			return false;
		}
		if (this.reason == null && o.reason != null ) {
			return false;
		}
		if (this.reason != null && ! this.reason.equals(o.reason)) {
			return false;
		}
		return true;
	}

	public static String getApi(){
		return "v3_10/post/report_post";
	}

	@Override
	public boolean binaryResponse()
	{
		return false;
	}

	@Override
	public boolean forceHttps(){
		return false;
	}

	/**
	 * mustAuth and needAuth both return true, and forceHttps returns false, for this endpoint.
	 */
	@Override
	public boolean mustAuth()
	{
		return true;
	}

	@Override
	public boolean needAuth()
	{
		return true;
	}
}
