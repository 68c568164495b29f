/*
 * Reads screen size and status bar height from resources, converts dp to pixels and captures the
 * activity's window. The capture draws the decor view into a new bitmap and then crops away the
 * rows above the visible display frame.
 */
package com.mirivex.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * The system status bar height in pixels, 0 when the platform does not define it.
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int dp2px(Context context, float dpVal) {
        // The cast truncates toward zero; e.g. 1.5 dp at density 3.0 gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Draws the activity's window into a bitmap and cuts off the status bar at the top.
     */
    public static Bitmap snapShotWithoutStatusBar(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Before layout the decor view reports 0; the display size is used instead so createBitmap
        // never gets a zero size.
        int width = view.getWidth() > 0 ? view.getWidth() : getScreenWidth(activity);
        int height = view.getHeight() > 0 ? view.getHeight() : getScreenHeight(activity);
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(full));
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        // Clamped to 0..height-1 so the crop keeps at least one row; e.g. height 1920 with frame
        // top 72 gives a 1920x1848 bitmap.
        int statusBarHeight = Math.max(0, Math.min(frame.top, height - 1));
        Bitmap bmp = Bitmap.createBitmap(full, 0, statusBarHeight, width, height - statusBarHeight);
        // With a crop offset of 0 createBitmap may hand back the source itself; only a separate
        // copy allows the full bitmap to be recycled.
        if (bmp != full) {
            full.recycle();
        }
        return bmp;
    }
}
