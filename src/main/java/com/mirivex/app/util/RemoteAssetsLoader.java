/*
 * Maps a remote file URL to a local copy in the zip cache directory. A cached file's path is
 * returned at once; otherwise a background download is started and null returned, so callers call
 * again later to get the path. The shared list of in-flight URLs keeps a repeat call from starting
 * another download of the same URL before the first one reports back.
 */
package com.mirivex.app.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RemoteAssetsLoader {

    /**
     * Synchronized so that callers and the subscriber callbacks on the io thread can add and
     * remove entries concurrently.
     */
    private static List<String> downloadingRes = Collections.synchronizedList(new ArrayList<>());

    public static String loadAsset(final String remoteUrl) {
        if (TextUtils.isEmpty(remoteUrl)) return null;

        String cacheDir = FileUtils.getZipDir().getAbsolutePath();
        if (cacheDir != null) {
            // Takes everything from the last slash on, slash included: a URL ending in /a/b.zip
            // yields "/b.zip".
            String filename = remoteUrl.substring(remoteUrl.lastIndexOf("/"), remoteUrl.length());
            final String cacheFileName = cacheDir + File.separator + filename;

            File file = new File(cacheFileName);
            if (file.exists()) {
                LogUtils.d("XS_D", "file exist:" + remoteUrl);
                return cacheFileName;
            } else {
                LogUtils.d("XS_D", "download web image from:" + remoteUrl + " to:" + cacheFileName);
                if (downloadingRes.contains(remoteUrl))
                    return null;
                downloadingRes.add(remoteUrl);

                ClientAccessPoint.download(remoteUrl, cacheFileName).subscribeOn(Schedulers.io()).subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removed on error as well as on success so the next call can retry the
                        // download.
                        downloadingRes.remove(remoteUrl);
                    }

                    @Override
                    public void onNext(File file) {
                        downloadingRes.remove(remoteUrl);
                    }
                });
            }
        }

        return null;
    }
}
