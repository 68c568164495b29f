// Stand-in for SensorsData analytics' ScreenAutoTracker (see SensorsDataAPI): a screen that names
// its own URL and properties for page-view events.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public interface ScreenAutoTracker {
    String getScreenUrl();

    JSONObject getTrackProperties() throws JSONException;
}
