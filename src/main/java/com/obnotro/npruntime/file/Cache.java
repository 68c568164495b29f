package com.obnotro.npruntime.file;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Result files of the image picker, kept in the app's cache directory.
 */
public class Cache {
    private final File dir;

    public Cache(Context context) {
        File external = context.getExternalCacheDir();
        dir = external != null ? external : context.getCacheDir();
    }

    /**
     * Creates a new empty file with the given extension ("jpg"), so callers can test canWrite()
     * before writing it.
     */
    public File generateFile(String ext) {
        dir.mkdirs();
        try {
            return File.createTempFile("np_", "." + ext, dir);
        } catch (IOException e) {
            // Not created: canWrite() is false and the caller skips writing.
            return new File(dir, "np_" + System.currentTimeMillis() + "." + ext);
        }
    }
}
