/*
 * Lets the user write a circle post in a rich-text editor fragment, uploads the images they pick
 * to OSS one at a time, and then submits the title and HTML content to the server. Each picked
 * image is shown in the editor at once and stored in mFileToUpload under a random media id.
 * uploadNext chooses one pending id, uploadMedia compresses the file and starts the single
 * currentTask, and both the success and error callbacks go through onTaskFinish, which clears
 * currentTask and calls uploadNext again. Publishing is refused while any entry is still pending.
 * Backing out while a task runs sets isCancelled, so the next onTaskFinish finishes the activity.
 */
package com.mirivex.app.pages.circle;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityCirclePostsEditorBinding;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.oss.UserFileStorageHelper;
import com.mirivex.generatedAPI.api.post.SubmitPostMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.wordpress.android.editor.EditorFragment;
import org.wordpress.android.editor.EditorFragmentAbstract;
import org.wordpress.android.editor.EditorMediaUploadListener;
import org.wordpress.android.editor.ImageSettingsDialogFragment;
import org.wordpress.android.util.helpers.MediaFile;

import rx.functions.Action1;

public class PostsEditorActivity extends CommonActivity implements EditorFragmentAbstract.EditorFragmentListener, EditorFragmentAbstract.EditorDragAndDropListener {
    /**
     * Passed as a string to setBlogSettingMaxImageWidth once the editor fragment is initialized.
     */
    private static final String MAX_IMAGE_WIDTH = "720";
    /**
     * Set as the id of the MediaFile given to onMediaUploadSucceeded; the editor's own placeholder
     * id is passed beside it as a separate argument.
     */
    private static final String MEDIA_OSS_ID = "oss_media_id";

    public static final int REQ_Open_Post_Editor = 1101;


    ActivityCirclePostsEditorBinding binding;
    private EditorFragmentAbstract mEditorFragment;
    /**
     * Maps media id to the local copied file path. An entry lives from onAddMedia until its upload
     * succeeds, it is cancelled, or uploadNext drops it, and any entry left here blocks
     * publishing.
     */
    private Map<String, String> mFileToUpload;
    /**
     * Media ids whose last upload failed. uploadNext skips them until the user retries.
     */
    private final Set<String> mFailedMediaIds = new HashSet<>();
    /**
     * Holds at most one upload in flight and is null when idle; while it is non-null, back cancels
     * the upload instead of leaving.
     */
    private OSSAsyncTask currentTask;
    /**
     * Never reset once set; from then on onTaskFinish finishes the activity instead of starting
     * the next upload.
     */
    private boolean isCancelled;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_circle_posts_editor;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        mEditorFragment = new EditorFragment();
        getFragmentManager().beginTransaction().add(R.id.editor_fragment_container, (Fragment) mEditorFragment).commit();

        mFileToUpload = new HashMap<>();
        isCancelled = false;

