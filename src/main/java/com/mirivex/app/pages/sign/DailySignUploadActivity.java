/*
 * Lets the user pick one photo for the daily sign-in question, scales it, uploads it to OSS and
 * then submits the returned URL to the server. The handle of the current upload is kept so that
 * onDestroy can cancel it. The progress indicator opened at upload start is closed on each failure
 * path and when the submit reply arrives. A positive score shows a top message, and after 600 ms a
 * success dialog shows the local scaled image.
 */
package com.mirivex.app.pages.sign;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityDailySignUploadBinding;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.oss.UserFileStorageHelper;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.user.SubmitSignInQuestionMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class DailySignUploadActivity extends CommonActivity {
    private static final String TAG = "DailySignUploadActivity";

    /**
     * With a null request code the screen is started without expecting a result.
     */
    public static void start(Activity activity, Integer requestCode){
        Intent intent = new Intent(activity, DailySignUploadActivity.class);
        if (requestCode != null) {
            activity.startActivityForResult(intent,requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Set when an upload begins and cleared by cancelTask; it is kept only so the upload can be
     * cancelled.
     */
    private OSSAsyncTask currentTask;

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        final ActivityDailySignUploadBinding binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.naviBar.toolbar.setTitle(R.string.text_daily_sign_post_title);

        // Sizes the sample image against a 375-wide design. On a 1080 px screen, the width is 1080
        // * 335 / 375 = 964 and the height is 1080 * 244 / 375 = 702. Multiplying before dividing
        // keeps the integer math from losing precision.
        int width = ScreenUtils.getScreenWidth(MyApplication.getInstance());
        int tempWidth = width * 335/375;
        int tempHeight = width * 244/375;
        ViewGroup.LayoutParams lp = binding.sampleImage.getLayoutParams();
        lp.width=tempWidth;
        lp.height=tempHeight;
        binding.sampleImage.setLayoutParams(lp);

        binding.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker allows a single photo, so only the first Uri is used, and an empty
                // result does nothing.
                ImagePicker.pickPhoto(DailySignUploadActivity.this, false, 1, null, new MultiImageSelector.SelectorListener() {
                    @Override
                    public void onResult(int status, ArrayList<Uri> uris) {
                        if (!CommonUtils.isEmptyList(uris)) {
                            Uri uri = uris.get(0);
                            uploadImageFile(uri);
                        }
                    }
                 });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTask();
    }

    private void cancelTask(){
        if (currentTask != null) {
            currentTask.cancel();
            currentTask = null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_sign_upload;
    }

    private void uploadImageFile(Uri uri) {
        showProgress(com.mirivex.share.R.string.text_image_uploading);
        // A null or missing scaled file is handled as a failed upload, with no task started.
        final File scaledFile = ImageUtils.scaleImage(this, uri, 720, 960);
        if(scaledFile != null && scaledFile.exists()) {
            this.currentTask = OSSFileUploader.uploadImageFile(scaledFile.getAbsolutePath(),
                    UserFileStorageHelper.getDailyQuestionObjectKey(), null, new OSSFileUploader.ResultListener() {
                        @Override
                        public void onSuccess(String fileUrl) {
                            LogUtils.d(TAG, "upload image to OSS success -- url: " + fileUrl);
                            // The remote URL goes to the server, and the local path is passed
                            // along for the success dialog.
                            submitSignInQuestion(fileUrl, scaledFile.getAbsolutePath());
                        }

                        @Override
                        public void onError(String message) {
                            DailySignUploadActivity.this.hideProgress();
                            LogUtils.e(TAG, "upload image to OSS failed. msg: " + message);
                            makeToast(R.string.text_upload_failed);
                            // Drops the handle of the failed task so a later upload starts clean.
                            cancelTask();
                        }
                    });
        } else {
            hideProgress();
            makeToast(R.string.text_upload_failed);
        }

    }

    /**
     * The reply is observed on the main thread so progress, messages and the dialog touch views
     * safely. showAllowingStateLoss lets the dialog appear even if the activity state was saved
     * during the 600 ms wait. On error, the progress is hidden before default error handling runs.
     */
    private void submitSignInQuestion(String imageUrl,String localImageUrl) {
        ClientAccessPoint.sendMessage(new SubmitSignInQuestionMessage(imageUrl)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<SubmitSignInQuestionMessage>(){
                    @Override
                    public void onNext(SubmitSignInQuestionMessage message) {
                        hideProgress();
                        int score = message.getScore();
                        LogUtils.d(TAG, "submit success. score: " + score);
                        if(score > 0) {
                            TopMessageManager.show(true, R.string.text_upload_success, score);
                        }
                        Observable.timer(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DefaultSubscriber<Long>() {
                                    @Override
                                    public void onNext(Long aLong) {
                                        DailySignDialog signDialog = DailySignDialog.newSuccessInstance(localImageUrl);
                                        signDialog.showAllowingStateLoss(getSupportFragmentManager(), "dialog_sign_dialog_success");
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        DailySignUploadActivity.this.hideProgress();
                        super.onError(e);
                    }
                });
    }
}
