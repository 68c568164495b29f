/*
 * Builds the request for a nearby-items query and reads its JSON reply. The constructor or setters
 * fill the request fields. getParams checks them and turns them into a map with snake_case keys.
 * updateWithJson fills up to four reply lists and then stamps _response_at, and the getters return
 * those lists. Each reply list is optional: when its key is missing, the list becomes null. The
 * message has no binary form, so updateWithBinary always throws.
 */
package com.mirivex.generatedAPI.api.item;

import com.mirivex.generatedAPI.api.enums.Season;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemDistribution;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.generatedAPI.api.model.TravelScenic;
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

public class GetNearbyItemsMessage extends APIBase
                                                implements APIDefinition, Serializable{
	/**
	 * Reply data, set only by updateWithJson. Each list stays null until a reply is parsed, and is
	 * set back to null when a later reply omits its key.
	 */
	protected List<Item> items;
	protected List<Scenic> scenics;
	protected List<ItemDistribution> itemDistributions;
	protected List<TravelScenic> travelScenics;
	/**
	 * Request parameters, set by the constructor or the setters. Longitude through page must be
	 * non-null by the time getParams runs; flowerName and season may stay null.
	 */
	protected Double longitude;
	protected Double latitude;
	protected Double distance;
	protected Integer scaleLevel;
	protected Integer page;
	protected String flowerName;
	protected Season season;

	@Override
	public void updateWithBinary(byte[] _response) throws Exception
	{
		// Always fails, which matches binaryResponse returning false, so only updateWithJson fills
		// the reply fields.
		throw new ParameterCheckFailException("this message does not have binary response");
	}

	@Override
	public void updateWithJson(JSONObject _response) throws Exception
	{
		JSONArray array;
		JSONObject child;
		// A present key replaces its list with a fresh one, so a second reply never adds to the
		// first. A missing key sets the list to null instead of keeping older data.
		if (_response.has("items")) {
			array = _response.getJSONArray("items");
			this.items = new ArrayList<Item>();
			for (int i = 0; i< array.length(); i++ )
			{
				// Every element must be a JSON object. An empty array such as [] is turned into an
				// empty object and still adds one entry, while any other non-object element fails
				// the cast below with a ClassCastException.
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
			items = null;
		}
		// The same steps repeat for scenics, item_distributions and travel_scenics, each on its
		// own, so a reply may carry any subset of the four lists.
		if (_response.has("scenics")) {
			array = _response.getJSONArray("scenics");
			this.scenics = new ArrayList<Scenic>();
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
				Scenic childobject = new Scenic(child);
				scenics.add(childobject);
			}
		}
		else {
			scenics = null;
		}
		if (_response.has("item_distributions")) {
			array = _response.getJSONArray("item_distributions");
			this.itemDistributions = new ArrayList<ItemDistribution>();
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
				ItemDistribution childobject = new ItemDistribution(child);
				itemDistributions.add(childobject);
			}
		}
		else {
			itemDistributions = null;
		}
		if (_response.has("travel_scenics")) {
			array = _response.getJSONArray("travel_scenics");
			this.travelScenics = new ArrayList<TravelScenic>();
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
				TravelScenic childobject = new TravelScenic(child);
				travelScenics.add(childobject);
			}
		}
		else {
			travelScenics = null;
		}
		// This runs only after all four lists are parsed. If any element throws, the timestamp
		// stays unchanged, but the lists parsed before it have already been replaced.
		this._response_at = new Date();
	}

	public GetNearbyItemsMessage(Double longitude, Double latitude, Double distance, Integer scaleLevel, Integer page, String flowerName, Season season)
	{
		this.longitude = longitude;
		this.latitude = latitude;
		this.distance = distance;
		this.scaleLevel = scaleLevel;
		this.page = page;
		this.flowerName = flowerName;
		this.season = season;
	}

	@Override
	public Map<String, Object> getParams() {
		// Required fields are checked in a fixed order, so only the first null one is reported:
		// with both longitude and page null, the message names longitude.
		// ParameterCheckFailException must be unchecked, because getParams declares no throws.
		final Map<String, Object> that_params = new HashMap<String, Object>();
		if (this.longitude == null) throw new ParameterCheckFailException("longitude is null in " + getApi());
		that_params.put("longitude", this.longitude);
		if (this.latitude == null) throw new ParameterCheckFailException("latitude is null in " + getApi());
		that_params.put("latitude", this.latitude);
		if (this.distance == null) throw new ParameterCheckFailException("distance is null in " + getApi());
		that_params.put("distance", this.distance);
		if (this.scaleLevel == null) throw new ParameterCheckFailException("scaleLevel is null in " + getApi());
		// Field names go out as snake_case keys, so scaleLevel is sent as scale_level.
		that_params.put("scale_level", this.scaleLevel);
		if (this.page == null) throw new ParameterCheckFailException("page is null in " + getApi());
		that_params.put("page", this.page);
		// A null optional field is left out of the map, not sent as null. Season is sent as its
		// value field, not as the enum itself.
		if (this.flowerName != null) that_params.put("flower_name", this.flowerName);
		if (this.season != null) that_params.put("season", this.season.value);
		return that_params;
	}


	@Override
	public Map<String, File> getFiles()
	{
		// Returns a new empty map on each call, so this request uploads no files.
		return new HashMap<String, File>();
	}

	@Override
	public String api() {return getApi();}
	public List<Item> getItems() {
		return this.items;
	}

	public List<Scenic> getScenics() {
		return this.scenics;
	}

	public List<ItemDistribution> getItemDistributions() {
		return this.itemDistributions;
	}

	public List<TravelScenic> getTravelScenics() {
		return this.travelScenics;
	}




	public void setLongitude(Double _longitude) {
		this.longitude = _longitude;
	}
	public void setLatitude(Double _latitude) {
		this.latitude = _latitude;
	}
	public void setDistance(Double _distance) {
		this.distance = _distance;
	}
	public void setScaleLevel(Integer _scale_level) {
		this.scaleLevel = _scale_level;
	}
	public void setPage(Integer _page) {
		this.page = _page;
	}
	public void setFlowerName(String _flower_name) {
		this.flowerName = _flower_name;
	}
	public void setSeason(Season _season) {
		this.season = _season;
	}

	@Override
	public String []methods() {
		return new String[] {"post"};
	}

	@Override
	public boolean equals(Object _another) {
		// Compares the request parameters first and then the parsed reply lists, each field
		// null-safely. Two messages with the same parameters stop being equal once only one of
		// them has parsed a reply.
		if (_another == null) return false;
		if (! (_another instanceof GetNearbyItemsMessage)) 
			return false;
		final GetNearbyItemsMessage _compd = (GetNearbyItemsMessage)_another;
		if(this.longitude==null?(_compd.longitude != null):!this.longitude.equals(_compd.longitude)) return false;
		if(this.latitude==null?(_compd.latitude != null):!this.latitude.equals(_compd.latitude)) return false;
		if(this.distance==null?(_compd.distance != null):!this.distance.equals(_compd.distance)) return false;
		if(this.scaleLevel==null?(_compd.scaleLevel != null):!this.scaleLevel.equals(_compd.scaleLevel)) return false;
		if(this.page==null?(_compd.page != null):!this.page.equals(_compd.page)) return false;
		if(this.flowerName==null?(_compd.flowerName != null):!this.flowerName.equals(_compd.flowerName)) return false;
		if(this.season==null?(_compd.season != null):!this.season.equals(_compd.season)) return false;
		if(this.items==null?(_compd.items != null):!this.items.equals(_compd.items)) return false;
		if(this.scenics==null?(_compd.scenics != null):!this.scenics.equals(_compd.scenics)) return false;
		if(this.itemDistributions==null?(_compd.itemDistributions != null):!this.itemDistributions.equals(_compd.itemDistributions)) return false;
		if(this.travelScenics==null?(_compd.travelScenics != null):!this.travelScenics.equals(_compd.travelScenics)) return false;
		return true;
	}
	@Override
	public boolean requestEquals(Object _another) {
		// Same checks as equals, but reply data is ignored, so identical requests match whether or
		// not their replies have arrived.
		if (_another == null) return false;
		if (! (_another instanceof GetNearbyItemsMessage)) 
			return false;
		final GetNearbyItemsMessage _compd = (GetNearbyItemsMessage)_another;
		if(this.longitude==null?(_compd.longitude != null):!this.longitude.equals(_compd.longitude)) return false;
		if(this.latitude==null?(_compd.latitude != null):!this.latitude.equals(_compd.latitude)) return false;
		if(this.distance==null?(_compd.distance != null):!this.distance.equals(_compd.distance)) return false;
		if(this.scaleLevel==null?(_compd.scaleLevel != null):!this.scaleLevel.equals(_compd.scaleLevel)) return false;
		if(this.page==null?(_compd.page != null):!this.page.equals(_compd.page)) return false;
		if(this.flowerName==null?(_compd.flowerName != null):!this.flowerName.equals(_compd.flowerName)) return false;
		if(this.season==null?(_compd.season != null):!this.season.equals(_compd.season)) return false;
		return true;
	}
	public static String getApi()
	{
		// The endpoint path with its version prefix; getParams also puts it into its error
		// messages.
		return "v3_10/item/get_nearby_items";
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
