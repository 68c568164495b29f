// Stand-in for the WordPress Android editor's EditorFragment (the editor library is served by no
// reachable registry, and its web-view editor cannot run here): a native editor with a title
// field, body fields and the pictures between them, and an add-picture button. getContent gives
// the body as HTML; a picture still uploading or failed sits in an "img_container" span until its
// upload succeeds, then it is a plain <img> of its uploaded URL. Tapping an uploading picture
// removes it and cancels its upload; tapping a failed one retries it.
package org.wordpress.android.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import org.wordpress.android.util.helpers.MediaFile;

public class EditorFragment extends EditorFragmentAbstract implements EditorMediaUploadListener {
    private EditorFragmentListener listener;
    private EditText titleView;
    private LinearLayout body;
    private CharSequence contentPlaceholder;
    private final Handler main = new Handler(Looper.getMainLooper());

    /** A picture in the body: its local id, local path, uploaded URL and state. */
    private final class MediaBlock extends FrameLayout {
        final String mediaId;
        final String localPath;
        String remoteUrl;
        boolean failed;
        final TextView status;

        MediaBlock(Context context, String mediaId, String localPath) {
            super(context);
            this.mediaId = mediaId;
            this.localPath = localPath;
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(decode(localPath));
            // a picture 180dp high, so the text blocks around it stay in view
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (180 * context.getResources().getDisplayMetrics().density)));
            status = new TextView(context);
            status.setBackgroundColor(0x80000000);
            status.setTextColor(0xffffffff);
            addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null || remoteUrl != null) {
                        return;
                    }
                    if (failed) {
                        failed = false;
                        status.setText("");
                        listener.onMediaRetryClicked(MediaBlock.this.mediaId);
                    } else {
                        body.removeView(MediaBlock.this);
                        listener.onMediaUploadCancelClicked(MediaBlock.this.mediaId, true);
                    }
                }
            });
        }

        String toHtml() {
            if (remoteUrl != null) {
                return "<img src=\"" + TextUtils.htmlEncode(remoteUrl) + "\" />";
            }
            return "<span id=\"img_container_" + TextUtils.htmlEncode(mediaId) + "\" class=\"img_container"
                    + (failed ? " failed" : "") + "\"><img src=\"" + TextUtils.htmlEncode(String.valueOf(localPath))
                    + "\" data-wpid=\"" + TextUtils.htmlEncode(mediaId) + "\" /></span>";
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (EditorFragmentListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement EditorFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);

        titleView = new EditText(context);
        titleView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        titleView.setSingleLine(true);
        column.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        column.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addTextBlock();

        ImageButton addMedia = new ImageButton(context);
        addMedia.setImageResource(android.R.drawable.ic_menu_gallery);
        addMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTrackableEvent(TrackableEvent.MEDIA_BUTTON_TAPPED);
                    listener.onAddMediaClicked();
                }
            }
        });
        column.addView(addMedia, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onEditorFragmentInitialized();
        }
    }

    private EditText addTextBlock() {
        EditText text = new EditText(body.getContext());
        text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        if (body.getChildCount() == 0) {
            text.setHint(contentPlaceholder);
        }
        body.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return text;
    }

    private Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        int maxWidth = 720;
        try {
            maxWidth = Integer.parseInt(mBlogSettingMaxImageWidth);
        } catch (NumberFormatException e) {
            // keeps 720
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private MediaBlock findMedia(String mediaId) {
        for (int i = 0; i < body.getChildCount(); i++) {
            View child = body.getChildAt(i);
            if (child instanceof MediaBlock && ((MediaBlock) child).mediaId.equals(mediaId)) {
                return (MediaBlock) child;
            }
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    /** Replaces the whole body by the given HTML, as text. */
    @Override
    public void setContent(CharSequence text) {
        body.removeAllViews();
        // Html.fromHtml flattens the HTML into one text field. getContent writes each field back
        // only as escaped plain paragraphs. Formatting and pictures in loaded content therefore do
        // not survive a load and save, unlike in the real web-view editor, which keeps the HTML it
        // was given.
        addTextBlock().setText(android.text.Html.fromHtml(String.valueOf(text)));
    }

    @Override
    public CharSequence getTitle() {
        return titleView.getText().toString();
    }

    @Override
    public CharSequence getContent() {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < body.getChildCount(); i++) {
            View child = body.getChildAt(i);
            if (child instanceof MediaBlock) {
                html.append(((MediaBlock) child).toHtml());
            } else if (child instanceof EditText) {
                String text = ((EditText) child).getText().toString();
                if (!text.isEmpty()) {
                    // Each field becomes one paragraph, with its line breaks as <br>, and an empty
                    // field is left out. The real editor instead returns the HTML its web view
                    // holds, with the user's formatting.
                    html.append("<p>").append(TextUtils.htmlEncode(text).replace("\n", "<br>")).append("</p>");
                }
            }
        }
        return html.toString();
    }

    @Override
    public void setTitlePlaceholder(CharSequence text) {
        titleView.setHint(text);
    }

    @Override
    public void setContentPlaceholder(CharSequence text) {
        contentPlaceholder = text;
        if (body.getChildCount() > 0 && body.getChildAt(0) instanceof EditText) {
            ((EditText) body.getChildAt(0)).setHint(text);
        }
    }

    /** Adds the picture at imageUrl (a local path) after the body, and a text field after it. */
    @Override
    public void appendMediaFile(MediaFile mediaFile, String imageUrl, ImageLoader imageLoader) {
        // The imageLoader argument is ignored, and imageUrl is always decoded as a local file. A
        // network URL therefore shows no bitmap here, although the real editor also accepts a
        // remote image URL.
        body.addView(new MediaBlock(body.getContext(), mediaFile.getMediaId(), imageUrl),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addTextBlock();
    }

    // The upload callbacks come on the uploader's thread: the views change on the main thread.

    @Override
    public void onMediaUploadSucceeded(final String localId, final MediaFile mediaFile) {
        main.post(new Runnable() {
            @Override
            public void run() {
                MediaBlock block = findMedia(localId);
                if (block != null) {
                    block.remoteUrl = mediaFile.getFileURL();
                    block.failed = false;
                    block.status.setText("");
                }
            }
        });
    }

    @Override
    public void onMediaUploadProgress(final String localId, final float progress) {
        main.post(new Runnable() {
            @Override
            public void run() {
                MediaBlock block = findMedia(localId);
                if (block != null && block.remoteUrl == null) {
                    block.status.setText(Math.round(progress * 100) + "%");
                }
            }
        });
    }

    @Override
    public void onMediaUploadFailed(final String localId, final String errorMessage) {
        main.post(new Runnable() {
            @Override
            public void run() {
                MediaBlock block = findMedia(localId);
                if (block != null) {
                    block.failed = true;
                    block.status.setText(errorMessage);
                }
            }
        });
    }
}
