/*
 * Reads package information through the application's PackageManager: manifest meta-data values, a
 * splash duration derived from one of them, and whether another package is installed.
 */
package com.mirivex.app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.mirivex.app.context.MyApplication;

public class PackageUtil {

    /**
     * Returns the meta-data value's string form, or "Unknown" if the app's own package is not
     * found; the key must exist, since toString is called on the lookup result.
     */
    public static String getManifestValue (String key) {
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        String value;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(MyApplication.getInstance().getPackageName(),
                    PackageManager.GET_META_DATA);
            value = ai.metaData.get(key).toString();
        } catch (PackageManager.NameNotFoundException e) {
            value = "Unknown";
        }
        return value;
    }

    /**
     * SPLASH_TIME is read as whole seconds and converted to milliseconds, e.g. "3" gives 3000; a
     * non-numeric value, including "Unknown", throws NumberFormatException.
     */
    public static long getSplashTime(){
        int valueInt = Integer.valueOf(PackageUtil.getManifestValue("SPLASH_TIME"));
        return valueInt * 1000;
    }

    /**
     * A package counts as installed when PackageManager can return its info; NameNotFoundException
     * means it is not.
     */
    public static boolean checkAppInstalled(String pkgName){
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        try {
            pm.getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e){
            return false;
        }
        return true;
    }

    public static String getUmengChannel() {
        return "google";
    }
}
