/*
 * Describes the request for one page of posts and holds the list parsed from the reply. getParams
 * sends the page number as "page". updateWithJson turns each element of the "posts" array into a
 * Post, in array order, and _response_at records when parsing finished. equals covers page and the
 * list, while requestEquals covers page only.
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

public class GetPostsMessage extends APIBase implements APIDefinition,Serializable {

	protected List<Post> posts;
	@Override
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _obj) throws Exception {
		// A missing "posts" key throws ParameterCheckFailException and keeps the old list. When
		// the key is present, the list is replaced before any element is read, so an element that
		// fails the cast leaves posts holding only the elements before it.
		if (_obj.has("posts")) {
			JSONArray postsJson = _obj.getJSONArray("posts");
			// An empty array gives an empty list, not null, so callers can tell an empty page from
			// no reply yet.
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
			throw new ParameterCheckFailException("posts is missing in api GetPosts");
		}
		// Reached only when the whole array has been converted.
		_response_at = new Date();
	}

		/**
		 * Null is allowed here until getParams, which throws on it.
		 */
		protected Integer page;
	

	public GetPostsMessage(Integer page){
		this.page = page;
	}

	@Override
	public Map<String, Object> getParams() {
		Map<String,Object> map = new HashMap<>();
		if (this.page == null) {
			// The message names the endpoint path, e.g. "page is null in v3_10/post/get_posts".
			throw new ParameterCheckFailException("page is null in " + this.getApi());
		}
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
		if (!(obj instanceof GetPostsMessage)) {
			return false;
		}
		GetPostsMessage o = (GetPostsMessage) obj;
		if (this.page == null && o.page != null ) {
			return false;
		}
		if (this.page != null && ! this.page.equals(o.page)) {
			return false;
		}
		// List.equals compares element by element in order using Post.equals, so the same posts in
		// another order make the messages unequal.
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
		if (!(obj instanceof GetPostsMessage)) {
			return false;
		}
		GetPostsMessage o = (GetPostsMessage) obj;
		// Page alone decides request equality, and replies are ignored.
		if (this.page == null && o.page != null ) {
			return false;
		}
		if (this.page != null && ! this.page.equals(o.page)) {
			return false;
		}
		return true;
	}

	public static String getApi(){
		return "v3_10/post/get_posts";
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
