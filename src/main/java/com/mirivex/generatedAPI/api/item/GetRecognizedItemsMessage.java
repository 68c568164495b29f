/*
 * Builds a paged request for one user's recognized items and reads the reply into a list of
 * UserFlowerName entries. getParams needs both userId and page. Unlike the optional lists of the
 * nearby query, the reply list here is required: updateWithJson throws when its key is missing.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.UserFlowerName;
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

public class GetRecognizedItemsMessage extends APIBase
                                                implements APIDefinition, Serializable{
	/**
	 * Reply list, null until a reply is parsed; request fields follow.
	 */
	protected List<UserFlowerName> userFlowerNames;
	protected Long userId;
	protected Integer page;

	@Override
	public void updateWithBinary(byte[] _response) throws Exception
	{
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _response) throws Exception
	{
		JSONArray array;
		JSONObject child;
		// Each parsed reply replaces the list with a fresh one. An empty array element such as []
		// becomes an empty object, and any other non-object element fails the cast with a
		// ClassCastException.
		if (_response.has("user_flower_names")) {
			array = _response.getJSONArray("user_flower_names");
			this.userFlowerNames = new ArrayList<UserFlowerName>();
			for (int i = 0; i< array.length(); i++ )
			{
				Object _item = array.get(i);
				// if there is empty list in the array, convert it to empty dict
				if (_item instanceof JSONArray)
				{
					if (((JSONArray) _item).length() == 0)
					{
						_item = new JSONObject();
					}
				}
				child = (JSONObject) _item;
				UserFlowerName childobject = new UserFlowerName(child);
				userFlowerNames.add(childobject);
			}
		}
		else {
			// Throwing here leaves any earlier list and the old _response_at in place.
			throw new ParameterCheckFailException("userFlowerNames is missing in api GetRecognizedItems");
		}
		this._response_at = new Date();
	}

	public GetRecognizedItemsMessage(Long userId, Integer page)
	{
		this.userId = userId;
		this.page = page;
	}

	@Override
	public Map<String, Object> getParams() {
		final Map<String, Object> that_params = new HashMap<String, Object>();
		// userId is checked before page, so when both are null the error names userId.
		if (this.userId == null) throw new ParameterCheckFailException("userId is null in " + getApi());
		that_params.put("user_id", this.userId);
		if (this.page == null) throw new ParameterCheckFailException("page is null in " + getApi());
		that_params.put("page", this.page);
		return that_params;
	}


	@Override
	public Map<String, File> getFiles()
	{
		return new HashMap<String, File>();
	}

	@Override
	public String api() {return getApi();}
	public List<UserFlowerName> getUserFlowerNames() {
		return this.userFlowerNames;
	}




	public void setUserId(Long _user_id) {
		this.userId = _user_id;
	}
	public void setPage(Integer _page) {
		this.page = _page;
	}

	@Override
	public String []methods() {
		return new String[] {"post"};
	}

	@Override
	public boolean equals(Object _another) {
		if (_another == null) return false;
		if (! (_another instanceof GetRecognizedItemsMessage)) 
			return false;
		final GetRecognizedItemsMessage _compd = (GetRecognizedItemsMessage)_another;
		if(this.userId==null?(_compd.userId != null):!this.userId.equals(_compd.userId)) return false;
		if(this.page==null?(_compd.page != null):!this.page.equals(_compd.page)) return false;
		if(this.userFlowerNames==null?(_compd.userFlowerNames != null):!this.userFlowerNames.equals(_compd.userFlowerNames)) return false;
		return true;
	}
	@Override
	public boolean requestEquals(Object _another) {
		if (_another == null) return false;
		if (! (_another instanceof GetRecognizedItemsMessage)) 
			return false;
		final GetRecognizedItemsMessage _compd = (GetRecognizedItemsMessage)_another;
		if(this.userId==null?(_compd.userId != null):!this.userId.equals(_compd.userId)) return false;
		if(this.page==null?(_compd.page != null):!this.page.equals(_compd.page)) return false;
		return true;
	}
	public static String getApi()
	{
		return "v3_10/item/get_recognized_items";
	}

	@Override
	public boolean binaryResponse()
	{
		return false;
	}

	@Override
	public boolean forceHttps()
	{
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
