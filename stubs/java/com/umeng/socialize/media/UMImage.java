// Stand-in for Umeng social share's UMImage (see SHARE_MEDIA): a picture to share, from a bitmap
// or a file.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class UMImage extends UMediaObject {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Bitmap bitmap;
    private final File file;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.file = null;
    }

    public UMImage(Context context, File file) {
        this.bitmap = null;
        this.file = file;
    }

    /** The picture, or null when it cannot be read. */
    public Bitmap asBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        return file != null ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
