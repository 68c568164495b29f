/*
 * Builds one authenticated POST request that reports a comment, sending a comment id and a reason,
 * and reads back one integer from the JSON reply. The request side is read through api(),
 * methods() and getParams(), and the reply side is filled by updateWithJson, which sets
 * integralNum and stamps the response time. The reply is never binary, so updateWithBinary always
 * throws. equals compares both request and reply fields, while requestEquals compares only what is
 * sent.
 */
package com.mirivex.generatedAPI.api.comment;

import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

@SuppressWarnings("unused")
public class ReportCommentMessage extends APIBase implements APIDefinition, Serializable {

	/**
	 * Reply field, set only by updateWithJson from the integral_num key; it stays null until a
	 * reply has been parsed.
	 */
	protected Integer integralNum;
	
	/**
	 * Request fields; both are required by getParams and may be changed through the setters after
	 * construction.
	 */
	protected Long commentId;
	protected String reason;
	
	@Override
	public void updateWithBinary(byte[] data) throws Exception
	{
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject json) throws Exception{
		// A missing key throws before _response_at is set, so a failed parse leaves the previous
		// response time in place.
		if (json.has("integral_num")) {
			this.integralNum = json.getInt("integral_num");
		}
		else {
			throw new ParameterCheckFailException("integralNum is missing in api ReportComment");
		}
        this._response_at = new Date();
	}
	
	public ReportCommentMessage(Long commentId, String reason) {
		this.commentId = commentId;
		this.reason = reason;
	}
	
	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<>();
		// Checks run in field order, so when both fields are null the message names commentId
		// first: "commentId is null in v3_10/comment/report_comment".
		if (this.commentId == null) {
			throw new ParameterCheckFailException("commentId is null in " + ReportCommentMessage.getApi());
		}
		params.put("comment_id", this.commentId);
		if (this.reason == null) {
			throw new ParameterCheckFailException("reason is null in " + ReportCommentMessage.getApi());
		}
		params.put("reason", this.reason);
		return params;
	}

	@Override
	public Map<String, File> getFiles() {
		Map<String, File> files = new HashMap<>();
		return files;
	}
	
	
	@Override
	 public String api() {
		 return getApi();
	 }
	
		
	public Integer getIntegralNum() {
		return this.integralNum;
	}
	
		
	public void setCommentId(Long commentId) {
		this.commentId= commentId;
	}
	
		
	public void setReason(String reason) {
		this.reason= reason;
	}
	
	
	

	@Override
	public String[] methods() {
		return new String[]{"post"};
	}
	
	@Override
	public boolean equals(Object obj){
		if (obj==null)
			return false;
		if(!(obj instanceof ReportCommentMessage))
			return false;
		
		ReportCommentMessage that = (ReportCommentMessage)obj;
		if(this.commentId == null && that.commentId != null)
			return false;
		if(this.commentId != null && !this.commentId.equals(that.commentId))
			return false;
		if(this.reason == null && that.reason != null)
			return false;
		if(this.reason != null && !this.reason.equals(that.reason))
			return false;
		// Because integralNum is compared, a message that has been answered and an identical one
		// that has not are unequal here, though requestEquals treats them as equal.
		if(this.integralNum == null && that.integralNum != null)
			return false;
		if(this.integralNum != null && !this.integralNum.equals(that.integralNum))
			return false;
		return true;
	}
	
	@Override
	public boolean requestEquals(Object obj){
        if (obj==null)
            return false;
        if(!(obj instanceof ReportCommentMessage))
			return false;
        
		ReportCommentMessage that = (ReportCommentMessage)obj;
		if(this.commentId == null && that.commentId != null)
			return false;
		if(this.commentId != null && !this.commentId.equals(that.commentId))
			return false;
		if(this.reason == null && that.reason != null)
			return false;
		if(this.reason != null && !this.reason.equals(that.reason))
			return false;
        return true;
	}

	public static String getApi(){
		return "v3_10/comment/report_comment";
	}
	
	@Override
	public boolean binaryResponse() {
		return false;
	}

	@Override
	public boolean forceHttps() {
		return false;
	}

	@Override
	public boolean mustAuth() {
		return true;
	}

	@Override
	public boolean needAuth() {
		return true;
	}

}
