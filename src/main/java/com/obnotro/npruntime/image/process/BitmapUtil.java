package com.obnotro.npruntime.image.process;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.obnotro.npruntime.image.math.Size2;

public class BitmapUtil {

    /**
     * Size of the image file as BitmapFactory decodes it (EXIF orientation not applied), read
     * from the header only. An unreadable file gives -1 x -1.
     */
    public static Size2 bitmapSizeInfo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Size2(options.outWidth, options.outHeight);
    }

    /**
     * The bitmap turned clockwise by degree; 0 returns the same bitmap.
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
