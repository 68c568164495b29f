/*
 * Builds a paged request for unidentified items and reads the reply into a list of Item objects.
 * Page is the only parameter and it must be set before getParams. The items key must be present in
 * the reply, or updateWithJson throws without touching the stored list or the timestamp.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.model.Item;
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

public class GetUnidentifiedItemsMessage extends APIBase
                                                implements APIDefinition, Serializable{
	protected List<Item> items;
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
		// A present key always gets a fresh list, so a reply with "items": [] leaves an empty
		// list, not null.
		if (_response.has("items")) {
			array = _response.getJSONArray("items");
			this.items = new ArrayList<Item>();
			for (int i = 0; i< array.length(); i++ )
			{
				// An empty array element becomes an empty object and still yields one Item. Any
				// other non-object element fails the cast with a ClassCastException.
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
				Item childobject = new Item(child);
				items.add(childobject);
			}
		}
		else {
			throw new ParameterCheckFailException("items is missing in api GetUnidentifiedItems");
		}
		this._response_at = new Date();
	}

	public GetUnidentifiedItemsMessage(Integer page)
	{
		this.page = page;
	}

	@Override
	public Map<String, Object> getParams() {
		final Map<String, Object> that_params = new HashMap<String, Object>();
		// With a null page, no map is returned and the error names this endpoint's path.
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
	public List<Item> getItems() {
		return this.items;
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
		if (! (_another instanceof GetUnidentifiedItemsMessage)) 
			return false;
		final GetUnidentifiedItemsMessage _compd = (GetUnidentifiedItemsMessage)_another;
		// Both page and the parsed items count, while requestEquals below compares page alone.
		if(this.page==null?(_compd.page != null):!this.page.equals(_compd.page)) return false;
		if(this.items==null?(_compd.items != null):!this.items.equals(_compd.items)) return false;
		return true;
	}
	@Override
	public boolean requestEquals(Object _another) {
		if (_another == null) return false;
		if (! (_another instanceof GetUnidentifiedItemsMessage)) 
			return false;
		final GetUnidentifiedItemsMessage _compd = (GetUnidentifiedItemsMessage)_another;
		if(this.page==null?(_compd.page != null):!this.page.equals(_compd.page)) return false;
		return true;
	}
	public static String getApi()
	{
		return "v3_10/item/get_unidentified_items";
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
