/*
 * Holds an area's id and name, read either from the JSON keys "areaId" and "areaName" or passed in
 * directly; the city, district and street types build on it.
 */
package com.mirivex.share.addresspicker.address;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域基础类
 * 
 */
public class Area implements Serializable {
	private String areaId;
	private String areaName;

	/**
	 * Throws JSONException when either key is absent, so no half-filled area is returned.
	 */
	public Area(JSONObject obj) throws JSONException {
		this.areaId = obj.getString("areaId");
		this.areaName = obj.getString("areaName");
	}

	public Area(String ai, String an) {
		this.areaId = ai;
		this.areaName = an;
	}

	public final String getAreaId() {
		return areaId;
	}

	public final void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public final String getAreaName() {
		return areaName;
	}

	public final void setAreaName(String areaName) {
		this.areaName = areaName;
	}

}
