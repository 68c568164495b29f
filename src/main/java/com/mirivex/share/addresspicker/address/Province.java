package com.mirivex.share.addresspicker.address;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 省份实体类
 *
 */
public class Province extends Area {

	private ArrayList<City> cities = new ArrayList<>();

	/**
	 * "cities" must be present, even as an empty array, or getJSONArray throws JSONException.
	 */
	public Province(JSONObject obj) throws JSONException {
		super(obj);
		JSONArray ja = obj.getJSONArray("cities");
		for (int i = 0; i < ja.length(); i++) {
			cities.add(new City(ja.getJSONObject(i)));
		}
	}

	public ArrayList<City> getCities() {
		return cities;
	}
}
