// Stand-in for AppsFlyer's AppsFlyerLib (the attribution SDK is served by no reachable registry,
// and its attribution server is not reachable here): it keeps a per-install id and sends nothing.
// No campaign can have led to an install here, so once tracking starts the conversion listener is
// told, on the main thread, that the install is organic.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {
    private static final String PREFS = "appsflyer-data";
    private static final String KEY_UID = "AF_INSTALLATION";
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.conversionListener = conversionListener;
        return this;
    }

    public void startTracking(Application application) {
        final Map<String, String> data = new HashMap<>();
        data.put("af_status", "Organic");
        final AppsFlyerConversionListener listener = conversionListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInstallConversionDataLoaded(data);
                }
            });
        }
    }

    public void setCustomerUserId(String id) {
    }

    /** An id made at first use and kept for the install. */
    public String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uid = prefs.getString(KEY_UID, null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
            prefs.edit().putString(KEY_UID, uid).apply();
        }
        return uid;
    }
}
