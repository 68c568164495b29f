/*
 * Subscriber to the throttled clicks on the second plan's save button; each click that passes the
 * throttle makes the dialog save the currently selected plan as a picture.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import rx.functions.Action1;

class FlowerShareDialog$12 implements Action1 {
    final FlowerShareDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{5499, 5500});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$12(final FlowerShareDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Untyped entry point of the raw Action1; it casts to Void and passes on to the typed call.
     */
    public void call (final Object value) {
        call((Void) value);
    }

    public void call (final Void value) {
        FlowerShareDialog.access$500(dialog);
    }
}
