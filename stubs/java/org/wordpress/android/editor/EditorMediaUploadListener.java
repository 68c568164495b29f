// Stand-in for the WordPress Android editor's EditorMediaUploadListener (the editor library is
// served by no reachable registry): how the host reports an image upload to the editor.
package org.wordpress.android.editor;

import org.wordpress.android.util.helpers.MediaFile;

public interface EditorMediaUploadListener {
    void onMediaUploadSucceeded(String localId, MediaFile mediaFile);

    void onMediaUploadProgress(String localId, float progress);

    void onMediaUploadFailed(String localId, String errorMessage);
}
