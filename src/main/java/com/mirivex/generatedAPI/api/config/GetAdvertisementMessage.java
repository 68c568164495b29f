/*
 * Models the POST request to "v3_10/config/get_advertisement", which sends no parameters or files
 * and needs no authentication. Its JSON reply may carry an "advertisement" object, parsed into an
 * Activity; when the key is absent the field is set to null instead of failing. equals compares
 * the parsed advertisement, and requestEquals treats any two instances as the same request.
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

public class GetAdvertisementMessage extends APIBase implements APIDefinition, Serializable {
  /**
   * Null both before a reply and after a reply that lacks the key.
   */
  protected Activity advertisement;

  @Override
  public void updateWithBinary(byte[]rawResponse) throws Exception {
    // Always throws, in line with binaryResponse() returning false.
    throw new ParameterCheckFailException("this message does not have binary response");
  }

  @Override
  public void updateWithJson(JSONObject json) throws Exception {
    Object tmpAdvertisement;
    JSONObject advertisementJson;
    // The key is optional: unlike the other messages in this package, absence clears the field
    // rather than throwing.
    if (json.has("advertisement")) {
      tmpAdvertisement = json.get("advertisement");
      // an empty JSON array stands for an empty object
      advertisementJson = ((tmpAdvertisement instanceof JSONArray) && (((JSONArray)tmpAdvertisement).length() == 0)?(new JSONObject()):(  ((JSONObject)tmpAdvertisement)));
      this.advertisement = new Activity(advertisementJson);
    } else {
      // Clears any advertisement from an earlier reply, so the field reflects only the latest one.
      this.advertisement = null;
    }
    // Set on both branches, so a reply without an advertisement still records a time.
    this._response_at = new Date();
  }


  public GetAdvertisementMessage(
  ) {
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

  public Activity getAdvertisement() {
    return advertisement;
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
    if (!(object instanceof GetAdvertisementMessage)) {
      return false;
    }
    GetAdvertisementMessage message = (GetAdvertisementMessage) object;
    // Two null advertisements are equal; a null never equals a parsed one.
    if (this.advertisement == null && message.advertisement != null) {
      return false;
    }
    if (this.advertisement != null && !this.advertisement.equals(message.advertisement)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean requestEquals(Object object) {
    if (object == null) {
      return false;
    }
    if (!(object instanceof GetAdvertisementMessage)) {
      return false;
    }
    GetAdvertisementMessage message = (GetAdvertisementMessage) object;
    // No request fields exist, so any two instances match.
    return true;
  }

  public static String getApi() {
    return "v3_10/config/get_advertisement";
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
    // Both flags are false here, while the other two messages return true for each.
    return false;
  }

  @Override
  public boolean needAuth() {
    return false;
  }
}
