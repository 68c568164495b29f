/*
 * Models the authenticated POST request to "v3_10/config/get_activity", which sends one required
 * activity id and reads back a single Activity. The id comes from the constructor or setActivityId
 * and is checked only when getParams builds the parameter map. updateWithJson demands an
 * "activity" key and stores the parsed object. equals compares both the id and the parsed reply,
 * while requestEquals compares only the id.
 */
package com.mirivex.generatedAPI.api.config;

import com.mirivex.generatedAPI.api.model.Activity;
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

public class GetActivityMessage extends APIBase implements APIDefinition, Serializable {
  /**
   * Null until a reply is parsed.
   */
  protected Activity activity;
  /**
   * May be null here; getParams is where a null id is rejected.
   */
  protected Integer activityId;

  @Override
  public void updateWithBinary(byte[] rawResponse) throws Exception {
    // Always throws; binaryResponse() returns false, so only updateWithJson fills this message.
    throw new ParameterCheckFailException("this message does not have binary response");
  }

  @Override
  public void updateWithJson(JSONObject json) throws Exception {
    Object tmpActivity;
    JSONObject activityJson;
    // A missing key throws before activity or the timestamp change.
    if (!json.has("activity")) {
      throw new ParameterCheckFailException("activity is missing in api GetActivity");
    }
    tmpActivity = json.get("activity");
    // an empty JSON array stands for an empty object
    activityJson = ((tmpActivity instanceof JSONArray) && (((JSONArray)tmpActivity).length() == 0)?(new JSONObject()):((JSONObject)tmpActivity));
    this.activity = new Activity(activityJson);
    this._response_at = new Date();
  }


  /**
   * Accepts null; the check is deferred to getParams.
   */
  public GetActivityMessage(
      Integer activityId
  ) {
    this.activityId = activityId;
  }

  @Override
  public Map<String, Object> getParams() {
    Map<String, Object> params = new HashMap<>();
    if (activityId == null) {
      // Throws on each call while the id is unset, so a request cannot be built without it.
      throw new ParameterCheckFailException("activityId is null in " + getApi());
    }
    // Sent under the wire name "activity_id", e.g. id 42 gives {activity_id=42}.
    params.put("activity_id", activityId);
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

  public Activity getActivity() {
    return activity;
  }

  /**
   * Lets one instance be reused for another id; an activity parsed earlier is kept until the next
   * reply.
   */
  public void setActivityId(Integer activityId) {
    this.activityId = activityId;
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
    if (!(object instanceof GetActivityMessage)) {
      return false;
    }
    GetActivityMessage message = (GetActivityMessage) object;
    // Null ids match each other; the null checks on both fields avoid calling equals on null.
    if (this.activityId == null && message.activityId != null) {
      return false;
    }
    if (this.activityId != null && !this.activityId.equals(message.activityId)) {
      return false;
    }
    if (this.activity == null && message.activity != null) {
      return false;
    }
    if (this.activity != null && !this.activity.equals(message.activity)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean requestEquals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof GetActivityMessage)) {
      return false;
    }
    GetActivityMessage message = (GetActivityMessage) object;
    // Only the id defines the request, so two messages for id 42 match even if one holds a parsed
    // reply.
    if (this.activityId == null && message.activityId != null) {
      return false;
    }
    if (this.activityId != null && !this.activityId.equals(message.activityId)) {
      return false;
    }
    return true;
  }

  public static String getApi() {
    return "v3_10/config/get_activity";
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
