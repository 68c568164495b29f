/*
 * Static helpers for dialogs and the soft keyboard. The short alert form passes null for the
 * title, view and neutral button to the full form, which adds only the parts whose text is
 * non-null. The keyboard helpers find a view in the target window and use its window token.
 * createLoadingDialog hands back an unshown spinner, so the caller decides when to show and
 * dismiss it.
 */
package com.mirivex.share.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DialogHelper {

    /**
     * One shared instance serves as the cancel listener and is also returned by
     * getDefaultListener.
     */
    private static final DialogInterface.OnClickListener DEFAULT_LISTENER = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * A listener that only dismisses the dialog.
     */
    public static DialogInterface.OnClickListener getDefaultListener() {
        return DEFAULT_LISTENER;
    }

    public static AlertDialog showSimpleDialog(Context context, String message,
                                               String positive, DialogInterface.OnClickListener positiveListener,
                                               String negative, DialogInterface.OnClickListener negativeListener) {
        // This gives a message with two buttons and nothing else.
        return showSimpleDialog(context, null, message, null, positive, positiveListener, negative, negativeListener, null, null);
    }

    /**
     * Any null text leaves out that part (title, view, button).
     */
    public static AlertDialog showSimpleDialog(Context context, String title, String message, View view,
                                               String positive, DialogInterface.OnClickListener positiveListener,
                                               String negative, DialogInterface.OnClickListener negativeListener,
                                               String neutral, DialogInterface.OnClickListener neutralListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (view != null) {
            builder.setView(view);
        }
        if (positive != null) {
            // A null listener with non-null text still adds a button, and AlertDialog closes on
            // any button press.
            builder.setPositiveButton(positive, positiveListener);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        if (neutral != null) {
            builder.setNeutralButton(neutral, neutralListener);
        }
        // show() both creates and displays the dialog; the returned dialog lets the caller dismiss
        // it later.
        return builder.show();
    }

    /**
     * Asks to confirm the message; OK runs the listener, cancel only closes.
     */
    public static AlertDialog showConfirmDialogMessage(Activity activity, String message, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, DEFAULT_LISTENER)
                .show();
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view supplies the window token; it belongs to the same
        // window, so that window's keyboard is still hidden.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInputFromWindow(view);
    }

    public static void hideSoftInputFromWindow(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A spinner dialog with the message; not shown yet. A non-zero theme is used as the dialog's
     * theme.
     */
    public static Dialog createLoadingDialog(Context context, String message, boolean cancelable, int theme) {
        // A theme of 0 means no theme was given, so the one-argument constructor is used.
        ProgressDialog dialog = theme != 0 ? new ProgressDialog(context, theme) : new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setIndeterminate(true);
        return dialog;
    }
}
