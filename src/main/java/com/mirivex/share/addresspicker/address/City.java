/*
 * Reads a city as an area plus its districts, parsed in order from the JSON "counties" array, each
 * entry going through the district JSON constructor.
 */
package com.mirivex.share.addresspicker.address;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市实体类
 * 
 */
public class City extends Area {

	private ArrayList<District> counties = new ArrayList<>();

	public City() {
		super(null, null);
	}

	public City(JSONObject obj) throws JSONException {
		super(obj);
		// A missing "counties" key or a bad district entry throws, so no city is returned.
		JSONArray ja = obj.getJSONArray("counties");
		for (int i = 0; i < ja.length(); i++) {
			District item = new District(ja.getJSONObject(i));
			counties.add(item);
		}
	}

	public ArrayList<District> getCounties() {
		return counties;
	}

	public void setCounties(ArrayList<District> counties) {
		this.counties = counties;
	}

}
