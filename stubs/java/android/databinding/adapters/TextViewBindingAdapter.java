// Stand-in for the data-binding runtime's TextViewBindingAdapter (the runtime is served by no
// reachable registry): the TextView setters the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view shows it already (so an edit keeps its cursor): the same
     * characters, null and "" alike; styled text only when equal, spans and all.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        boolean same = text instanceof Spanned
                ? text.equals(shown)
                : String.valueOf(text == null ? "" : text).equals(String.valueOf(shown == null ? "" : shown));
        if (!same) {
            view.setText(text);
        }
    }

    /** android:imeActionId: the action id, with the label the view has. */
    public static void setImeActionLabel(TextView view, int value) {
        view.setImeActionLabel(view.getImeActionLabel(), value);
    }

    /** The drawable at its own size to the right of the text; the other three stay. */
    public static void setDrawableRight(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] around = view.getCompoundDrawables();
        view.setCompoundDrawables(around[0], around[1], drawable, around[3]);
    }
}
