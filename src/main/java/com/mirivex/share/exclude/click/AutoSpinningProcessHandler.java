/*
 * Shows a modal waiting dialog built from a fixed layout when a process starts and dismisses it
 * when the process ends. startProcess always reports true.
 */
package com.mirivex.share.exclude.click;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.mirivex.share.R;

public class AutoSpinningProcessHandler implements AsyncProcessHandler {
    private Dialog dialog = null;

    @Override
    public boolean startProcess(final Context context) {
        dialog = new Dialog(context, R.style.WaittingDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(LayoutInflater.from(context).inflate(
                R.layout.active_alert_dialog, null));
        // This call replaces the earlier false, so touching outside the dialog does close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        return true;
    }

    @Override
    public void endProcess(final Context context) {
        // Allows endProcess to be called when nothing was started or the dialog was already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
