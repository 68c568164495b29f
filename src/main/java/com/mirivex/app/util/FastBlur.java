/*
 * A cheap blur: the clamped region is cut out and scaled down to an eighth on each side with
 * filtering. Two passes then each run a horizontal box blur from pix into tmp and a vertical one
 * back into pix. Most of the softening comes from the downscale, so a radius of 2 is enough.
 */
package com.mirivex.app.util;

import android.graphics.Bitmap;

/**
 * Blurs the width x height region at (x, y) of a bitmap: the region is scaled down by SCALE and
 * box-blurred twice, so the result is SCALE times smaller than the region.
 */
public class FastBlur {

    private static final int SCALE = 8;
    private static final int RADIUS = 2;

    public static Bitmap blur(Bitmap source, int width, int height, int x, int y) {
        x = Math.max(0, x);
        y = Math.max(0, y);
        // A region running past the edge is clipped, and never below 1: x = 950 on a 1000-wide
        // source with width 200 gives 50.
        width = Math.max(1, Math.min(width, source.getWidth() - x));
        height = Math.max(1, Math.min(height, source.getHeight() - y));
        Bitmap region = Bitmap.createBitmap(source, x, y, width, height);
        // A 50 px side gives 50 / 8 = 6; anything under 8 px becomes 1.
        int w = Math.max(1, width / SCALE);
        int h = Math.max(1, height / SCALE);
        // The copy is mutable, which setPixels at the end requires.
        Bitmap small = Bitmap.createScaledBitmap(region, w, h, true).copy(Bitmap.Config.ARGB_8888, true);

        int[] pix = new int[w * h];
        small.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pix, tmp, w, h, true);
            boxBlur(tmp, pix, w, h, false);
        }
        small.setPixels(pix, 0, w, 0, 0, w, h);
        return small;
    }

    private static void boxBlur(int[] in, int[] out, int w, int h, boolean horizontal) {
        int len = horizontal ? w : h;
        int lines = horizontal ? h : w;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut off at the ends and n counts the samples it took, so i = 0
                // averages 3 pixels instead of 5.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0..255 instead of making it negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                int idx = horizontal ? line * w + i : i * w + line;
                // Integer division truncates each channel average.
                out[idx] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }
}
