/*
 * Builds one authenticated POST request that posts a comment of a given type against a target id,
 * optionally aimed at a user or at another comment and carrying image URLs. getParams checks the
 * required values and adds the optional ones only when they are set. updateWithJson then fills the
 * created comment and an integer from the reply and stamps the response time. equals also compares
 * those two reply fields, while requestEquals compares only the six request fields.
 */
package com.mirivex.generatedAPI.api.commonComment;

import com.mirivex.generatedAPI.api.enums.CommonCommentType;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class CommentMessage extends APIBase implements APIDefinition, Serializable {

	/**
	 * Reply fields, null until updateWithJson succeeds.
	 */
	protected CommonComment comment;
	protected Integer integralNum;
	
	/**
	 * Request fields: type, parameterId and content are required, while toUserId, toCommentId and
	 * imageUrls are optional.
	 */
	protected CommonCommentType type;
	protected Long parameterId;
	protected Long toUserId;
	protected Long toCommentId;
	protected String content;
	protected List<String> imageUrls;
	
	@Override
	public void updateWithBinary(byte[] data) throws Exception
	{
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject json) throws Exception{
		if (json.has("comment")) {
			Object jsonObj = json.get("comment");
			// An empty JSON array under "comment" is swapped for an empty JSONObject, so
			// CommonComment is built from no keys instead of failing the cast. A non-empty array
			// or any other non-object value is left as it is and makes the cast throw
			// ClassCastException.
			if (jsonObj instanceof JSONArray) {
				if (((JSONArray)jsonObj).length() == 0) {
					jsonObj = new JSONObject();
				}
			}
			CommonComment object = new CommonComment((JSONObject)jsonObj);
			this.comment = object;
		}
		else {
			throw new ParameterCheckFailException("comment is missing in api Comment");
		}
		// comment is assigned before integral_num is checked, so a reply that lacks only
		// integral_num still replaces comment, then throws without updating _response_at.
		if (json.has("integral_num")) {
			this.integralNum = json.getInt("integral_num");
		}
		else {
			throw new ParameterCheckFailException("integralNum is missing in api Comment");
		}
        this._response_at = new Date();
	}
	
	public CommentMessage(CommonCommentType type, Long parameterId, Long toUserId, Long toCommentId, String content, List<String> imageUrls) {
		this.type = type;
		this.parameterId = parameterId;
		this.toUserId = toUserId;
		this.toCommentId = toCommentId;
		this.content = content;
		this.imageUrls = imageUrls;
	}
	
	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<>();
		if (this.type == null) {
			throw new ParameterCheckFailException("type is null in " + CommentMessage.getApi());
		}
		// Sends the enum's value field rather than the constant itself.
		params.put("type", this.type.value);
		// Required checks run in order type, parameterId, content. For example, with type and
		// parameterId set but content null, the optional keys are added first and then "content is
		// null in v3_10/commonComment/comment" is thrown.
		if (this.parameterId == null) {
			throw new ParameterCheckFailException("parameterId is null in " + CommentMessage.getApi());
		}
		params.put("parameter_id", this.parameterId);
		// Optional ids are left out of the map when null, not sent as null values.
		if (this.toUserId != null) {
			params.put("to_user_id", this.toUserId);
		}
		if (this.toCommentId != null) {
			params.put("to_comment_id", this.toCommentId);
		}
		if (this.content == null) {
			throw new ParameterCheckFailException("content is null in " + CommentMessage.getApi());
		}
		params.put("content", this.content);
		if (this.imageUrls != null) {
			// The list object itself is put into the map; how it is encoded on the wire depends on
			// whoever reads getParams.
			params.put("image_urls", this.imageUrls);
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
		 return getApi();
	 }
	
		
	public CommonComment getComment() {
		return this.comment;
	}
	
		
	public Integer getIntegralNum() {
		return this.integralNum;
	}
	
		
	public void setType(CommonCommentType type) {
		this.type= type;
	}
	
		
	public void setParameterId(Long parameterId) {
		this.parameterId= parameterId;
	}
	
		
	public void setToUserId(Long toUserId) {
		this.toUserId= toUserId;
	}
	
		
	public void setToCommentId(Long toCommentId) {
		this.toCommentId= toCommentId;
	}
	
		
	public void setContent(String content) {
		this.content= content;
	}
	
		
	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls= imageUrls;
	}
	
	
	

	@Override
	public String[] methods() {
		return new String[]{"post"};
	}
	
	@Override
	public boolean equals(Object obj){
		if (obj==null)
			return false;
		if(!(obj instanceof CommentMessage))
			return false;
		
		CommentMessage that = (CommentMessage)obj;
		if(this.type == null && that.type != null)
			return false;
		if(this.type != null && !this.type.equals(that.type))
			return false;
		if(this.parameterId == null && that.parameterId != null)
			return false;
		if(this.parameterId != null && !this.parameterId.equals(that.parameterId))
			return false;
		if(this.toUserId == null && that.toUserId != null)
			return false;
		if(this.toUserId != null && !this.toUserId.equals(that.toUserId))
			return false;
		if(this.toCommentId == null && that.toCommentId != null)
			return false;
		if(this.toCommentId != null && !this.toCommentId.equals(that.toCommentId))
			return false;
		if(this.content == null && that.content != null)
			return false;
		if(this.content != null && !this.content.equals(that.content))
			return false;
		if(this.imageUrls == null && that.imageUrls != null)
			return false;
		// imageUrls is compared with List.equals, so the same URLs in the same order count as
		// equal whatever the list class.
		if(this.imageUrls != null && !this.imageUrls.equals(that.imageUrls))
			return false;
		if(this.comment == null && that.comment != null)
			return false;
		// From here on the reply fields are compared through CommonComment.equals and
		// Integer.equals, so an answered message is unequal to an unanswered copy with the same
		// request.
		if(this.comment != null && !this.comment.equals(that.comment))
			return false;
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
        if(!(obj instanceof CommentMessage))
			return false;
        
		CommentMessage that = (CommentMessage)obj;
		if(this.type == null && that.type != null)
			return false;
		if(this.type != null && !this.type.equals(that.type))
			return false;
		if(this.parameterId == null && that.parameterId != null)
			return false;
		if(this.parameterId != null && !this.parameterId.equals(that.parameterId))
			return false;
		if(this.toUserId == null && that.toUserId != null)
			return false;
		if(this.toUserId != null && !this.toUserId.equals(that.toUserId))
			return false;
		if(this.toCommentId == null && that.toCommentId != null)
			return false;
		if(this.toCommentId != null && !this.toCommentId.equals(that.toCommentId))
			return false;
		if(this.content == null && that.content != null)
			return false;
		if(this.content != null && !this.content.equals(that.content))
			return false;
		if(this.imageUrls == null && that.imageUrls != null)
			return false;
		if(this.imageUrls != null && !this.imageUrls.equals(that.imageUrls))
			return false;
        return true;
	}

	public static String getApi(){
		return "v3_10/commonComment/comment";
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
