/*
 * Main-thread end of the save chain. It receives the file the picture was written to, or null,
 * asks the media scanner to index that file, and tells the user the outcome with a short toast.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import cn.obnotro.xingseapp.R;

import com.ali.fixHelper;

import java.io.File;

import rx.functions.Action1;

class FlowerShareDialog$21 implements Action1 {
    final FlowerShareDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{11168, 11169});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FlowerShareDialog$21(final FlowerShareDialog dialog) {
        this.dialog = dialog;
    }

    public void call (final File file) {
        Activity activity = FlowerShareDialog.access$700(dialog);
        // Without an attached activity there is no context for the broadcast or the toast, so the
        // result is dropped.
        if (activity == null) {
            return;
        }
        if (file != null) {
            // The scan broadcast lets gallery apps list the new file.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        // A null file counts as failure and shows the fail text.
        Toast.makeText(activity, file != null ? R.string.text_save_album_success : R.string.text_save_album_fail, Toast.LENGTH_SHORT).show();
    }

    public void call (final Object value) {
        call((File) value);
    }
}
