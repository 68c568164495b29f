package com.mirivex.app.pages.camera;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The crop screen cuts out the part of the photo under the cover, at the photo's resolution. */
@RunWith(RobolectricTestRunner.class)
// Legacy graphics: there is no native graphics runtime for Linux on Arm.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CropGeometryTest {

    /** 400x300: left half red, right half blue. */
    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, x < 200 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    private static CropHelper helper(Matrix matrix, CropCoverDrawable cover) {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        CropHelper helper = new CropHelper().attractTo(image);
        image.setImageBitmap(photo());
        // The image matrix takes effect once the view is laid out.
        image.layout(0, 0, 400, 300);
        image.setImageMatrix(matrix);
        helper.setCropPath(cover);
        return helper;
    }

    @Test
    public void cropTakesTheRegionUnderTheCoverAtPhotoResolution() {
        // Photo shown at half size, moved 50 px left: the 100x75 cover shows photo x 100..300.
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        matrix.postTranslate(-50, 0);
        CropCoverDrawable cover = new CropCoverDrawable(100, 75);
        cover.setShape(CropPath.SHAPE_RECT);

        Bitmap crop = helper(matrix, cover).crop();

        assertEquals(200, crop.getWidth());
        assertEquals(150, crop.getHeight());
        assertEquals(Color.RED, crop.getPixel(10, 75));
        assertEquals(Color.BLUE, crop.getPixel(190, 75));
    }

    @Test
    public void circleCoverCropsItsCentredSquare() {
        CropCoverDrawable cover = new CropCoverDrawable(300, 200);
        cover.setShape(CropPath.SHAPE_CIRCLE);
        assertEquals(new Rect(50, 0, 250, 200), cover.limit());

        Bitmap crop = helper(new Matrix(), cover).crop();

        assertEquals(200, crop.getWidth());
        assertEquals(200, crop.getHeight());
    }

    @Test
    public void aDraggedOrShrunkPhotoStillCoversTheCropBox() {
        RectF box = new RectF(0, 0, 300, 400);

        // Dragged 80 px right: moved back so its left edge meets the box.
        Matrix dragged = new Matrix();
        dragged.setTranslate(80, 0);
        CropHelper.keepCovered(dragged, 600, 800, box);
        float[] v = new float[9];
        dragged.getValues(v);
        assertEquals(0f, v[Matrix.MTRANS_X], 0.01f);

        // Pinched to a quarter (150x200): zoomed back to cover 300x400.
        Matrix shrunk = new Matrix();
        shrunk.setScale(0.25f, 0.25f);
        CropHelper.keepCovered(shrunk, 600, 800, box);
        RectF shown = new RectF(0, 0, 600, 800);
        shrunk.mapRect(shown);
        assertEquals(300f, shown.width(), 0.01f);
        assertEquals(400f, shown.height(), 0.01f);
        assertEquals(0f, shown.left, 0.01f);
        assertEquals(0f, shown.top, 0.01f);
    }
}
