/*
 * Reads a district as an area plus its streets, parsed in order from the JSON "street" array; the
 * other constructors leave the street list empty.
 */
package com.mirivex.share.addresspicker.address;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区县实体类
 * 
 */
public class District extends Area {

	private ArrayList<Street> street = new ArrayList<>();

	public District() {
		super(null, null);
	}

	public District(String ai, String an) {
		super(ai, an);
	}

	public District(JSONObject obj) throws JSONException {
		super(obj);

		// A missing "street" key or a malformed entry throws JSONException, so no district is
		// returned.
		JSONArray ja = obj.getJSONArray("street");
		for (int i = 0; i < ja.length(); i++) {
			Street item = new Street(ja.getJSONObject(i));
			street.add(item);
		}
	}

	public void setStreet(ArrayList<Street> s) {
		this.street = s;
	}

	public ArrayList<Street> getStreet() {
		return street;
	}


}
