/*
 * Provides a base for the app's Application class. onCreate stores the running object in a static
 * field for getInstance, works out a storage folder and a log folder under it, and starts the
 * crash handler. attachBaseContext installs MultiDex. Launch counts live under one key in a
 * separate preferences file: appLaunchTimes reads the count and increaseLaunchTimes bumps it.
 * isDebuggable inspects the package's signing certificates.
 */
package com.mirivex.share;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.squareup.leakcanary.RefWatcher;
import com.mirivex.share.exception.CrashHandler;
import com.mirivex.share.server.factory.ServerConfigInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public abstract class BaseApplication extends Application {

    private static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");

    private static BaseApplication instance;

    //log dir
    private File logDir;

    private static final String TMP_DIR = "tmp";

    private BaseApplication applicationContext;

    public ServerConfigInterface serverConfig;


    private RefWatcher refWatcher;

    public static RefWatcher getRefWatcher(Context context) {
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        return application.refWatcher;
    }
    public BaseApplication() {
        Log.d("start==","start cBaseApplication");
    }

    /**
     * Uses the external files folder when storage is mounted and that folder is available,
     * creating a .mirivex subfolder inside it. Otherwise it falls back to the internal files
     * folder with no subfolder. The log folder therefore becomes either external/.mirivex/log or
     * internal-files/log.
     */
    public File getAppDir() {
        File saveDir = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            saveDir = getExternalFilesDir("");
        }
        if (saveDir != null) {
            saveDir = new File(saveDir, Constants.NoSo_TEMP_DIR);
            if (!saveDir.exists())
                saveDir.mkdir();
        } else {
            saveDir = getFilesDir();
        }
        return saveDir;
    }

    /**
     * logDir is set only in onCreate, so calling this earlier throws on the null field. The folder
     * itself is created on first request.
     */
    public File getLogDir() {
        if (!logDir.exists())
            logDir.mkdir();
        return logDir;
    }

    @Override
    public void onCreate() {
        Log.d("start==","onCreate: ");
        super.onCreate();

        // This must be set before anything calls getInstance, which getSharedPreferences relies
        // on.
        instance = this;
        File appDir = getAppDir();
        logDir = new File(appDir, "log");
        CrashHandler.getInstance().init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return getInstance().getApplicationContext().getSharedPreferences(this.getPackageName(), 0);
    }

    public int appLaunchTimes() {
        Context context = getBaseContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + ".account_cache", 0);
        // Reads the same file and key that increaseLaunchTimes writes, and returns 0 before the
        // first increase.
        int appUsage = prefs.getInt("account.app_usage.count", 0);
        return appUsage;
    }

    public void increaseLaunchTimes() {
        Context context = getBaseContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + ".account_cache", 0);
        SharedPreferences.Editor editor = prefs.edit();

        int appUsage = prefs.getInt("account.app_usage.count", 0);

        appUsage++;

        editor.putInt("account.app_usage.count", appUsage);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // later appLaunchTimes sees the new count. For example, a count of 2 becomes 3.
        editor.apply();
    }

    // True when the app is signed with the Android debug certificate.
    public boolean isDebuggable() {
        boolean debuggable = false;

        Context context = getBaseContext();

        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = pinfo.signatures;
            // Stops at the first signing certificate whose subject equals DEBUG_DN. If none
            // matches, the last comparison leaves the result false.
            for (int i = 0; i < signatures.length; i++) {

                CertificateFactory cf = CertificateFactory.getInstance("X.509");

                ByteArrayInputStream stream = new ByteArrayInputStream(signatures[i].toByteArray());
                X509Certificate cert = (X509Certificate) cf.generateCertificate(stream);
                debuggable = cert.getSubjectX500Principal().equals(DEBUG_DN);
                if (debuggable) {
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            //debuggable variable will remain false
        } catch (CertificateException e) {
            //debuggable variable will remain false
        }
        return debuggable;
    }
}
