// Stand-in for the data-binding runtime's ViewBindingAdapter (the runtime is served by no
// reachable registry): the View setters the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** A dimension in pixels (as the generated code reads it), kept as whole pixels. */
    public static void setPaddingStart(View view, float paddingStart) {
        view.setPaddingRelative(wholePixels(paddingStart), view.getPaddingTop(),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    public static void setPaddingEnd(View view, float paddingEnd) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(),
                wholePixels(paddingEnd), view.getPaddingBottom());
    }

    /** Rounded to the nearest pixel, as resources size a dimension: never below 1 unless 0. */
    private static int wholePixels(float pixels) {
        int rounded = Math.round(pixels);
        if (rounded == 0 && pixels != 0) {
            return pixels > 0 ? 1 : -1;
        }
        return rounded;
    }
}
