/*
 * Sends one item's identification and reads back an integral count and the updated Item. Only
 * itemId is required; flowerName, uid and resultFrom are sent only when set. updateWithJson needs
 * both integral and item in the reply and reads them in that order, setting _response_at only when
 * both succeed.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.ResultFrom;
import com.mirivex.generatedAPI.api.model.Item;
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

public class IdentifyFlowerMessage extends APIBase
                                                implements APIDefinition, Serializable{
	/**
	 * integral and item are reply fields filled by updateWithJson; itemId through resultFrom are
	 * request fields.
	 */
	protected Integer integral;
	protected Item item;
	protected Long itemId;
	protected String flowerName;
	protected String uid;
	protected ResultFrom resultFrom;

	@Override
	public void updateWithBinary(byte[] _response) throws Exception
	{
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _response) throws Exception
	{
		Object item;
		JSONObject child;
		// integral is read first. If it is present but item is missing, integral has already been
		// overwritten when the exception below is thrown, and the timestamp stays unchanged.
		// getInt throws a JSONException when the value cannot be read as a number.
		if (_response.has("integral")) {
			this.integral = _response.getInt("integral");
		}
		else {
			throw new ParameterCheckFailException("integral is missing in api IdentifyFlower");
		}
		if (_response.has("item")) {
			// item is a single value, not a list. An empty array [] becomes an empty object, so
			// the Item is built from {}; any other non-object value fails the cast with a
			// ClassCastException.
			item = _response.get("item");
			// if there is empty list in the array, convert it to empty dict
			if (item instanceof JSONArray)
			{
				if (((JSONArray) item).length() == 0)
				{
					item = new JSONObject();
				}
			}
			child = (JSONObject) item;
			this.item = new Item(child);
		}
		else {
			throw new ParameterCheckFailException("item is missing in api IdentifyFlower");
		}
		this._response_at = new Date();
	}

	public IdentifyFlowerMessage(Long itemId, String flowerName, String uid, ResultFrom resultFrom)
	{
		this.itemId = itemId;
		this.flowerName = flowerName;
		this.uid = uid;
		this.resultFrom = resultFrom;
	}

	@Override
	public Map<String, Object> getParams() {
		final Map<String, Object> that_params = new HashMap<String, Object>();
		// Example: new IdentifyFlowerMessage(5L, null, null, null).getParams() gives a map with
		// only item_id set to 5, while a null itemId throws instead.
		if (this.itemId == null) throw new ParameterCheckFailException("itemId is null in " + getApi());
		that_params.put("item_id", this.itemId);
		if (this.flowerName != null) that_params.put("flower_name", this.flowerName);
		if (this.uid != null) that_params.put("uid", this.uid);
		// resultFrom is sent as its value field, not as the enum itself.
		if (this.resultFrom != null) that_params.put("result_from", this.resultFrom.value);
		return that_params;
	}


	@Override
	public Map<String, File> getFiles()
	{
		return new HashMap<String, File>();
	}

	@Override
	public String api() {return getApi();}
	public Integer getIntegral() {
		return this.integral;
	}

	public Item getItem() {
		return this.item;
	}




	public void setItemId(Long _item_id) {
		this.itemId = _item_id;
	}
	public void setFlowerName(String _flower_name) {
		this.flowerName = _flower_name;
	}
	public void setUid(String _uid) {
		this.uid = _uid;
	}
	public void setResultFrom(ResultFrom _result_from) {
		this.resultFrom = _result_from;
	}

	@Override
	public String []methods() {
		return new String[] {"post"};
	}

	@Override
	public boolean equals(Object _another) {
		// Compares the four request fields and then both reply fields, each null-safely, so the
		// integral and item from a reply take part in equality.
		if (_another == null) return false;
		if (! (_another instanceof IdentifyFlowerMessage)) 
			return false;
		final IdentifyFlowerMessage _compd = (IdentifyFlowerMessage)_another;
		if(this.itemId==null?(_compd.itemId != null):!this.itemId.equals(_compd.itemId)) return false;
		if(this.flowerName==null?(_compd.flowerName != null):!this.flowerName.equals(_compd.flowerName)) return false;
		if(this.uid==null?(_compd.uid != null):!this.uid.equals(_compd.uid)) return false;
		if(this.resultFrom==null?(_compd.resultFrom != null):!this.resultFrom.equals(_compd.resultFrom)) return false;
		if(this.integral==null?(_compd.integral != null):!this.integral.equals(_compd.integral)) return false;
		if(this.item==null?(_compd.item != null):!this.item.equals(_compd.item)) return false;
		return true;
	}
	@Override
	public boolean requestEquals(Object _another) {
		// Ignores integral and item, so two requests with the same itemId, flowerName, uid and
		// resultFrom match whether or not replies have been parsed.
		if (_another == null) return false;
		if (! (_another instanceof IdentifyFlowerMessage)) 
			return false;
		final IdentifyFlowerMessage _compd = (IdentifyFlowerMessage)_another;
		if(this.itemId==null?(_compd.itemId != null):!this.itemId.equals(_compd.itemId)) return false;
		if(this.flowerName==null?(_compd.flowerName != null):!this.flowerName.equals(_compd.flowerName)) return false;
		if(this.uid==null?(_compd.uid != null):!this.uid.equals(_compd.uid)) return false;
		if(this.resultFrom==null?(_compd.resultFrom != null):!this.resultFrom.equals(_compd.resultFrom)) return false;
		return true;
	}
	public static String getApi()
	{
		return "v3_10/item/identify_flower";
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
