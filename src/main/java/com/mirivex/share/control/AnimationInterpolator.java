package com.mirivex.share.control;

import android.animation.TimeInterpolator;

/**
 * The menu's default opening curve: it passes 1 a little (up to about 1.1 near input 0.7) and
 * settles at 1.
 */
public class AnimationInterpolator implements TimeInterpolator {

    private static final float TENSION = 1.5f;

    @Override
    public float getInterpolation(float input) {
        float t = input - 1.0f;
        return t * t * ((TENSION + 1) * t + TENSION) + 1.0f;
    }
}
