// Stand-in for Umeng social share's ShareAction (the Umeng share SDK is served by no reachable
// registry): share() hands the text, link and picture on to Android's share intent, aimed at the
// chosen channel's app (or a chooser for MORE). The listener hears onStart, then onResult once
// the intent is handed on, or onError when no app takes it; on the main thread, after share().
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform = SHARE_MEDIA.MORE;
    private ShareContent content = new ShareContent();
    private String targetUrl;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setShareContent(ShareContent content) {
        this.content = content;
        return this;
    }

    public ShareAction withText(String text) {
        content.mText = text;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        targetUrl = url;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike in the SDK, onResult here does not mean the user finished sharing: the app that takes
     * the intent answers nothing back, so a share cancelled there still reports onResult, and
     * onCancel is never called.
     */
    public void share() {
        final SHARE_MEDIA media = platform;
        Throwable error = null;
        try {
            activity.startActivity(buildIntent());
        } catch (ActivityNotFoundException e) {
            error = e;
        }
        final Throwable failure = error;
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(media);
                if (failure == null) {
                    callback.onResult(media);
                } else {
                    callback.onError(media, failure);
                }
            }
        });
    }

    private Intent buildIntent() {
        StringBuilder text = new StringBuilder();
        UMImage image = null;
        String url = targetUrl;
        // Only the link's URL and title go into the text; its description and thumb, which the SDK
        // passes to the platform, are dropped in this stub.
        if (content.mMedia instanceof UMWeb) {
            UMWeb web = (UMWeb) content.mMedia;
            url = web.toUrl();
            if (!TextUtils.isEmpty(web.getTitle())) {
                text.append(web.getTitle());
            }
        } else if (content.mMedia instanceof UMImage) {
            image = (UMImage) content.mMedia;
        }
        if (!TextUtils.isEmpty(content.mText) && !TextUtils.equals(content.mText, text)) {
            append(text, content.mText);
        }
        if (!TextUtils.isEmpty(url)) {
            append(text, url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Uri imageUri = image != null ? imageUri(image) : null;
        if (imageUri != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, imageUri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        if (platform == null || platform.getAppPackage() == null) {
            return Intent.createChooser(send, null);
        }
        if (!UMShareAPI.isInstalled(activity, platform)) {
            throw new ActivityNotFoundException(platform + " is not installed");
        }
        send.setPackage(platform.getAppPackage());
        return send;
    }

    private static void append(StringBuilder text, String part) {
        if (text.length() > 0) {
            text.append('\n');
        }
        text.append(part);
    }

    /** The picture put in the media store, so that the receiving app may read it. */
    private Uri imageUri(UMImage image) {
        Bitmap bitmap = image.asBitmap();
        if (bitmap == null) {
            return null;
        }
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", null);
        return uri != null ? Uri.parse(uri) : null;
    }
}
