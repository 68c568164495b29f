/*
 * Decodes pictures from paths, content uris, camera bytes and views, and writes them back as
 * files. Decoding first reads only the bounds to choose a power-of-two sample size, then decodes
 * the pixels. The bitmap is then turned upright from its EXIF orientation and fitted or
 * centre-cropped before writeBitmap compresses it into a freshly named file. newFile picks the
 * folder and creates it on demand; the last two methods empty Glide's caches.
 */
package com.mirivex.app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.mirivex.share.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Decoding, scaling, cropping and saving of pictures. Files made here go to the image folder of
 * the app, or with toCache to the app's cache; pictures for the user go to the gallery folder.
 * Methods that return a File return null when the picture cannot be read or written.
 */
public class ImageUtils {

    /**
     * The same folder name is used under the app dir and under the cache dir.
     */
    private static final String IMAGE_DIR = "image";

    /**
     * Creates the folder and any missing parents when it is absent.
     */
    public static File getImageDir() {
        File dir = new File(BaseApplication.getInstance().getAppDir(), IMAGE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File newFile(boolean toCache, Bitmap.CompressFormat format) {
        File dir = toCache ? new File(BaseApplication.getInstance().getCacheDir(), IMAGE_DIR) : getImageDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is the current millis, an underscore, a random 0..9999 and the extension, such
        // as 123456789_42.png. Two names made in the same millisecond differ only by the random
        // part.
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + extension(format));
    }

    /**
     * PNG and JPEG get their own extensions; any other format falls through to .webp.
     */
    private static String extension(Bitmap.CompressFormat format) {
        if (format == Bitmap.CompressFormat.PNG) {
            return ".png";
        } else if (format == Bitmap.CompressFormat.JPEG) {
            return ".jpg";
        }
        return ".webp";
    }

    // ---- saving

    public static File saveImage(Bitmap bitmap, int quality, boolean toCache, Bitmap.CompressFormat format) {
        // Only the name is chosen here; nothing is created on disk until writeBitmap opens the
        // stream.
        return writeBitmap(bitmap, newFile(toCache, format), quality, format);
    }

    public static File saveImage2Sandbox(Bitmap bitmap, int quality, Bitmap.CompressFormat format) {
        // Always writes to the app's image folder, never to the cache.
        return saveImage(bitmap, quality, false, format);
    }

    public static File saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        // Quality is fixed at 100; compress ignores it for PNG.
        return writeBitmap(bitmap, new File(path), 100, format);
    }

