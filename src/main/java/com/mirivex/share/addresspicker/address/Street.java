/*
 * A street carries only the id and name read by the area JSON constructor.
 */
package com.mirivex.share.addresspicker.address;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 街道实体类
 * 
 */
public class Street extends Area {
	
	public Street(JSONObject obj) throws JSONException {
		super(obj);
	}
}
