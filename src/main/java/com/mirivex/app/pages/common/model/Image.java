/*
 * Tracks one picture through loading and uploading. It holds a source Uri, an int status taken
 * from the STATUS_ constants, the decoded Bitmap, a cached File and, after upload, a remote URL.
 * Only path and status notify data binding; the other three fields change silently, so only those
 * two drive bound views.
 */
package com.mirivex.app.pages.common.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import com.mirivex.generatedAPI.BR;

public class Image extends BaseObservable {

    public static final int STATUS_REMOVED = -1;
    public static final int STATUS_DEFAULT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_FAIL = 2;
    public static final int STATUS_LOADED = 3;
    public static final int STATUS_UPLOADING = 6;
    public static final int STATUS_UPLOAD_FAIL = 7;
    public static final int STATUS_UPLOADED = 8;

    private Uri path;
    private int status;
    private Bitmap bitmap;
    private File cachedFile;
    private String ossUrl;


    /**
     * Starts at STATUS_DEFAULT with no bitmap, so canUpload returns false until a bitmap is set.
     */
    public Image(Uri path) {
        this.path = path;
        status = STATUS_DEFAULT;
    }


    /**
     * Both conditions are required, so STATUS_UPLOADED with a null ossUrl still counts as not
     * uploaded.
     */
    public boolean isUploaded() {
        return status == STATUS_UPLOADED && ossUrl != null;
    }

    /**
     * Needs a decoded bitmap and no load or upload in progress. For example, STATUS_UPLOAD_FAIL
     * with a bitmap returns true, which allows a retry.
     */
    public boolean canUpload() {
        if (bitmap == null) {
            return false;
        }

        return status != STATUS_LOADING && status != STATUS_UPLOADING;
    }

    @Bindable
    public Uri getPath() {
        return path;
    }

    public void setPath(Uri path) {
        this.path = path;
        // generated binding id of path
        notifyPropertyChanged(BR.path);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        // generated binding id of status
        notifyPropertyChanged(BR.status);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public File getCachedFile() {
        return cachedFile;
    }

    public void setCachedFile(File cachedFile) {
        this.cachedFile = cachedFile;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }
}
