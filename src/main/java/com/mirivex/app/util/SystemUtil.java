/*
 * Asks the system whether this app's process is in the foreground and whether the user allows its
 * notifications.
 */
package com.mirivex.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import java.util.List;

public class SystemUtil {

    /**
     * True when this app's process is the one in the foreground.
     */
    public static boolean isForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Matched by package name, so only the process named after the package counts and
            // processes with a ":suffix" name are skipped; the first match decides.
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible behind
                // another window gives false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
