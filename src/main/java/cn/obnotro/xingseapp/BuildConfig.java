package cn.obnotro.xingseapp;

/**
 * Build settings the code reads. DEBUG_MODE is a Boolean (callers unbox it): true turns on WebView
 * debugging and marks the crash-report version "D".
 */
public final class BuildConfig {
    public static final Boolean DEBUG_MODE = false;
}
