/*
 * Keeps web font files in a folder under the image directory, each named after the last path
 * segment of its URL, and starts a background download for any that are missing. hasFont returns
 * true only when the file is already on disk; otherwise it starts downFont and returns false, so a
 * caller sees the font only on a later call. A shared concurrent set of target paths stops two
 * downloads of the same file running at once. folderPath is set by makeDir, which both public
 * methods call first.
 */
package com.mirivex.app.util;

import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class WebFontUtils {
    public static String folderName = ".web_font21";
    public static String folderPath;
    /**
     * Holds the target paths of downloads still in flight; backed by a ConcurrentHashMap so the
     * IO-thread callbacks and callers can modify it concurrently.
     */
    private static final Set<String> downloading = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    public WebFontUtils() {
        makeDir();
    }

    /**
     * Recomputes folderPath on every call and returns false only when the folder is missing and
     * mkdir fails; mkdir creates just the last level, so the image directory must already exist.
     */
    private static boolean makeDir() {
        File dir = new File(ImageUtils.getImageDir(), folderName);
        folderPath = dir.getAbsolutePath();
        if (!dir.exists()) {
            return dir.mkdir();
        } else {
            return true;
        }
    }

    public static void downFont(String url) {
        if (makeDir() && !TextUtils.isEmpty(url)) {
            String filename = url.substring(url.lastIndexOf("/") + 1, url.length());
            final String filepath = folderPath + File.separator + filename;
            File f = new File(filepath);
            // add returns false if the path is already present, so a second call for the same URL
            // starts no download.
            if (!f.exists() && downloading.add(filepath)) {
                ClientAccessPoint.download(url, filepath).subscribeOn(Schedulers.io()).subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        // The path is released on both completion and error, so a failed font can
                        // be requested again.
                        downloading.remove(filepath);
                        LogUtils.d("ACCESSPOINT : fetch success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        downloading.remove(filepath);
                        LogUtils.e("ACCESSPOINT : fetch error", e);
                    }

                    @Override
                    public void onNext(File file) {
                        LogUtils.d("ACCESSPOINT : fetch file=" + file);
                    }

                });
            }
        }
    }

    public static boolean hasFont(String url) {
        if (makeDir() && !TextUtils.isEmpty(url)) {
            String filename = url.substring(url.lastIndexOf("/") + 1, url.length());
            String filepath = folderPath + File.separator + filename;
            File f = new File(filepath);
            if (!f.exists()) {
                downFont(url);
            } else {
                return true;
            }
        }
        return false;
    }
}
