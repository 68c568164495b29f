/*
 * Builds one authenticated POST request that cancels a comment, identified only by its comment id.
 * getParams turns the id into the comment_id parameter, and updateWithJson reads nothing from the
 * reply but records when it arrived. The reply is never binary, so updateWithBinary always throws.
 * The class has no reply fields, so equals and requestEquals both compare only commentId and
 * always agree.
 */
package com.mirivex.generatedAPI.api.commonComment;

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
public class CancelCommentMessage extends APIBase implements APIDefinition, Serializable {

	
	protected Long commentId;
	
	@Override
	public void updateWithBinary(byte[] data) throws Exception
	{
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject json) throws Exception{
        // No key is required or read, so any JSON object counts as a successful reply and only the
        // response time changes.
        this._response_at = new Date();
	}
	
	public CancelCommentMessage(Long commentId) {
		this.commentId = commentId;
	}
	
	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<>();
		// A null id throws "commentId is null in v3_10/commonComment/cancel_comment" instead of
		// sending a request without the parameter.
		if (this.commentId == null) {
			throw new ParameterCheckFailException("commentId is null in " + CancelCommentMessage.getApi());
		}
		params.put("comment_id", this.commentId);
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
	
	
		
	public void setCommentId(Long commentId) {
		this.commentId= commentId;
	}
	
	
	

	@Override
	public String[] methods() {
		return new String[]{"post"};
	}
	
	@Override
	public boolean equals(Object obj){
		if (obj==null)
			return false;
		if(!(obj instanceof CancelCommentMessage))
			return false;
		
		// instanceof lets a subclass instance compare equal when its commentId matches; two null
		// ids also count as equal.
		CancelCommentMessage that = (CancelCommentMessage)obj;
		if(this.commentId == null && that.commentId != null)
			return false;
		if(this.commentId != null && !this.commentId.equals(that.commentId))
			return false;
		return true;
	}
	
	@Override
	public boolean requestEquals(Object obj){
        if (obj==null)
            return false;
        if(!(obj instanceof CancelCommentMessage))
			return false;
        
		CancelCommentMessage that = (CancelCommentMessage)obj;
		if(this.commentId == null && that.commentId != null)
			return false;
		if(this.commentId != null && !this.commentId.equals(that.commentId))
			return false;
        return true;
	}

	public static String getApi(){
		return "v3_10/commonComment/cancel_comment";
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
