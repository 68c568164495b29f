/*
 * Creates empty files with unique random names in the app's external cache directory. It falls
 * back to the internal cache directory when no external one is available.
 */
package com.mirivex.share.storage;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class Cache {

    private boolean ready = false;
    private File cacheFolder;

    public Cache(Context context) {
        this.cacheFolder = context.getExternalCacheDir();
        if (this.cacheFolder == null) {
            this.cacheFolder = context.getCacheDir();
        }
        this.ready = this.cacheFolder.exists() && this.cacheFolder.isDirectory();
    }

    public synchronized File generateFile(String ext) {
        File targetFile;
        // Retries until a name is free; each name joins the current time in milliseconds with a
        // number from 0 to 999.
        do {
            String randomName = this.randomName(ext);
            targetFile = new File(this.cacheFolder, randomName);
        } while (targetFile.exists());

        try {
            targetFile.createNewFile();
            return targetFile;
        } catch (IOException e) {
            // Returns null when the file cannot be created, so callers must check the result.
            return null;
        }
    }

    private String randomName(String ext) {
        return "np_glority_cache_file_" + (new Date()).getTime() + "_" + (int) (Math.random() * 1000.0D) + "." + ext;
    }
}
