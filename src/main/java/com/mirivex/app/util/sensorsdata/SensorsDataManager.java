/*
 * Wraps the Sensors Analytics SDK behind an eagerly created singleton and a static on/off flag.
 * initialize configures the SDK and registers a first-start super property; enableSensor then sets
 * the flag and, when true, logs the user in and turns on automatic tracking. The tracking, login
 * and view-property methods do nothing while the flag is false, except forceTrack. SDK failures
 * are caught and logged rather than thrown.
 */
package com.mirivex.app.util.sensorsdata;

import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.exceptions.InvalidDataException;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.PackageUtil;
import com.mirivex.app.util.ServerConfig;
import com.mirivex.app.util.sensorsdata.event.SensorsDataEvent;
import com.mirivex.share.storage.PersistData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sensor Analytics Manager
 */
public class SensorsDataManager {
    private static SensorsDataManager instance;
    /**
     * Static, so it is shared by every caller; false until enableSensor(true), which keeps track,
     * login, trackFragmentScreen and setViewProperties inert before then.
     */
    private static boolean isSensorEnabled = false;

    static {
        instance = new SensorsDataManager();
    }

    private SensorsDataManager() {
    }

    public static SensorsDataManager sharedInstance() {
        return instance;
    }

    /**
     * Configures the SDK singleton with the server and configure URLs; the other methods fetch
     * that configured instance by context alone. Tracking in debug mode is on only when
     * ServerConfig reports debug.
     */
    public void initialize() {
        SensorsDataAPI.sharedInstance(
                MyApplication.getInstance(),
                ServerConfig.getSaServerUrl(),
                ServerConfig.getSaConfigureUrl(),
                ServerConfig.isSaDebugMode() ? SensorsDataAPI.DebugMode.DEBUG_AND_TRACK : SensorsDataAPI.DebugMode.DEBUG_OFF);
        addIsFirstSharedProperties();
    }

    /**
     * The flag is set before login because login checks it. userId is unboxed when passed to
     * login(long), so it must be non-null when enableSensor is true, or a NullPointerException
     * escapes. The install event is sent whether or not tracking is enabled.
     */
    public void enableSensor(boolean enableSensor, Long userId) {
        isSensorEnabled = enableSensor;
        if (isSensorEnabled) {
            login(userId);
            enableAllAutoTrack();
        }
        try {
            trackInstallation();
        } catch (Exception e) {
            Log.e("SensorsData", "Sensors data add shared event properties failed " + e.getMessage());
        }
    }

    private void enableAllAutoTrack() {
        try {
            List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<SensorsDataAPI.AutoTrackEventType>();
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
            eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);
            SensorsDataAPI.sharedInstance(MyApplication.getInstance()).enableAutoTrack(eventTypeList);
        } catch (Exception e) {
            Log.e("SensorsData", "Sensors data enableAutoTrack failed " + e.getMessage());
        }
    }

    /**
     * IsFirstStart is registered as a super property, which the SDK attaches to later events; its
     * value is read once, at initialize time.
     */
    private void addIsFirstSharedProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("IsFirstStart", PersistData.isFirst());
            SensorsDataAPI.sharedInstance(MyApplication.getInstance()).registerSuperProperties(properties);
        } catch (Exception e) {
            Log.e("SensorsData", "Sensors data add shared properties key=UserTag failed " + e.getMessage());
        }
    }

    /**
     * Falls back to an empty string when there is no current user or the user has no tag, so the
     * property is always registered.
     */
    private void updateUserTagSharedProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put("UserTag", (MyApplication.getCurrentUser() != null && MyApplication.getCurrentUser().getAbtag() != null) ? MyApplication.getCurrentUser().getAbtag() : "");
            SensorsDataAPI.sharedInstance(MyApplication.getInstance()).registerSuperProperties(properties);
        } catch (Exception e) {
            Log.e("SensorsData", "Sensors data add shared properties key=UserTag failed " + e.getMessage());
        }
    }

    /**
     * Exceptions here propagate to enableSensor, which catches and logs them.
     */
    private void trackInstallation() throws JSONException, InvalidDataException {
        JSONObject properties = new JSONObject();
        String channel = PackageUtil.getUmengChannel();
        LogUtils.d("XS_D", "channel=" + channel);
        properties.put("$utm_source", channel);
        SensorsDataAPI.sharedInstance(MyApplication.getInstance()).trackInstallation("AppInstall", properties);
    }

    public void track(SensorsDataEvent event) {
        if (isSensorEnabled) {
            try {
                SensorsDataAPI.sharedInstance(MyApplication.getInstance()).track(event.getName(), event.getProperties());
            } catch (Exception e) {
                Log.e("SensorsData", "Track event failed " + e.getMessage());
            }
        }
    }

    /**
     * Unlike track, ignores isSensorEnabled, so the event is sent even when tracking is off.
     */
    public void forceTrack(SensorsDataEvent event) {
        try {
            SensorsDataAPI.sharedInstance(MyApplication.getInstance()).track(event.getName(), event.getProperties());
        } catch (Exception e) {
            Log.e("SensorsData", "Track event failed " + e.getMessage());
        }
    }

    /**
     * updateUserTagSharedProperties runs after the login attempt even if login threw, so the tag
     * is refreshed on every enabled call.
     */
    public void login(long userId) {
        if (isSensorEnabled) {
            try {
                SensorsDataAPI.sharedInstance(MyApplication.getInstance()).login(String.valueOf(userId));
            } catch (Exception e) {
                Log.e("SensorsData", "login failed " + e.getMessage());
            }
            updateUserTagSharedProperties();
        }
    }

    /**
     * Uses the fragment's own screen URL and properties; failures print a stack trace instead of
     * logging under the SensorsData tag.
     */
    public void trackFragmentScreen(CommonFragment fragment) {
        if (isSensorEnabled) {
            try {
                SensorsDataAPI.sharedInstance(MyApplication.getInstance()).trackViewScreen(fragment.getScreenUrl(), fragment.getTrackProperties());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setViewProperties(View view, JSONObject properties) {
        if (isSensorEnabled) {
            try {
                SensorsDataAPI.sharedInstance(MyApplication.getInstance()).setViewProperties(view, properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
