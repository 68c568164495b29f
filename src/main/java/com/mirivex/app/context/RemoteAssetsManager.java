package com.mirivex.app.context;

import android.content.Context;
import android.util.Log;

import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.generatedAPI.utils.Md5Utils;

import java.io.File;

import rx.functions.Action1;

public class RemoteAssetsManager {

    File folder;

    public RemoteAssetsManager(Context context) {
        // Prefers external cache and falls back to internal cache. The folder ends up null if the
        // subfolder cannot be created.
        folder = context.getExternalCacheDir();
        if (folder == null) {
            folder = context.getCacheDir();
        }
        if (folder != null) {
            folder = new File(folder, "remote_assets_folder");
            if (!folder.exists() && !folder.mkdirs()) {
                folder = null;
            }
        }
    }

    public File findAsset(String assetUrl) {
        File assetFile = new File(assetUrl);
        // The local name joins an MD5 of the whole URL with its last path segment, so URLs with
        // the same file name get separate local files. With a null folder, the File is just the bare name.
        File localAssetFile = localFileFor(assetUrl, assetFile.getName());
        Log.d("RAM", "r " + localAssetFile.getAbsolutePath() + ", " + localAssetFile.length());
        if (localAssetFile.exists()) {
            return localAssetFile;
        }
        // A cache miss starts a download and returns null; a later call finds the file.
        downloadAsset(assetUrl);
        return null;
    }

    public void downloadAsset(String assetUrl) {
        File assetFile = new File(assetUrl);
        File localAssetFile = localFileFor(assetUrl, assetFile.getName());

        // Both results are ignored: after a failed download no file exists, and the next findAsset
        // retries.
        ClientAccessPoint.download(assetUrl, localAssetFile.getPath()).subscribe(new Action1<File>() {
            @Override
            public void call(File file) {
                // file downloaded; later findAsset() calls pick it up from the folder.
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // not able to download ...
            }
        });
    }

    private File localFileFor(String assetUrl, String name) {
        return new File(folder, Md5Utils.md5(assetUrl) + "_" + name);
    }

}
