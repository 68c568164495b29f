/*
 * Models the authenticated POST request to "v3_10/config/get_activities", which sends no
 * parameters and no files, and turns its JSON reply into a list of Activity objects. A caller
 * reads the result through getActivities once updateWithJson has run; until then the list is null.
 * Binary replies are refused. equals compares parsed results, while requestEquals treats any two
 * instances as the same request because there is nothing to send.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.Activity;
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

public class GetActivitiesMessage extends APIBase implements APIDefinition, Serializable {
  /**
   * Stays null until a reply is parsed; each successful updateWithJson replaces it with a new
   * list.
   */
  protected List<Activity> activities;

  @Override
  public void updateWithBinary(byte[] rawResponse) throws Exception {
    // Always throws, matching binaryResponse() returning false, so only the JSON path can fill
    // this message.
    throw new ParameterCheckFailException("this message does not have binary response");
  }

  @Override
  public void updateWithJson(JSONObject json) throws Exception {
    JSONArray activitiesJson;
    // A reply without the key is rejected before any field changes, so earlier results and the
    // timestamp stay as they were.
    if (!json.has("activities")) {
      throw new ParameterCheckFailException("activities is missing in api GetActivities");
    }
    activitiesJson = json.getJSONArray("activities");
    this.activities = new ArrayList<Activity>();
    for (int activitiesIndex = 0; activitiesIndex < activitiesJson.length(); ++activitiesIndex) {
      Object activitiesTmpValue = activitiesJson.get(activitiesIndex);
      // an empty JSON array stands for an empty object
      JSONObject activitiesTmpJson = (JSONObject)((activitiesTmpValue instanceof JSONArray) && (((JSONArray)activitiesTmpValue).length() == 0)?(new JSONObject()):(activitiesTmpValue));
      Activity activitiesTmp = new Activity(activitiesTmpJson);
      this.activities.add(activitiesTmp);
    }
    // Set only after every element has been turned into an Activity.
    this._response_at = new Date();
  }

  @Override
  public Map<String, Object> getParams() {
    Map<String, Object> params = new HashMap<>();
    return params;
  }

  @Override
  public Map<String, File> getFiles() {
    Map<String, File> files = new HashMap<>();
    return files;
  }

  @Override
  public String api() {
    return getApi();
  }

  public List<Activity> getActivities() {
    return activities;
  }

  @Override
  public String[] methods() {
    return new String[]{"post"};
  }

  @Override
  public boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof GetActivitiesMessage)) {
      return false;
    }
    GetActivitiesMessage message = (GetActivitiesMessage) object;
    // Two null lists count as equal; a null list never equals a filled one.
    if (this.activities == null && message.activities != null) {
      return false;
    }
    if (this.activities != null && !this.activities.equals(message.activities)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean requestEquals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof GetActivitiesMessage)) {
      return false;
    }
    GetActivitiesMessage message = (GetActivitiesMessage) object;
    // The request has no fields, so any two instances match.
    return true;
  }

  public static String getApi() {
    return "v3_10/config/get_activities";
  }

  @Override
  public boolean binaryResponse() {
    return false;
  }

  @Override
  public boolean forceHttps() {
    return false;
  }

  @Override
  public boolean mustAuth() {
    return true;
  }

  @Override
  public boolean needAuth() {
    return true;
  }
}
