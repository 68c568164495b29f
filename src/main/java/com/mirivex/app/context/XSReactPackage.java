/*
 * Gives React Native four native modules, each built on the given context: the activity router and
 * the listeners of the login, user message and system message screens.
 */
package com.mirivex.app.context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.mirivex.app.pages.account.LoginRNActivity;
import com.mirivex.app.pages.common.ReactActivityRouter;
import com.mirivex.app.pages.message.SystemMessageRNActivity;
import com.mirivex.app.pages.message.UserMessageRNActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The app's native modules for its React screens, which their scripts call by name.
 */
public class XSReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Arrays.asList returns a fixed-size list, so a new module goes into this argument list.
        return Arrays.<NativeModule>asList(
                new ReactActivityRouter(reactContext),
                new LoginRNActivity.LoginRNListener(reactContext),
                new UserMessageRNActivity.UserMessageRNListener(reactContext),
                new SystemMessageRNActivity.SystemMessageRNListener(reactContext));
    }
}
