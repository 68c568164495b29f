/*
 * Describes one request and reply for fetching a single post by id, together with its share
 * details. The caller supplies postId through the constructor or setPostId. getParams turns postId
 * into the "post_id" parameter, and getApi or api gives the endpoint path. The JSON reply is then
 * passed to updateWithJson, which fills post and the four share strings and stamps _response_at.
 * equals compares the id and every parsed reply field, while requestEquals looks at the id alone,
 * so two messages for the same post match as requests even before either has a reply.
 */
package com.mirivex.generatedAPI.api.post;

import com.mirivex.generatedAPI.api.model.Post;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetPostDetailMessage extends APIBase implements APIDefinition,Serializable {

	/**
	 * Reply fields stay null until updateWithJson reads their keys, in the order post,
	 * share_html_url, share_title, share_desc, share_image_url.
	 */
	protected Post post;
	protected String shareHtmlUrl;
	protected String shareTitle;
	protected String shareDesc;
	protected String shareImageUrl;
	@Override
	public void updateWithBinary(byte[] data) throws Exception {
		// Replies to this endpoint are JSON only, which is why binaryResponse returns false.
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _obj) throws Exception {
		// Each key is required. A missing key throws ParameterCheckFailException, but fields
		// assigned earlier in the same call keep their new values, so a reply lacking share_desc
		// still replaces post, shareHtmlUrl and shareTitle.
		if (_obj.has("post")) {
			Object postJson = _obj.get("post");
			// empty json parsed as JSONArray but not JSONObject,
			// which will raise ClassCastException
			if (postJson instanceof JSONArray && (((JSONArray)postJson).length() == 0 )) {
				postJson = new JSONObject();
			}
			this.post = new Post((JSONObject)postJson);
		} else {
			throw new ParameterCheckFailException("post is missing in api GetPostDetail");
		}
		if (_obj.has("share_html_url")) {
			this.shareHtmlUrl = _obj.getString("share_html_url");
		} else {
			throw new ParameterCheckFailException("shareHtmlUrl is missing in api GetPostDetail");
		}
		if (_obj.has("share_title")) {
			this.shareTitle = _obj.getString("share_title");
		} else {
			throw new ParameterCheckFailException("shareTitle is missing in api GetPostDetail");
		}
		if (_obj.has("share_desc")) {
			this.shareDesc = _obj.getString("share_desc");
		} else {
			throw new ParameterCheckFailException("shareDesc is missing in api GetPostDetail");
		}
		if (_obj.has("share_image_url")) {
			this.shareImageUrl = _obj.getString("share_image_url");
		} else {
			throw new ParameterCheckFailException("shareImageUrl is missing in api GetPostDetail");
		}
		// This line is set only after every key has been read, so a failed parse leaves the
		// previous timestamp in place.
		_response_at = new Date();
	}

		/**
		 * This request input may be null after construction or after setPostId; it is checked only
		 * when getParams runs.
		 */
		protected Long postId;
	

	public GetPostDetailMessage(Long postId){
		this.postId = postId;
	}

	@Override
	public Map<String, Object> getParams() {
		Map<String,Object> map = new HashMap<>();
		if (this.postId == null) {
			// Throws rather than building a request without post_id; for example, new
			// GetPostDetailMessage(null).getParams() fails with "postId is null in
			// v3_10/post/get_post_detail".
			throw new ParameterCheckFailException("postId is null in " + this.getApi());
		}
		map.put("post_id",this.postId);
		return map;
	}

	@Override
	public Map<String, File> getFiles() {
		// This endpoint takes no file uploads, and a new empty map is returned on each call.
		Map<String,File> map = new HashMap<>();
		return map;
	}

	@Override
	public String api() {
		return getApi();
	}


	public Post getPost(){
		return post;
	}

	public String getShareHtmlUrl(){
		return shareHtmlUrl;
	}

	public String getShareTitle(){
		return shareTitle;
	}

	public String getShareDesc(){
		return shareDesc;
	}

	public String getShareImageUrl(){
		return shareImageUrl;
	}

	public void setPostId(Long postId){
		this.postId = postId;
	}

	@Override
	public String [] methods(){
		return new String[]{"post"};
	}

	@Override
	public boolean equals(Object obj) {
		// Compares postId first and then each reply field, treating two nulls as equal; if this
		// side has no post yet and the other has one, the result is false.
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof GetPostDetailMessage)) {
			return false;
		}
		GetPostDetailMessage o = (GetPostDetailMessage) obj;
		if (this.postId == null && o.postId != null ) {
			return false;
		}
		if (this.postId != null && ! this.postId.equals(o.postId)) {
			return false;
		}
		if (this.post == null && o.post != null ) {
			return false;
		}
		if (this.post != null && ! this.post.equals(o.post)) {
			return false;
		}
		if (this.shareHtmlUrl == null && o.shareHtmlUrl != null ) {
			return false;
		}
		if (this.shareHtmlUrl != null && ! this.shareHtmlUrl.equals(o.shareHtmlUrl)) {
			return false;
		}
		if (this.shareTitle == null && o.shareTitle != null ) {
			return false;
		}
		if (this.shareTitle != null && ! this.shareTitle.equals(o.shareTitle)) {
			return false;
		}
		if (this.shareDesc == null && o.shareDesc != null ) {
			return false;
		}
		if (this.shareDesc != null && ! this.shareDesc.equals(o.shareDesc)) {
			return false;
		}
		if (this.shareImageUrl == null && o.shareImageUrl != null ) {
			return false;
		}
		if (this.shareImageUrl != null && ! this.shareImageUrl.equals(o.shareImageUrl)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean requestEquals(Object obj){
		// Compares request fields only: two messages with the same postId match whatever replies
		// they hold.
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof GetPostDetailMessage)) {
			return false;
		}
		GetPostDetailMessage o = (GetPostDetailMessage) obj;
		if (this.postId == null && o.postId != null ) {
			return false;
		}
		if (this.postId != null && ! this.postId.equals(o.postId)) {
			return false;
		}
		return true;
	}

	public static String getApi(){
		return "v3_10/post/get_post_detail";
	}

	@Override
	public boolean binaryResponse()
	{
		// The reply is parsed as JSON, mustAuth and needAuth both return true, and forceHttps
		// returns false for this endpoint.
		return false;
	}

	@Override
	public boolean forceHttps(){
		return false;
	}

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
