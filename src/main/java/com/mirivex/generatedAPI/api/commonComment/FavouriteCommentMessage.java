/*
 * Builds one authenticated POST request that favourites a comment by id and reads back a boolean
 * flag from the reply. getParams sends only comment_id, and updateWithJson sets favourited from
 * the required "favourited" key and stamps the response time. The reply is never binary, so
 * updateWithBinary always throws. equals compares the id and the flag, while requestEquals
 * compares only the id.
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
public class FavouriteCommentMessage extends APIBase implements APIDefinition, Serializable {

	/**
	 * Reply flag, null until a reply is parsed; the accessor isFavourited returns the Boolean
	 * object, so callers must allow for null.
	 */
	protected Boolean favourited;
	
	protected Long commentId;
	
	@Override
	public void updateWithBinary(byte[] data) throws Exception
	{
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject json) throws Exception{
		if (json.has("favourited")) {
			// Converts the value with the inherited parseBoolean helper rather than
			// json.getBoolean.
			this.favourited = parseBoolean(json, "favourited");
		}
		else {
			// The missing-key case throws before the time stamp, so _response_at keeps its earlier
			// value.
			throw new ParameterCheckFailException("favourited is missing in api FavouriteComment");
		}
        this._response_at = new Date();
	}
	
	public FavouriteCommentMessage(Long commentId) {
		this.commentId = commentId;
	}
	
	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<>();
		// A null id stops the request with "commentId is null in
		// v3_10/commonComment/favourite_comment".
		if (this.commentId == null) {
			throw new ParameterCheckFailException("commentId is null in " + FavouriteCommentMessage.getApi());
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
	
		
	public Boolean isFavourited() {
		return this.favourited;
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
		if(!(obj instanceof FavouriteCommentMessage))
			return false;
		
		FavouriteCommentMessage that = (FavouriteCommentMessage)obj;
		if(this.commentId == null && that.commentId != null)
			return false;
		if(this.commentId != null && !this.commentId.equals(that.commentId))
			return false;
		// The flag takes part in equality, so the same request before and after its reply gives
		// false here but true from requestEquals.
		if(this.favourited == null && that.favourited != null)
			return false;
		if(this.favourited != null && !this.favourited.equals(that.favourited))
			return false;
		return true;
	}
	
	@Override
	public boolean requestEquals(Object obj){
        if (obj==null)
            return false;
        if(!(obj instanceof FavouriteCommentMessage))
			return false;
        
		FavouriteCommentMessage that = (FavouriteCommentMessage)obj;
		if(this.commentId == null && that.commentId != null)
			return false;
		if(this.commentId != null && !this.commentId.equals(that.commentId))
			return false;
        return true;
	}

	public static String getApi(){
		return "v3_10/commonComment/favourite_comment";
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
