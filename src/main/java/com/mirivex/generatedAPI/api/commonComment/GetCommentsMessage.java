/*
 * Builds one authenticated POST request that fetches a page of comments for a given type and
 * target id. The reply holds a required "comments" list and an optional "hot_comments" list.
 * updateWithJson turns each array element into a CommonComment, builds fresh lists on every call
 * and stamps the response time once both keys have been handled. equals compares the three request
 * fields and both lists, while requestEquals compares only type, parameterId and page.
 */
package com.mirivex.generatedAPI.api.commonComment;

import com.mirivex.generatedAPI.api.enums.CommonCommentType;
import com.mirivex.generatedAPI.api.model.CommonComment;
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

@SuppressWarnings("unused")
public class GetCommentsMessage extends APIBase implements APIDefinition, Serializable {

	/**
	 * hotComments is null when the reply has no hot_comments key and an empty list when the key
	 * holds an empty array. comments is never null after a successful parse.
	 */
	protected List<CommonComment> hotComments;
	protected List<CommonComment> comments;
	
	protected CommonCommentType type;
	protected Long parameterId;
	protected Integer page;
	
	@Override
	public void updateWithBinary(byte[] data) throws Exception
	{
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject json) throws Exception{
		// hot_comments is optional: absence sets the field to null instead of throwing.
		if (json.has("hot_comments")) {
			JSONArray array = json.getJSONArray("hot_comments");
			hotComments = new ArrayList<>();
			// Each element becomes one CommonComment in the array's order, so for an array of
			// three objects the list has three entries at indices 0 to 2.
			for (int i=0;i<array.length();++i) {
				Object jsonObj = array.get(i);
				// java can't cast a empty JSONArray to JSONObject
				if (jsonObj instanceof JSONArray) {
					if (((JSONArray)jsonObj).length() == 0) {
						jsonObj = new JSONObject();
					}
				}
				CommonComment obj = new CommonComment((JSONObject)jsonObj);
				hotComments.add(obj);
			}
		}
		else {
			hotComments = null;
		}
		// hotComments has already been replaced at this point, so a reply that lacks comments
		// changes hotComments, then throws and leaves _response_at unchanged.
		if (json.has("comments")) {
			JSONArray array = json.getJSONArray("comments");
			// A new list is built on each parse, so lists returned by the getters earlier keep
			// their old contents.
			comments = new ArrayList<>();
			for (int i=0;i<array.length();++i) {
				Object jsonObj = array.get(i);
				// java can't cast a empty JSONArray to JSONObject
				if (jsonObj instanceof JSONArray) {
					if (((JSONArray)jsonObj).length() == 0) {
						jsonObj = new JSONObject();
					}
				}
				CommonComment obj = new CommonComment((JSONObject)jsonObj);
				comments.add(obj);
			}
		}
		else {
			throw new ParameterCheckFailException("comments is missing in api GetComments");
		}
        this._response_at = new Date();
	}
	
	public GetCommentsMessage(CommonCommentType type, Long parameterId, Integer page) {
		this.type = type;
		this.parameterId = parameterId;
		this.page = page;
	}
	
	@Override
	public Map<String, Object> getParams() {
		Map<String, Object> params = new HashMap<>();
		// All three parameters are required and are checked in order type, parameterId, page. For
		// example, type and parameterId set with page null throws "page is null in
		// v3_10/commonComment/get_comments".
		if (this.type == null) {
			throw new ParameterCheckFailException("type is null in " + GetCommentsMessage.getApi());
		}
		// Sends the enum's value field rather than the constant.
		params.put("type", this.type.value);
		if (this.parameterId == null) {
			throw new ParameterCheckFailException("parameterId is null in " + GetCommentsMessage.getApi());
		}
		params.put("parameter_id", this.parameterId);
		if (this.page == null) {
			throw new ParameterCheckFailException("page is null in " + GetCommentsMessage.getApi());
		}
		params.put("page", this.page);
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
	
	/**
	 * The getters return the internal lists directly, so changes a caller makes to them also
	 * change this message and its equals result.
	 */
	public  List<CommonComment> getHotComments() {
		return this.hotComments;
	}
	public  List<CommonComment> getComments() {
		return this.comments;
	}
		
	public void setType(CommonCommentType type) {
		this.type= type;
	}
	
		
	public void setParameterId(Long parameterId) {
		this.parameterId= parameterId;
	}
	
		
	public void setPage(Integer page) {
		this.page= page;
	}
	
	
	

	@Override
	public String[] methods() {
		return new String[]{"post"};
	}
	
	@Override
	public boolean equals(Object obj){
		if (obj==null)
			return false;
		if(!(obj instanceof GetCommentsMessage))
			return false;
		
		GetCommentsMessage that = (GetCommentsMessage)obj;
		if(this.type == null && that.type != null)
			return false;
		if(this.type != null && !this.type.equals(that.type))
			return false;
		if(this.parameterId == null && that.parameterId != null)
			return false;
		if(this.parameterId != null && !this.parameterId.equals(that.parameterId))
			return false;
		if(this.page == null && that.page != null)
			return false;
		if(this.page != null && !this.page.equals(that.page))
			return false;
		if(this.hotComments == null && that.hotComments != null)
			return false;
		// Lists are compared with List.equals, element by element in order through
		// CommonComment.equals; an absent hot_comments list (null) and an empty one are not equal.
		if(this.hotComments != null && !this.hotComments.equals(that.hotComments))
			return false;
		if(this.comments == null && that.comments != null)
			return false;
		if(this.comments != null && !this.comments.equals(that.comments))
			return false;
		return true;
	}
	
	@Override
	public boolean requestEquals(Object obj){
        if (obj==null)
            return false;
        if(!(obj instanceof GetCommentsMessage))
			return false;
        
		GetCommentsMessage that = (GetCommentsMessage)obj;
		if(this.type == null && that.type != null)
			return false;
		if(this.type != null && !this.type.equals(that.type))
			return false;
		if(this.parameterId == null && that.parameterId != null)
			return false;
		if(this.parameterId != null && !this.parameterId.equals(that.parameterId))
			return false;
		if(this.page == null && that.page != null)
			return false;
		if(this.page != null && !this.page.equals(that.page))
			return false;
        return true;
	}

	public static String getApi(){
		return "v3_10/commonComment/get_comments";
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
