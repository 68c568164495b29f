/*
 * Detects screenshots by watching the external images table of the media store. startListen
 * registers a single observer whose callbacks run on the main thread. Each change queries the
 * newest image, checks its path and age, and reports it once to the listener. stopListen
 * unregisters and forgets the last path, so start and stop can be repeated in pairs.
 */
package com.mirivex.app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new screenshots while started. A new image counts as a screenshot
 * when its path names one (e.g. ".../Screenshots/...") and it was added in the last 10 seconds;
 * the listener gets its content uri and its path.
 */
public class ScreenShotListenManager {

    /**
     * Matched as substrings of the lower-cased path, so any folder or file name that contains one
     * of these counts.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };
    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED
    };
    /**
     * Compared with the media store's date-added column, which is in seconds, not milliseconds.
     */
    private static final long MAX_AGE_SECONDS = 10;

    private final Context context;
    /**
     * Bound to the main looper, so observer callbacks and listener calls run on the UI thread
     * whichever thread calls startListen.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnScreenShotListener listener;
    private ContentObserver externalObserver;
    /**
     * Path last reported; one saved image can trigger several change notifications, and this stops
     * it being reported more than once.
     */
    private String lastPath;

    /**
     * Both forms are told of each screenshot; a listener overrides the one it needs.
     */
    public interface OnScreenShotListener {
        default void onShot(Uri uri) {
        }

        default void onShot(String imagePath) {
        }
    }

    private ScreenShotListenManager(Context context) {
        // Keeps only the application context, so a long-lived manager holds no activity.
        this.context = context.getApplicationContext();
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        // A second start without a stop is ignored, so at most one observer is registered.
        if (externalObserver != null) {
            return;
        }
        externalObserver = new ContentObserver(handler) {
            @Override
            public void onChange(boolean selfChange) {
                handleMediaChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
        };
        // true also watches descendant uris, since an insert notifies with the item's own uri
        // under this table.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        if (externalObserver != null) {
            context.getContentResolver().unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
        // Clearing lets the same path be reported again after a later start.
        lastPath = null;
    }

    private void handleMediaChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Sorted newest first and only the first row is read, so when two images arrive
            // between notifications only the newer is considered.
            cursor = context.getContentResolver().query(contentUri, PROJECTION, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID));
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            // isScreenShot rejects a null path before equals is reached.
            if (isScreenShot(path, dateAdded) && !path.equals(lastPath)) {
                lastPath = path;
                if (listener != null) {
                    listener.onShot(ContentUris.withAppendedId(contentUri, id));
                    listener.onShot(path);
                }
            }
        } catch (Exception e) {
            // Any failure in the query or column reads is logged and dropped, so the observer
            // keeps working for later changes.
            LogUtils.e("ScreenShotListenManager", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean isScreenShot(String path, long dateAddedSeconds) {
        // The absolute difference also rejects dates in the future; e.g. now 1000 s and added 1015
        // s gives 15 > 10, so not a screenshot.
        if (path == null || Math.abs(System.currentTimeMillis() / 1000 - dateAddedSeconds) > MAX_AGE_SECONDS) {
            return false;
        }
        String lower = path.toLowerCase(Locale.US);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }
}
