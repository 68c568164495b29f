// Stand-in for React Native's DefaultHardwareBackBtnHandler (React Native's JS engine cannot run on
// this JVM): what Back does when JS does not take it.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
