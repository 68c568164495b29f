package com.mirivex.share.control;

import android.animation.TimeInterpolator;

/**
 * Three parabolas joined at 3/8 and 5/8. Output is 0 at 0, 3/8, 5/8 and 1, peaks at 1 at input
 * 0.1875, and dips to -1/3 at 0.5.
 */
public class ActionBarInterpolator implements TimeInterpolator {
    private static final float FIRST_BOUNCE_PART = 3f / 8f;
    private static final float SECOND_BOUNCE_PART = 5f / 8f;

    @Override
    public float getInterpolation(float input) {
        if (input < FIRST_BOUNCE_PART) {
            return -28.4444f * input * input + 10.66667f * input;
        } else if (input < SECOND_BOUNCE_PART) {
            return 21.33312f * input * input - 21.33312f * input + 4.99995f;
        } else {
            return -9.481481f * input * input + 15.40741f * input - 5.925926f;
        }
    }
}
