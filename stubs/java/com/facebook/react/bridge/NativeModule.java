// Stand-in for React Native's NativeModule (see ReactContext): a Java object that JS calls by its
// name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
