// Stand-in for React Native's DeviceEventManagerModule (React Native's JS engine cannot run on this
// JVM): only its event emitter interface is named by the app.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }
}
