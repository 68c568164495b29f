/*
 * Inflates the map flower layout into itself and shows the given image file in its circular image
 * view. If the file cannot be decoded, createFromPath returns null and the layout's own image
 * stays.
 */
package com.mirivex.app.pages.nearby;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.obnotro.xingseapp.R;

import com.github.siyamed.shapeimageview.CircularImageView;

import java.io.File;

public class MapFlowerView extends FrameLayout {

    public MapFlowerView(Context context, File imageFile) {
        super(context, null);
        LayoutInflater.from(context).inflate(R.layout.view_map_flower, this);

        CircularImageView imageFlower = (CircularImageView) findViewById(R.id.image_flower);


        Drawable background = Drawable.createFromPath(imageFile.getAbsolutePath());
        if (background != null) {
            imageFlower.setImageDrawable(background);
        }
    }
}
