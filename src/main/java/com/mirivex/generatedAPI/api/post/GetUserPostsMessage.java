/*
 * Describes the request for one page of a given user's posts and keeps the posts parsed from the
 * reply. The constructor or the setters supply userId and page. getParams checks both and maps
 * them to "user_id" and "page". updateWithJson turns the "posts" array into a list of Post, in
 * array order, and stamps _response_at. The setters can change the request after a reply has been
 * parsed, in which case posts still holds the result for the earlier values.
 */
package com.mirivex.generatedAPI.api.post;

import com.mirivex.generatedAPI.api.model.Post;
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

public class GetUserPostsMessage extends APIBase implements APIDefinition,Serializable {

	protected List<Post> posts;
	@Override
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _obj) throws Exception {
		// A missing "posts" key throws ParameterCheckFailException and leaves the old list.
		// Otherwise the list is replaced first and filled element by element, so a failing element
		// leaves a partial list.
		if (_obj.has("posts")) {
			JSONArray postsJson = _obj.getJSONArray("posts");
			this.posts = new ArrayList<>();
			for(int i = 0; i < postsJson.length(); i++){
				Object postJson = postsJson.get(i);
				// empty json parsed as JSONArray but not JSONObject,
				// which will raise ClassCastException
				if (postJson instanceof JSONArray && (((JSONArray)postJson).length() == 0 )) {
					postJson = new JSONObject();
				}
				Post post = new Post((JSONObject)postJson);
				this.posts.add(post);
			}
		} else {
			throw new ParameterCheckFailException("posts is missing in api GetUserPosts");
		}
		// Set only after every element has been converted.
		_response_at = new Date();
	}

		/**
		 * Request inputs; both may be null until getParams runs.
		 */
		protected Long userId;
		protected Integer page;
	

	public GetUserPostsMessage(Long userId,Integer page){
		this.userId = userId;
		this.page = page;
	}

	@Override
	public Map<String, Object> getParams() {
		Map<String,Object> map = new HashMap<>();
		// Checks run in field order, so when both values are null the exception names userId, and
		// the method either returns both keys or throws.
		if (this.userId == null) {
			throw new ParameterCheckFailException("userId is null in " + this.getApi());
		}
		map.put("user_id",this.userId);
		if (this.page == null) {
			throw new ParameterCheckFailException("page is null in " + this.getApi());
		}
		// For example, userId 7 and page 2 give {user_id=7, page=2}.
		map.put("page",this.page);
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


	public List<Post> getPosts(){
		return posts;
	}

	public void setUserId(Long userId){
		this.userId = userId;
	}

	public void setPage(Integer page){
		this.page = page;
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
		if (!(obj instanceof GetUserPostsMessage)) {
			return false;
		}
		GetUserPostsMessage o = (GetUserPostsMessage) obj;
		if (this.userId == null && o.userId != null ) {
			return false;
		}
		if (this.userId != null && ! this.userId.equals(o.userId)) {
			return false;
		}
		if (this.page == null && o.page != null ) {
			return false;
		}
		if (this.page != null && ! this.page.equals(o.page)) {
			return false;
		}
		// Posts are compared last through List.equals, which checks size and then each element in
		// order with Post.equals.
		if (this.posts == null && o.posts != null ) {
			return false;
		}
		if (this.posts != null && ! this.posts.equals(o.posts)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean requestEquals(Object obj){
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof GetUserPostsMessage)) {
			return false;
		}
		GetUserPostsMessage o = (GetUserPostsMessage) obj;
		// Compares only userId and page, each with null equal to null, and ignores the parsed
		// posts.
		if (this.userId == null && o.userId != null ) {
			return false;
		}
		if (this.userId != null && ! this.userId.equals(o.userId)) {
			return false;
		}
		if (this.page == null && o.page != null ) {
			return false;
		}
		if (this.page != null && ! this.page.equals(o.page)) {
			return false;
		}
		return true;
	}

	public static String getApi(){
		return "v3_10/post/get_user_posts";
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
