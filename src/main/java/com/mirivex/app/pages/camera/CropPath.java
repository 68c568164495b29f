/*
 * Describes a crop region as a path and a bounding rect, with shape codes.
 */
package com.mirivex.app.pages.camera;

import android.graphics.Path;
import android.graphics.Rect;

public interface CropPath {
    Rect limit();

    int SHAPE_RECT = 0;
    int SHAPE_CIRCLE = 1;

    Path path();
}
