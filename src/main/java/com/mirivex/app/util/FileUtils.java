package com.mirivex.app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.mirivex.share.BaseApplication;

import java.io.File;

public class FileUtils {

    /**
     * The folder for downloaded remote assets (splash ads and the like), in the app folder.
     */
    public static File getZipDir() {
        File dir = new File(BaseApplication.getInstance().getAppDir(), StorageUtils.REMOTE_ASSETS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * The file path behind a content uri, from the media store's data column; a file uri gives its
     * path and an unknown one null.
     */
    public static String getPathFromContentUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
