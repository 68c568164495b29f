package com.obnotro.npruntime.image.math;

/**
 * A point or offset; adjusters change x and y in place.
 */
public class Vector2 {
    public double x;
    public double y;

    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
