package com.mirivex.app.pages.camera;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The cover laid over the image being cropped: it shades everything outside the crop shape. The
 * shape sits in the drawable's top-left width x height box: the whole box for SHAPE_RECT, the
 * largest circle centred in it for SHAPE_CIRCLE. As a CropPath it gives that shape, in the
 * coordinates of the view it covers.
 */
public class CropCoverDrawable extends Drawable implements CropPath {
    private final int width;
    private final int height;
    private int shape = SHAPE_RECT;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropCoverDrawable(int width, int height) {
        this.width = width;
        this.height = height;
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(0x99000000);
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidateSelf();
    }

    public void setShadowColor(int color) {
        shadowPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public Rect limit() {
        if (shape == SHAPE_CIRCLE) {
            // 300x400 gives the circle's square 0,50 - 300,350.
            int d = Math.min(width, height);
            int left = (width - d) / 2;
            int top = (height - d) / 2;
            return new Rect(left, top, left + d, top + d);
        }
        return new Rect(0, 0, width, height);
    }

    @Override
    public Path path() {
        Path path = new Path();
        Rect limit = limit();
        if (shape == SHAPE_CIRCLE) {
            path.addOval(new RectF(limit), Path.Direction.CW);
        } else {
            path.addRect(new RectF(limit), Path.Direction.CW);
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Even-odd: the bounds are filled, the crop shape inside them is left clear.
        Path cover = path();
        cover.offset(bounds.left, bounds.top);
        cover.addRect(new RectF(bounds), Path.Direction.CW);
        cover.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(cover, shadowPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
