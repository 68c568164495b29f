// Stand-in for Umeng push's PushAgent (the Umeng push SDK is served by no reachable registry, and
// there is no push service here): it keeps its settings; registration succeeds with a device token
// made at the install's first registration and kept; alias calls fail; no message ever arrives.
// Callbacks are told on the main thread, after the call returns.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {
    private static final String UNAVAILABLE = "push service unavailable";
    private static final String PREFS = "umeng-push";
    private static final String KEY_TOKEN = "device_token";
    private static PushAgent instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TagManager tagManager = new TagManager();
    private boolean debugMode;
    private boolean notificationOnForeground;
    private UmengNotificationClickHandler notificationClickHandler;
    private Context context;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        instance.context = context;
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
        this.notificationOnForeground = onForeground;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String kept = prefs.getString(KEY_TOKEN, null);
        if (kept == null) {
            kept = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, kept).apply();
        }
        final String token = kept;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }

    public void onAppStart() {
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callBack) {
        fail(callBack);
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callBack) {
        fail(callBack);
    }

    private void fail(final UTrack.ICallBack callBack) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onMessage(false, UNAVAILABLE);
            }
        });
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