    /**
     * A null bitmap returns null without touching the file. An IOException from opening or closing
     * the stream is logged and returns null, and the finally block closes the stream even when
     * compress throws.
     */
    private static File writeBitmap(Bitmap bitmap, File file, int quality, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            return null;
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(format, quality, out);
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            LogUtils.e("ImageUtils", e);
            return null;
        }
    }

    /**
     * Saves the picture as JPEG in the gallery folder; the caller lets the media scanner know.
     */
    public static File saveImageToGallery(Activity activity, Bitmap bitmap) {
        File dir = StorageUtils.getRootDir();
        // Returns null when StorageUtils gives no root folder.
        if (dir == null) {
            return null;
        }
        // The name uses the current millis alone; the file is always JPEG at quality 100.
        return writeBitmap(bitmap, new File(dir, System.currentTimeMillis() + ".jpg"), 100, Bitmap.CompressFormat.JPEG);
    }

    /**
     * The picture as a content uri of the media store, for sharing with other apps.
     */
    public static Uri getShareUri(Activity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // Inserting the row creates the uri that the JPEG is then streamed into.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "share_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null insert means no row exists, so there is nothing to write to.
        if (uri == null) {
            return null;
        }
        try {
            OutputStream out = activity.getContentResolver().openOutputStream(uri);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            LogUtils.e("ImageUtils", e);
        }
        return uri;
    }

    /**
     * Writes a camera JPEG turned upright (front camera pictures mirrored) and returns its uri.
     */
    public static Uri saveRawImage(Activity activity, byte[] data, int deviceOrientation, int displayOrientation, boolean backCamera) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // For the back camera the device angle is added to the display angle; for the front camera
        // it is subtracted, and +360 keeps the result non-negative. With display 90 and device
        // 270, back gives 0 and front gives 180.
        int degree = backCamera ? (displayOrientation + deviceOrientation) % 360 : (displayOrientation - deviceOrientation + 360) % 360;
        matrix.postRotate(degree);
        if (!backCamera) {
            // postScale comes after postRotate, so the picture is mirrored across its vertical
            // axis after it is turned.
            matrix.postScale(-1, 1);
        }
        // A 90 or 270 degree turn swaps the width and height of the result.
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The file goes to the cache as JPEG at quality 100; a failed write returns a null uri.
        File file = saveImage(upright, 100, true, Bitmap.CompressFormat.JPEG);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * Copies the picture behind the uri into the image folder and returns the copy's path.
     */
    public static String copyImageFromMediaToSpecific(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // The bytes are copied unchanged, yet the name always ends in .jpg whatever the source
        // format is.
        File target = newFile(false, Bitmap.CompressFormat.JPEG);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            // A null stream returns null before the target file is opened.
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buf = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read reports no more bytes.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return target.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.e("ImageUtils", e);
            return null;
        }
    }

    // ---- scaling and cropping

    /**
     * Turned upright, scaled down to fit in width x height, saved as JPEG in the cache.
     */
    public static File scaleImage(Context context, Uri uri, int width, int height) {
        // Sampling against the target size keeps the decoded bitmap near that size in memory.
        Bitmap bitmap = decodeUri(context, uri, width, height);
        if (bitmap == null) {
            return null;
        }
        // Rotating before fit makes the bounds apply to the upright picture. A 4000x3000 photo
        // tagged 90 degrees, targeted at 1000x1000, decodes at 2000x1500, turns to 1500x2000 and
        // fits to 750x1000.
        bitmap = fit(rotate(bitmap, rotationOf(context, uri)), width, height);
        return saveImage(bitmap, 90, true, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Cut to the width:height ratio around the centre and scaled to width x height.
     */
    public static File cropImage(Context context, Uri uri, int width, int height) {
        Bitmap bitmap = decodeUri(context, uri, width, height);
        if (bitmap == null) {
            return null;
        }
        bitmap = centerCrop(rotate(bitmap, rotationOf(context, uri)), width, height);
        return saveImage(bitmap, 90, true, Bitmap.CompressFormat.JPEG);
    }

    public static File cropImage(String path, int width, int height, Bitmap.CompressFormat format) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // This reads the path and its EXIF directly instead of going through a content resolver.
        Bitmap bitmap = getScaledBitmap(path, width, height);
        if (bitmap == null) {
            return null;
        }
        bitmap = centerCrop(rotate(bitmap, getRotate(new File(path))), width, height);
        return saveImage(bitmap, 90, true, format);
    }

    public static File scaleAndCache(File file, int width, int height, Bitmap.CompressFormat format) {
        // Always writes to the cache.
        return scaleFile(file.getAbsolutePath(), width, height, format, true);
    }

    public static File scaleFile(String path, int width, int height, Bitmap.CompressFormat format, boolean toCache) {
        Bitmap bitmap = getScaledBitmap(path, width, height);
        if (bitmap == null) {
            return null;
        }
        bitmap = fit(rotate(bitmap, getRotate(new File(path))), width, height);
        return saveImage(bitmap, 90, toCache, format);
    }

    /**
     * The same picture, upright, in another format.
     */
    public static File convertPicType(File file, Bitmap.CompressFormat format, boolean toCache) {
        // Decodes at full size with no sampling.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null) {
            return null;
        }
        // The rotation goes into the pixels, so the written file shows upright with no orientation
        // tag.
        return saveImage(rotate(bitmap, getRotate(file)), 90, toCache, format);
    }

    /**
     * Decoded with the largest power-of-two sampling that keeps it at least width x height.
     */
    public static Bitmap getScaledBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        // Returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(path, options);
    }

    private static Bitmap decodeUri(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = context.getContentResolver().openInputStream(uri);
            // A stream can be read only once, so the uri is opened twice: once for the bounds and
            // once for the pixels.
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = sampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (Exception e) {
            LogUtils.e("ImageUtils", e);
            return null;
        }
    }

    /**
     * Doubles the sample while halving again still keeps both sides at or above the target. For
     * 4000x3000 against 1000x1000 it stops at 2, because 3000 / 4 = 750 falls short.
     */
    private static int sampleSize(BitmapFactory.Options options, int width, int height) {
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap fit(Bitmap bitmap, int width, int height) {
        // The tighter ratio lets the whole picture fit; a ratio of 1 or more returns the bitmap
        // unscaled.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale >= 1) {
            return bitmap;
        }
        // Math.max(1, …) keeps a very thin picture from shrinking to a zero-sized side.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }

    private static Bitmap centerCrop(Bitmap bitmap, int width, int height) {
        // The looser ratio makes the cut fill the target on both sides. 1200x800 to 300x300 gives
        // scale 0.375, a centred 800x800 cut at x = 200, and then 300x300.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int cropW = Math.min(bitmap.getWidth(), Math.round(width / scale));
        int cropH = Math.min(bitmap.getHeight(), Math.round(height / scale));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropW) / 2, (bitmap.getHeight() - cropH) / 2, cropW, cropH);
        // Unlike fit, this scales up too when the cut is smaller than the target.
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    // ---- orientation

    /**
     * The clockwise angle stored in the picture's EXIF orientation, 0 when there is none.
     */
    public static int getRotate(File file) {
        try {
            // An unreadable file gives 0, the same as a missing tag.
            return degreesOf(new ExifInterface(file.getAbsolutePath()));
        } catch (IOException e) {
            return 0;
        }
    }

    private static int rotationOf(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            try {
                // Reading EXIF from a stream lets content uris work without a file path.
                return degreesOf(new ExifInterface(in));
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Any failure, in opening the stream or in reading EXIF, gives 0.
            return 0;
        }
    }

    private static int degreesOf(ExifInterface exif) {
        // Flipped and transposed orientations fall to the default and give 0, so only pure
        // rotations are applied.
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // Null, or any multiple of 360, returns the same bitmap object without a copy.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The EXIF time "yyyy:MM:dd HH:mm:ss" plus its sub-second digits, in milliseconds; 0 when it
     * is missing or unreadable.
     */
    public static long getDateTime(String dateTime, String subSecTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        try {
            // Locale.US keeps the parsing of digits fixed; the string is read in the device's
            // default time zone.
            long time = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(dateTime).getTime();
            if (!TextUtils.isEmpty(subSecTime)) {
                try {
                    long sub = Long.parseLong(subSecTime);
                    // Trims the sub-second digits until the value is at most 1000: "123" stays 123
                    // ms and "12345" becomes 123.
                    while (sub > 1000) {
                        sub /= 10;
                    }
                    time += sub;
                } catch (NumberFormatException e) {
                    // no sub-second part
                }
            }
            return time;
        } catch (ParseException e) {
            return 0;
        }
    }

    // ---- other

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
        // The rounded rect acts as a mask, and SRC_IN keeps only the bitmap pixels inside it, so
        // the corners stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static Bitmap loadBitmapFromView(View view) {
        // A view that has not been laid out has zero size, and createBitmap rejects zero, so 1x1
        // is used instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * True when the file is missing or does not decode as a picture.
     */
    public static boolean checkImgDamage(String path) {
        // An empty path or a missing file counts as damaged.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return true;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the header bounds are decoded; a positive width and height count as readable.
        BitmapFactory.decodeFile(path, options);
        return options.outWidth <= 0 || options.outHeight <= 0;
    }

    public static void clearImageMemoryCache(Context context) {
        // Glide clears its memory cache on the calling thread.
        Glide.get(context).clearMemory();
    }

    /**
     * Clears Glide's memory cache and, off the main thread, its disk cache.
     */
    public static void clearImageAllCache(final Context context) {
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Glide's disk clear must not run on the main thread, so it gets its own thread;
                // the method returns before the clear finishes.
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }
}
