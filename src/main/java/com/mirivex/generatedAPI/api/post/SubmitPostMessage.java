/*
 * Describes the request that submits a new post, carrying a title and an HTML body, and reads one
 * integer back from the reply. getParams checks both strings and maps them to "title" and
 * "html_content". updateWithJson stores "integral_num" in integralNum and stamps _response_at.
 * equals adds integralNum to the request fields, while requestEquals compares title and
 * htmlContent only, so a resubmission with identical text matches as a request.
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

public class SubmitPostMessage extends APIBase implements APIDefinition,Serializable {

	/**
	 * Null until updateWithJson finds integral_num in a reply.
	 */
	protected Integer integralNum;
	@Override
	public void updateWithBinary(byte[] data) throws Exception {
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _obj) throws Exception {
		// getInt reads the value as an int. A missing key throws ParameterCheckFailException
		// before _response_at is touched, so the previous timestamp and integralNum remain.
		if (_obj.has("integral_num")) {
			this.integralNum = _obj.getInt("integral_num");
		} else {
			throw new ParameterCheckFailException("integralNum is missing in api SubmitPost");
		}
		_response_at = new Date();
	}

		/**
		 * Both request inputs may be null after construction or after a setter; only getParams
		 * enforces them.
		 */
		protected String title;
		protected String htmlContent;
	

	public SubmitPostMessage(String title,String htmlContent){
		this.title = title;
		this.htmlContent = htmlContent;
	}

	@Override
	public Map<String, Object> getParams() {
		Map<String,Object> map = new HashMap<>();
		// title is checked first, so when both are null the exception names title and no map is
		// returned.
		if (this.title == null) {
			throw new ParameterCheckFailException("title is null in " + this.getApi());
		}
		map.put("title",this.title);
		if (this.htmlContent == null) {
			throw new ParameterCheckFailException("htmlContent is null in " + this.getApi());
		}
		// The content string goes in unchanged under "html_content", with no escaping or length
		// check here.
		map.put("html_content",this.htmlContent);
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
	 * Setting new text after a reply leaves integralNum from the earlier submission until the next
	 * parse.
	 */
	public void setTitle(String title){
		this.title = title;
	}

	public void setHtmlContent(String htmlContent){
		this.htmlContent = htmlContent;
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
		if (!(obj instanceof SubmitPostMessage)) {
			return false;
		}
		SubmitPostMessage o = (SubmitPostMessage) obj;
		// Checks title, then htmlContent, then integralNum, returning false at the first mismatch;
		// two nulls in a field count as equal.
		if (this.title == null && o.title != null ) {
			return false;
		}
		if (this.title != null && ! this.title.equals(o.title)) {
			return false;
		}
		if (this.htmlContent == null && o.htmlContent != null ) {
			return false;
		}
		if (this.htmlContent != null && ! this.htmlContent.equals(o.htmlContent)) {
			return false;
		}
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
		if (!(obj instanceof SubmitPostMessage)) {
			return false;
		}
		SubmitPostMessage o = (SubmitPostMessage) obj;
		// Compares only the two text fields, so integralNum and the reply time play no part.
		if (this.title == null && o.title != null ) {
			return false;
		}
		if (this.title != null && ! this.title.equals(o.title)) {
			return false;
		}
		if (this.htmlContent == null && o.htmlContent != null ) {
			return false;
		}
		if (this.htmlContent != null && ! this.htmlContent.equals(o.htmlContent)) {
			return false;
		}
		return true;
	}

	public static String getApi(){
		return "v3_10/post/submit_post";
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