        // Taps within 2 seconds after an accepted tap are dropped, so a double tap starts one
        // publish attempt, not two.
        RxView.clicks(binding.postsButtonPublish).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                PostsEditorActivity.this.onFinish(true);
            }
        });

        setBackKey();
    }

    @Override
    public void onBackPressed() {
        // An open image settings dialog takes the back press first, so back closes the dialog
        // before it reaches onFinish.
        final Fragment fragment = getFragmentManager().findFragmentByTag("image-settings");
        if (fragment != null && fragment.isVisible()) {
            ((ImageSettingsDialogFragment) fragment).dismissFragment();
        } else {
            onFinish(false);
        }
    }

    private void setBackKey() {
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostsEditorActivity.this.onFinish(false);
            }
        });
    }

    //非空字符数（不含 html 标签）
    private int getTextCount(String text) {
        String tmpString = text;
        // All whitespace is removed before tags are stripped. For example, "<p>Hi there</p>"
        // becomes "<p>Hithere</p>" and then "Hithere", which counts as 7.
        tmpString = tmpString.replaceAll("\\s*|\t|\r|\n", "");
        tmpString = tmpString.replaceAll("<[^>]*>", "");
        return tmpString.length();
    }

    // areYouSureYouWantToLeave： true -> send post; false -> cancel pending upload or exit.
    private void onFinish(boolean areYouSureYouWantToLeave) {

        if (areYouSureYouWantToLeave) {
            Log.v("XS_V", "### Publish ###");

            // The title is counted with every whitespace character removed, and 6 to 30 inclusive
            // is accepted. For example, "My new post" becomes "Mynewpost", which has 9 characters
            // and passes.
            String postTitle = mEditorFragment.getTitle().toString().trim().replaceAll("\\s", "");
            int titleLength = postTitle.length();
            if (titleLength < 6) {
                makeToast(R.string.text_send_post_incorrect_title_1);
                return;
            } else if (titleLength > 30) {
                makeToast(R.string.text_send_post_incorrect_title_2);
                return;
            }


            String postContent = mEditorFragment.getContent().toString().trim();
            // The content needs at least 10 characters once whitespace and HTML tags are left out.
            if (getTextCount(postContent) < 10) {
                makeToast(R.string.text_send_post_incorrect_content);
                return;
            }
            // This is also refused while the HTML still contains the text img_container, and that
            // case shows the same uploading-image toast.
            if (isUploading() || postContent.contains("img_container")) {
                makeToast(R.string.text_send_post_uploading_image);
                return;
            }


            publishPosts(postTitle, postContent);
            return;
        } else {
            // With a task running, the first back press only cancels and stays on screen; the
            // activity closes later through onTaskFinish or on a second press once currentTask is
            // null.
            if (currentTask != null) {
                cancel();
                return;
            }
            finish();
        }


    }


    private void publishPosts(String title, String content) {
        // An indeterminate progress dialog is dismissed on both success and error.
        final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", getString(com.mirivex.share.R.string.text_publishing), true);
        ClientAccessPoint.sendMessage(new SubmitPostMessage(title, content)).subscribe(new DefaultSubscriber<SubmitPostMessage>() {
            @Override
            public void onNext(SubmitPostMessage message) {
                progressDialog.dismiss();
                Intent intent = new Intent();
                // The caller receives the integral count from the server reply under ArgScore
                // together with RESULT_OK.
                intent.putExtra("ArgScore", message.getIntegralNum());
                PostsEditorActivity.this.setResult(Activity.RESULT_OK, intent);
                PostsEditorActivity.this.finish();
            }

            @Override
            public void onError(Throwable e) {
                // On error only the dialog closes, so the editor stays open with its content and
                // publishing can be tried again.
                super.onError(e);
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void saveMediaFile(MediaFile mediaFile) {

    }

    @Override
    public void onEditorFragmentInitialized() {
        // Runs once the fragment is ready: it starts empty with placeholders and not as a local
        // draft.
        mEditorFragment.setFeaturedImageSupported(true);
        mEditorFragment.setBlogSettingMaxImageWidth(MAX_IMAGE_WIDTH);
        mEditorFragment.setDebugModeEnabled(false);
        mEditorFragment.setTitle("");
        mEditorFragment.setContent("");
        mEditorFragment.setTitlePlaceholder(getString(com.mirivex.share.R.string.text_post_title_need));
        mEditorFragment.setContentPlaceholder(getString(com.mirivex.share.R.string.text_post_content_need));
        mEditorFragment.setLocalDraft(false);
    }

    @Override
    public void onAddMediaClicked() {
        ImagePicker.pickPhoto(this, 5, null, new MultiImageSelector.SelectorListener() {
            @Override
            public void onResult(int resultCode, ArrayList<Uri> list) {
                // All picked images are appended to the editor first,
                // then only one upload is started; the rest follow one by one from onTaskFinish.
                if (resultCode == Activity.RESULT_OK && list != null && list.size() > 0) {
                    for (Uri path : list) {
                        onAddMedia(path);
                    }
                    uploadNext();
                }
            }
        });
    }

    @Override
    public void onMediaRetryClicked(String mediaId) {
        // Only ids that are still pending can be retried. Removing the id from the failed set lets
        // uploadNext consider it again if this attempt fails and is retried later.
        if (mFileToUpload.containsKey(mediaId)) {
            mFailedMediaIds.remove(mediaId);
            uploadMedia(mediaId, mFileToUpload.get(mediaId));
        }
    }

    @Override
    public void onMediaUploadCancelClicked(String mediaId, boolean longClick) {
        // Drops the entry from the pending map so it no longer blocks publishing, and cancels
        // currentTask if one is running.
        cancelTask(mediaId);
    }

    @Override
    public String onAuthHeaderRequested(String s) {
        // The app name string is returned as the value for any requested auth header.
        return getResources().getString(com.mirivex.share.R.string.app_name);
    }

    @Override
    public void onVideoPressInfoRequested(String s) {

    }

    @Override
    public void onFeaturedImageChanged(long l) {

    }

    @Override
    public void onTrackableEvent(EditorFragmentAbstract.TrackableEvent trackableEvent) {

    }

    @Override
    public void onSettingsClicked() {

    }

    @Override
    public void onMediaDropped(ArrayList<Uri> arrayList) {

    }

    @Override
    public void onRequestDragAndDropPermissions(DragEvent dragEvent) {

    }

    private void onAddMedia(Uri path) {
        MediaFile mediaFile = new MediaFile();
        // A random UUID becomes both the editor's media id and the map key.
        String mediaId = UUID.randomUUID().toString();
        mediaFile.setMediaId(mediaId);
        mediaFile.setVideo(false);
        // The editor shows the local copy while it uploads, and the map keeps a path to that copy
        // for uploadMedia.
        mEditorFragment.appendMediaFile(mediaFile, ImageUtils.copyImageFromMediaToSpecific(getActivity(), path), null);
        mFileToUpload.put(mediaId, ImageUtils.copyImageFromMediaToSpecific(getActivity(), path));
    }

    private void uploadNext() {
        String willUploadMediaId = null;
        // The keys come from a HashMap, so uploads need not run in the order the images were
        // picked.
        for (String key : mFileToUpload.keySet()) {
            if (!TextUtils.isEmpty(key) && !mFailedMediaIds.contains(key)) {
                willUploadMediaId = key;
                break;
            }
        }

        // When no usable key remains, all but failed entries are dropped, so isUploading() turns
        // false unless a failed image still awaits retry.
        if (TextUtils.isEmpty(willUploadMediaId)) {
            // retainAll keeps only the failed ids, and each of them stays blocked until
            // onMediaRetryClicked.
            mFileToUpload.keySet().retainAll(mFailedMediaIds);
            return;
        }
        uploadMedia(willUploadMediaId, mFileToUpload.get(willUploadMediaId));
    }

    private void uploadMedia(final String mediaId, String filePath) {
        final File originFile = new File(filePath);

        // A missing source file or failed compression returns without starting a task and is
        // reported as a failed upload. The entry stays in mFileToUpload.
        if (!originFile.exists()) {
            onTaskError(mediaId);
            return;
        }

        // The compressed copy is uploaded, not the original, and a null or missing result counts
        // as a failed upload.
        final File compressedFile = ImageUtils.scaleAndCache(originFile, 720, 960, Bitmap.CompressFormat.JPEG);
        if (compressedFile == null || !compressedFile.exists()) {
            onTaskError(mediaId);
            return;
        }

        OSSFileUploader.ProgressListener progressListener = new OSSFileUploader.ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long totalBytes) {
                // The guard avoids dividing by zero. For example, 512 of 2048 bytes reports 0.25.
                if (totalBytes > 0 && currentBytes >= 0) {
                    ((EditorMediaUploadListener) mEditorFragment).onMediaUploadProgress(mediaId, (float) currentBytes / totalBytes);
                }
            }
        };
        // The object key comes from UserFileStorageHelper; both result callbacks carry the
        // captured mediaId back into onTaskSuccess or onTaskError.
        currentTask = OSSFileUploader.uploadImageFile(compressedFile.getAbsolutePath(), UserFileStorageHelper.getPostObjectKey(), progressListener, new OSSFileUploader.ResultListener() {
            @Override
            public void onSuccess(String s) {
                onTaskSuccess(mediaId, s);
            }

            @Override
            public void onError(String s) {
                onTaskError(mediaId);
            }
        });
    }

    private void onTaskSuccess(String mediaId, String url) {
        // Carries the URL returned by the uploader to the editor for the placeholder identified by
        // mediaId.
        MediaFile mediaFile = new MediaFile();
        mediaFile.setMediaId(MEDIA_OSS_ID);
        mediaFile.setFileURL(url);
        mediaFile.setVideo(false);

        ((EditorMediaUploadListener) mEditorFragment).onMediaUploadProgress(mediaId, 1.0F);
        ((EditorMediaUploadListener) mEditorFragment).onMediaUploadSucceeded(mediaId, mediaFile);
        // Passing the id removes the entry, so this image no longer blocks publishing.
        onTaskFinish(mediaId);
    }

    private void onTaskError(String mediaId) {
        ((EditorMediaUploadListener) mEditorFragment).onMediaUploadFailed(mediaId, getString(com.mirivex.share.R.string.text_tap_retry_again));
        // Null is passed, so the failed file stays pending and the user can still retry it from
        // the editor. It is marked failed so uploadNext does not pick it again by itself.
        mFailedMediaIds.add(mediaId);
        onTaskFinish(null);
    }

    private boolean isUploading() {
        // Returns true whenever any entry remains, failed ones awaiting retry included.
        if (mFileToUpload != null && mFileToUpload.size() != 0) {
            Log.v("XS_V", "isUploadWorking - false");
            return true;
        } else {
            Log.v("XS_V", "isUploadWorking - true");
            return false;
        }
    }

    private void onTaskFinish(String mediaId) {
        Log.v("XS_V", "onTaskFinish" + mediaId);
        // Cleared first, so a back press after this point finishes the activity instead of
        // cancelling.
        currentTask = null;
        if (mediaId != null && mFileToUpload.containsKey(mediaId)) {
            mFileToUpload.remove(mediaId);
        }

        // Checked before uploadNext, so no new upload starts after a cancel.
        if (isCancelled) {
            finish();
            return;
        }

        uploadNext();
    }

    private void cancel() {
        isCancelled = true;
        // The map is emptied before the task is cancelled, so uploadNext would find nothing left
        // to upload.
        mFileToUpload.clear();
        cancelTask(null);
    }

    private void cancelTask(String mediaId) {
        if (mediaId != null) {
            mFileToUpload.remove(mediaId);
        }
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }


}
