// Stand-in for the data-binding runtime's Converters (the runtime is served by no reachable
// registry): the colour-to-drawable conversion the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
