/*
 * Resolves a "mirivex" folder on external storage and named subfolders inside it, creating each
 * directory on first request and returning null when one cannot be provided.
 */
package com.mirivex.app.util;

import android.os.Environment;

import java.io.File;

public class StorageUtils {
    private static String ROOT_DIR = "mirivex";
    public static String WEB_RES_FOLDER = ".web_res";
    public static String REMOTE_ASSETS = ".remote_assets";

    /**
     * Returns the "mirivex" folder under external storage, creating it when absent. Returns null
     * when external storage is not mounted.
     */
    public static File getRootDir() {
        File sdCard = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            sdCard = Environment.getExternalStorageDirectory();
        }
        if (sdCard != null) {
            File dir = new File(sdCard, ROOT_DIR);
            if (!dir.exists())
                dir.mkdir();
            return dir;
        }
        return null;
    }

    /**
     * Builds folderName under getRootDir and creates it if missing, returning null only when mkdir
     * fails; if getRootDir returns null, the File constructor treats folderName as a path relative
     * to the working directory.
     */
    public static String getFolderPath(String folderName) {
        File folder = new File(getRootDir(), folderName);
        if (!folder.exists()) {
            if (!folder.mkdir()) {
                return null;
            }
        }
        return folder.getAbsolutePath();
    }

}
