package com.mirivex.app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.File;

/**
 * Saves a picture into the gallery folder, tells the media scanner and says by toast whether it
 * worked.
 */
public class PictureSaveHelper {

    /**
     * Saves what the image view shows; a view without a bitmap counts as a failed save.
     */
    public static void savePic(Context context, ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // Glide shows a loaded picture as a GlideBitmapDrawable, after its cross-fade as the top layer
        if (drawable instanceof LayerDrawable && ((LayerDrawable) drawable).getNumberOfLayers() > 0) {
            drawable = ((LayerDrawable) drawable).getDrawable(((LayerDrawable) drawable).getNumberOfLayers() - 1);
        }
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap()
                : drawable instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) drawable).getBitmap() : null;
        savePicCommon(context, bitmap);
    }

    public static void savePicCommon(Context context, Bitmap bitmap) {
        File file = null;
        File dir = StorageUtils.getRootDir();
        if (bitmap != null && dir != null) {
            file = ImageUtils.saveBitmap(bitmap, new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath(), Bitmap.CompressFormat.JPEG);
        }
        if (file != null) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        Toast.makeText(context, file != null ? R.string.text_save_album_success : R.string.text_save_album_fail, Toast.LENGTH_SHORT).show();
    }
}
