/*
 * One shared instance is used. init records the previous default handler and installs this one,
 * and it must run before a crash can be caught. On an uncaught exception the stack trace goes to a
 * crash file named by the current time in the application's log folder, and then the earlier
 * handler, if there is one, receives the same exception. The context's application must be a
 * BaseApplication.
 */
package com.mirivex.share.exception;

import android.content.Context;
import android.util.Log;

import com.mirivex.share.BaseApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception's stack trace to a file in the app's log folder, then hands the
 * exception on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Without this check a second init would store this handler as defaultHandler, and
        // uncaughtException would call itself without end.
        if (current != this) {
            defaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashInfo(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        try {
            // The name has one-second resolution, so two crashes in the same second share a file
            // name and the later write replaces the earlier one.
            String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(new Date());
            File file = new File(((BaseApplication) context.getApplicationContext()).getLogDir(), "crash-" + time + ".log");
            PrintWriter pw = new PrintWriter(new FileWriter(file));
            ex.printStackTrace(pw);
            pw.close();
        } catch (Exception e) {
            Log.e(TAG, "an error occurred while writing the crash file", e);
        }
    }
}
