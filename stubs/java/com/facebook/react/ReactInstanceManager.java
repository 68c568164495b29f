// Stand-in for React Native's ReactInstanceManager (React Native's JS engine cannot run on this
// JVM): it keeps one ReactApplicationContext with the native modules its packages create, tells it
// the resumed host activity, and hands Back to the host's default handler, as the real one does
// when no JS takes it.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext reactContext;
    private DefaultHardwareBackBtnHandler backBtnHandler;

    private ReactInstanceManager(Application application, List<ReactPackage> packages) {
        reactContext = new ReactApplicationContext(application);
        for (ReactPackage reactPackage : packages) {
            reactContext.addNativeModules(reactPackage.createNativeModules(reactContext));
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler defaultBackButtonImpl) {
        backBtnHandler = defaultBackButtonImpl;
        reactContext.onHostResume(activity);
    }

    public void onHostPause() {
    }

    public void onBackPressed() {
        if (backBtnHandler != null) {
            backBtnHandler.invokeDefaultOnBackPressed();
        }
    }

    public static class Builder {
        private Application application;
        private final List<ReactPackage> packages = new ArrayList<>();

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder addPackage(ReactPackage reactPackage) {
            packages.add(reactPackage);
            return this;
        }

        public ReactInstanceManager build() {
            if (application == null) {
                throw new IllegalStateException("Application property has not been set with this builder");
            }
            return new ReactInstanceManager(application, packages);
        }
    }
}
