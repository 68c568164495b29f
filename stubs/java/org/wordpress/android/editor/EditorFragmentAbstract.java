// Stand-in for the WordPress Android editor's EditorFragmentAbstract (the editor library is served
// by no reachable registry): the editor API the host calls, and the listeners it implements.
package org.wordpress.android.editor;

import android.app.Fragment;
import android.net.Uri;
import android.view.DragEvent;

import com.android.volley.toolbox.ImageLoader;

import org.wordpress.android.util.helpers.MediaFile;

import java.util.ArrayList;

public abstract class EditorFragmentAbstract extends Fragment {
    /**
     * Only the media button's event is defined here. The real enum also names events for the
     * editor's formatting and HTML buttons.
     */
    public enum TrackableEvent {
        MEDIA_BUTTON_TAPPED
    }

    public interface EditorFragmentListener {
        void onEditorFragmentInitialized();

        void onSettingsClicked();

        void onAddMediaClicked();

        void onMediaRetryClicked(String mediaId);

        void onMediaUploadCancelClicked(String mediaId, boolean delete);

        void onFeaturedImageChanged(long mediaId);

        void onVideoPressInfoRequested(String videoId);

        String onAuthHeaderRequested(String url);

        void saveMediaFile(MediaFile mediaFile);

        void onTrackableEvent(TrackableEvent event);
    }

    public interface EditorDragAndDropListener {
        void onMediaDropped(ArrayList<Uri> mediaUri);

        void onRequestDragAndDropPermissions(DragEvent dragEvent);
    }

    protected boolean mFeaturedImageSupported;
    protected String mBlogSettingMaxImageWidth;
    protected boolean mDebugModeEnabled;
    protected boolean mIsLocalDraft;

    public abstract void setTitle(CharSequence text);

    public abstract void setContent(CharSequence text);

    public abstract CharSequence getTitle();

    /** The body as HTML. */
    public abstract CharSequence getContent();

    public abstract void appendMediaFile(MediaFile mediaFile, String imageUrl, ImageLoader imageLoader);

    public abstract void setTitlePlaceholder(CharSequence text);

    public abstract void setContentPlaceholder(CharSequence text);

    public void setFeaturedImageSupported(boolean featuredImageSupported) {
        mFeaturedImageSupported = featuredImageSupported;
    }

    public void setBlogSettingMaxImageWidth(String blogSettingMaxImageWidth) {
        mBlogSettingMaxImageWidth = blogSettingMaxImageWidth;
    }

    public void setDebugModeEnabled(boolean debugModeEnabled) {
        mDebugModeEnabled = debugModeEnabled;
    }

    public void setLocalDraft(boolean isLocalDraft) {
        mIsLocalDraft = isLocalDraft;
    }
}
