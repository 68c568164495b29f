// Stand-in for React Native's ReactContextBaseJavaModule (see ReactContext): a native module that
// JS knows by getName() and that reaches the host activity through its context.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    public abstract String getName();

    protected final Activity getCurrentActivity() {
        return reactApplicationContext.getCurrentActivity();
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }
}
