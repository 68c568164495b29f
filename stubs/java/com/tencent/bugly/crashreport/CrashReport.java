// Stand-in for Tencent Bugly's CrashReport: the real SDK uploads to Bugly's own servers, which
// these machines must not reach. It keeps the strategy it is given and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static UserStrategy strategy;

    public static class UserStrategy {
        private final Context context;
        private String appVersion;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        strategy = userStrategy;
    }
}
