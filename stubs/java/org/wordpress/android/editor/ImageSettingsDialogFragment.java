// Stand-in for the WordPress Android editor's ImageSettingsDialogFragment (the editor library is
// served by no reachable registry): the image settings dialog, which the host can close.
package org.wordpress.android.editor;

import android.app.DialogFragment;

public class ImageSettingsDialogFragment extends DialogFragment {
    public void dismissFragment() {
        dismissAllowingStateLoss();
    }
}
