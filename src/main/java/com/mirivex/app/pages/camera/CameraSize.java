/*
 * Keeps the chosen picture and preview sizes for the back and front cameras in static fields, so
 * code anywhere in the process can store and read them without an instance. Each getter returns
 * null until its matching setter has been called.
 */
package com.mirivex.app.pages.camera;

import android.hardware.Camera;

public class CameraSize {
    public static Camera.Size getBackPictureSize() {
        return backPictureSize;
    }

    public static void setBackPictureSize(Camera.Size backPictureSize) {
        CameraSize.backPictureSize = backPictureSize;
    }

    public static Camera.Size getBackPreviewSize() {
        return backPreviewSize;
    }

    public static void setBackPreviewSize(Camera.Size backPreviewSize) {
        CameraSize.backPreviewSize = backPreviewSize;
    }

    public static Camera.Size getFrontPictureSize() {
        return frontPictureSize;
    }

    public static void setFrontPictureSize(Camera.Size frontPictureSize) {
        CameraSize.frontPictureSize = frontPictureSize;
    }

    public static Camera.Size getFrontPreviewSize() {
        return frontPreviewSize;
    }

    public static void setFrontPreviewSize(Camera.Size frontPreviewSize) {
        CameraSize.frontPreviewSize = frontPreviewSize;
    }

    /**
     * All four are static, so one value per camera and purpose is shared process-wide and lasts
     * until it is overwritten or the process ends; nothing synchronizes access to them.
     */
    private static Camera.Size backPictureSize;
    private static Camera.Size backPreviewSize;
    private static Camera.Size frontPictureSize;
    private static Camera.Size frontPreviewSize;

}
