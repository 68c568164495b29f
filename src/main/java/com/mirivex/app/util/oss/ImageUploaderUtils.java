/*
 * Uploads a batch of images to OSS in parallel and reports combined progress and one final success
 * or failure. prepare must run first: it selects images not yet uploaded, caches them as JPEG
 * files where needed, and returns false if any image can't be uploaded. start then launches one
 * task per image and tracks tasks and per-image progress in concurrent maps keyed by object key.
 * onTaskFinish counts successes, and the first failure cancels the remaining tasks.
 */
package com.mirivex.app.util.oss;

import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.mirivex.app.pages.common.model.Image;
import com.mirivex.app.util.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImageUploaderUtils {

    public interface UploadListener {
        void onProgress(double progress);

        void onFail();

        void onSuccess();
    }

    private static final int UPLOAD_DEFAULT = 0;
    private static final int UPLOAD_START = 1;
    private static final int UPLOAD_FINISH = 2;

    /**
     * Set by start; the progress and finish callbacks report through it.
     */
    private UploadListener uploadListener;

    private Map<String, OSSAsyncTask> taskMap;
    private Map<String, Double> progressList;

    private ArrayList<Image> uploadImageList;

    private int successCount;

    /**
     * Moves from UPLOAD_DEFAULT to UPLOAD_START to UPLOAD_FINISH; onTaskFinish checks
     * UPLOAD_FINISH so a failure after the batch has finished doesn't report again.
     */
    private int status;

    public boolean prepare(ArrayList<Image> imageList) {
        uploadImageList = new ArrayList<>();
        status = UPLOAD_DEFAULT;

        for (Image image : imageList) {
            if (image.isUploaded()) {
                continue;
            }
            // An image that can't be uploaded, or has no existing cached file and can't get one,
            // ends preparation with false and leaves uploadImageList partly filled.
            if (!image.canUpload() || ((image.getCachedFile() == null || !image.getCachedFile().exists()) && !cacheImage(image))) {
                return false;
            }
            uploadImageList.add(image);
        }
        return true;
    }

    private boolean cacheImage(Image image) {
        if (image.getCachedFile() == null || !image.getCachedFile().exists()) {
            // Saves the bitmap as a JPEG at quality 100; the file is stored on the image only if
            // it exists afterwards.
            File file = ImageUtils.saveImage(image.getBitmap(), 100, true, Bitmap.CompressFormat.JPEG);

            if (!file.exists()) {
                return false;
            }
            image.setCachedFile(file);
        }
        return true;
    }

    public void start(UploadListener uploadListener) {
        if (uploadListener == null) {
            return;
        }
        this.uploadListener = uploadListener;

        // An empty list reports success at once; the code below then resets the maps and iterates
        // an empty list, which launches nothing.
        if (uploadImageList.size() == 0) {
            uploadListener.onSuccess();
        }

        taskMap = new ConcurrentHashMap<>();
        progressList = new ConcurrentHashMap<>();
        successCount = 0;

        uploadImages();
    }

    private void uploadImages() {
        status = UPLOAD_START;
        for (Image image : uploadImageList) {
            uploadImage(image);
        }
    }

    private void setProgress(String objectKey, double progress) {
        progressList.put(objectKey, progress);

        if (uploadListener != null) {
            uploadListener.onProgress(getProgress());
        }
    }


    /**
     * Averages the reported fractions over every image to upload, and an image with no progress
     * event counts as 0; for example, three images at 1.0, 0.5 and none give 0.5.
     */
    private double getProgress() {
        double result = 0;
        for (Double progress : progressList.values()) {
            result += progress;
        }

        if (uploadImageList.size() != 0) {
            return result / uploadImageList.size();
        } else {
            return 0;
        }
    }

    /**
     * Synchronized so that result callbacks from different threads update successCount and status
     * one at a time.
     */
    private synchronized void onTaskFinish(Image image, String objectKey, String ossUrl) {
        removeTask(objectKey);

        if (ossUrl != null) {
            image.setOssUrl(ossUrl);
            image.setStatus(8);

            successCount++;

            // Success is reported only once every image in the list has succeeded.
            if (successCount == uploadImageList.size()) {
                onUploadFinish(true);
            }
        } else {
            image.setStatus(7);

            // Only the first failure reports onFail and cancels the other tasks; later failures
            // only set their own image's status.
            if (status != UPLOAD_FINISH) {
                onUploadFinish(false);
            }
        }
    }

    private void onUploadFinish(boolean success) {
        status = UPLOAD_FINISH;

        if (success == true) {
            uploadListener.onSuccess();
        } else {
            uploadListener.onFail();
            cancelAll();
        }
    }

    private void uploadImage(final Image image) {
        image.setStatus(6);

        // Each image gets its own object key, which also keys its entries in taskMap and
        // progressList.
        final String objectKey = UserFileStorageHelper.getPostCommentsObjectKey();

        OSSFileUploader.ProgressListener progressListener = new OSSFileUploader.ProgressListener() {
            @Override
            public void onProgress(long progress, long max) {
                // Progress arrives as bytes sent out of the total and is stored as a fraction; 512
                // of 2048 gives 0.25.
                setProgress(objectKey, progress / (double) max);
            }
        };

        OSSAsyncTask task = OSSFileUploader.uploadImageFile(image.getCachedFile().getAbsolutePath(),
                objectKey,
                progressListener,
                new OSSFileUploader.ResultListener() {
                    @Override
                    public void onSuccess(String ossUrl) {
                        onTaskFinish(image, objectKey, ossUrl);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        onTaskFinish(image, objectKey, null);
                    }
                });
        // Registered so cancelAll can reach the task; onTaskFinish removes it again through
        // removeTask.
        taskMap.put(objectKey, task);
    }


    /**
     * Relies on start having created taskMap, and cancels each task still registered.
     */
    public void cancelAll() {
        for (OSSAsyncTask task : taskMap.values()) {
            if (task != null) {
                task.cancel();
            }
        }
    }

    private void removeTask(String objectKey) {
        OSSAsyncTask task = taskMap.get(objectKey);
        if (task != null) {
            taskMap.remove(objectKey);
        }
    }
}
