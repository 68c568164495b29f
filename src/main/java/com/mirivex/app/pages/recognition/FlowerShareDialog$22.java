/*
 * Background step of the save chain: it turns the captured card bitmap into a saved image file
 * through ImageUtils. It runs on the io scheduler that savePic subscribes on.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;
import com.mirivex.app.util.ImageUtils;

import java.io.File;

import rx.functions.Func1;

class FlowerShareDialog$22 implements Func1 {
    final FlowerShareDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{11018, 11019});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$22(final FlowerShareDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The image is written as JPEG; whatever ImageUtils returns, including null, goes on to the
     * main-thread subscriber.
     */
    public File call (final Bitmap bitmap) {
        return ImageUtils.saveImage(bitmap, 100, false, Bitmap.CompressFormat.JPEG);
    }

    public Object call (final Object value) {
        return call((Bitmap) value);
    }
}
