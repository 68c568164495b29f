package com.mirivex.app.pages.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Lets the user move and pinch-zoom an image under a fixed crop shape, then cuts the shape out.
 * The image's position is its ImageView's image matrix, so a matrix set from outside is the
 * starting point. After each gesture the image is kept covering the crop shape's bounds (zoomed in
 * and moved back as needed), like npruntime's Cropper keeps its crop rect filled.
 */
public class CropHelper {
    private ImageView imageView;
    private CropPath cropPath;

    /**
     * Takes over the image view's touches; removing its touch listener freezes the image.
     */
    public CropHelper attractTo(final ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);

        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        Matrix matrix = new Matrix(imageView.getImageMatrix());
                        matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                                detector.getFocusX(), detector.getFocusY());
                        apply(matrix);
                        return true;
                    }
                });
        final GestureDetector moveDetector = new GestureDetector(imageView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                        Matrix matrix = new Matrix(imageView.getImageMatrix());
                        matrix.postTranslate(-distanceX, -distanceY);
                        apply(matrix);
                        return true;
                    }
                });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaleDetector.onTouchEvent(event);
                moveDetector.onTouchEvent(event);
                return true;
            }
        });
        return this;
    }

    public void setCropPath(CropPath cropPath) {
        this.cropPath = cropPath;
    }

    /**
     * Sets the matrix on the image view after keeping the crop bounds covered.
     */
    void apply(Matrix matrix) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && cropPath != null) {
            keepCovered(matrix, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), new RectF(cropPath.limit()));
        }
        imageView.setImageMatrix(matrix);
    }

    /**
     * Changes matrix so that the image (width x height, mapped by matrix) covers limit: first
     * zoomed about limit's centre until it is large enough, then moved until no edge of limit is
     * left uncovered.
     */
    static void keepCovered(Matrix matrix, int width, int height, RectF limit) {
        RectF image = new RectF(0, 0, width, height);
        matrix.mapRect(image);
        float scale = Math.max(limit.width() / image.width(), limit.height() / image.height());
        if (scale > 1f) {
            matrix.postScale(scale, scale, limit.centerX(), limit.centerY());
            image.set(0, 0, width, height);
            matrix.mapRect(image);
        }
        float dx = 0;
        float dy = 0;
        if (image.left > limit.left) {
            dx = limit.left - image.left;
        } else if (image.right < limit.right) {
            dx = limit.right - image.right;
        }
        if (image.top > limit.top) {
            dy = limit.top - image.top;
        } else if (image.bottom < limit.bottom) {
            dy = limit.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    /**
     * The part of the image under the crop shape, at the image's own resolution: a shape 300 px
     * wide over an image shown at half size gives a 600 px wide bitmap. Outside a shape that is
     * not a rectangle (a circle) the result is transparent.
     */
    public Bitmap crop() {
        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable) || cropPath == null) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();

        // View pixels to bitmap pixels: the inverse of the image matrix, then the drawable's own
        // scale.
        Matrix toBitmap = new Matrix();
        imageView.getImageMatrix().invert(toBitmap);
        toBitmap.postScale(source.getWidth() / (float) drawable.getIntrinsicWidth(),
                source.getHeight() / (float) drawable.getIntrinsicHeight());
        RectF area = new RectF(cropPath.limit());
        toBitmap.mapRect(area);
        // Only the part of the shape's bounds that lies on the image.
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(source.getWidth(), Math.round(area.right));
        int bottom = Math.min(source.getHeight(), Math.round(area.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        Bitmap cut = Bitmap.createBitmap(source, left, top, right - left, bottom - top);

        Path path = cropPath.path();
        if (path.isRect(new RectF())) {
            return cut;
        }
        // Shape coordinates to result pixels.
        Matrix toResult = new Matrix(toBitmap);
        toResult.postTranslate(-left, -top);
        path.transform(toResult);
        Bitmap result = Bitmap.createBitmap(cut.getWidth(), cut.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.clipPath(path);
        canvas.drawBitmap(cut, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
