// Stand-in for SensorsData analytics' SensorsDataAPI (the SDK is served by no reachable registry,
// and its collection server is not reachable here): it takes the app's calls and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;

import org.json.JSONObject;

import java.util.List;

public class SensorsDataAPI {
    public enum DebugMode {
        DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK
    }

    public enum AutoTrackEventType {
        APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN
    }

    private static SensorsDataAPI instance;

    private SensorsDataAPI() {
    }

    public static synchronized SensorsDataAPI sharedInstance(Context context) {
        if (instance == null) {
            instance = new SensorsDataAPI();
        }
        return instance;
    }

    /**
     * The server URL, configure URL and debug mode are ignored here, unlike the SDK, which sets up
     * where and how events are sent from them; this returns the one shared instance.
     */
    public static SensorsDataAPI sharedInstance(Context context, String serverUrl, String configureUrl, DebugMode debugMode) {
        return sharedInstance(context);
    }

    public void enableAutoTrack(List<AutoTrackEventType> eventTypeList) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }

    public void track(String eventName, JSONObject properties) throws InvalidDataException {
    }

    public void login(String loginId) throws InvalidDataException {
    }

    public void trackViewScreen(String url, JSONObject properties) {
    }

    public void setViewProperties(View view, JSONObject properties) {
    }
}
