// Stand-in for React Native's JavaScriptModule (React Native's JS engine cannot run on this JVM):
// a JS-side module that native code calls.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
