// Stand-in for Tencent Bugly's CrashReport: the real SDK uploads to Bugly's own servers, which
// these machines must not reach. It takes the strategy and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setAppVersion(String appVersion) {
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
    }
}
