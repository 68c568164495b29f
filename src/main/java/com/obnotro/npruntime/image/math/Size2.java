package com.obnotro.npruntime.image.math;

/**
 * A width and height in pixels.
 */
public class Size2 {
    public double w;
    public double h;

    public Size2(double w, double h) {
        this.w = w;
        this.h = h;
    }
}
