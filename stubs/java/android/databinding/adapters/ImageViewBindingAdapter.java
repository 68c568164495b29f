// Stand-in for the data-binding runtime's ImageViewBindingAdapter (the runtime is served by no
// reachable registry): the ImageView setter the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
