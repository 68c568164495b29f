/*
 * Uploads feedback images, then submits the feedback message to the server. upload either answers
 * at once with an empty list or runs one pipeline per image: scale on an IO thread, upload from
 * the main thread, and store the URL in a shared concurrent map. Once every image has a URL, the
 * listener receives them in input order, and the caller then passes them to commitAdvice.
 * commitAdvice sends the message and closes the host activity on success.
 */
package com.mirivex.app.googlepay;

import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.mirivex.app.pages.CommonFragment;
import com.mirivex.app.pages.setting.Advice;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.handler.EmptySubscriber;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.oss.UserFileStorageHelper;
import com.mirivex.app.view.TopMessageManager;
import com.mirivex.generatedAPI.api.enums.CommitType;
import com.mirivex.generatedAPI.api.user.CommitAdviceMessage;
import com.mirivex.share.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

abstract class BaseFeedbackFragment<B extends ViewDataBinding> extends CommonFragment<B> {
    /**
     * Receives one uploaded URL per input Uri, in the same order as the input list, or an empty
     * list when no images were given.
     */
    protected interface UploadFileSuccessListener {
        void onSuccess(List<String> imagePath);
    }

    /**
     * With no images the listener is called synchronously with an empty list, so callers can use
     * one commit path with or without attachments.
     */
    protected void upload(List<Uri> imagePaths, @NonNull UploadFileSuccessListener listener) {

        if (!CommonUtils.isEmptyList(imagePaths)) {
            uploadFilesToOSS(imagePaths, listener);
        } else {
            List<String> urls = new ArrayList<>();
            listener.onSuccess(urls);
        }
    }

    /**
     * Sends the message once. On success it logs an event, shows a toast, hides progress and
     * finishes the host activity. On error it hides progress and shows the error's message at the
     * top of the screen.
     */
    protected void commitAdvice(String userAdvice, String userContact, String adviceType, List<String>
            imageUrlKeys, CommitType commitType) {

        CommitAdviceMessage message = new CommitAdviceMessage(userAdvice, userContact, adviceType,
                commitType, imageUrlKeys);
        ClientAccessPoint.sendMessage(message).subscribe(new EmptySubscriber<CommitAdviceMessage>() {
            @Override
            public void onNext(CommitAdviceMessage message) {
                LogEvent.onEvent(getActivity(), "SupportEvent", "成功发送邮件");
                // The response arrives asynchronously, so the fragment may already be detached;
                // the toast and finish are skipped when there is no activity.
                if (getActivity() != null) {
                    BaseFeedbackFragment.this.makeToast("", getString(R.string.msg_update_advice_me_sucess));
                }
                hideProgress();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideProgress();
                TopMessageManager.show(false, throwable.getMessage());
            }
        });
    }

    /**
     * Each Uri gets its own pipeline, so uploads can finish in any order, and the map keyed by Uri
     * lets the last finisher rebuild the list in input order. For example, with three images
     * finishing in the order 2, 0, 1, the third callback sees size 3 and emits the URLs for 0, 1,
     * 2.
     */
    private void uploadFilesToOSS(List<Uri> imagePaths, UploadFileSuccessListener listener) {
        final ConcurrentHashMap<Uri, String> imagUrlMap = new ConcurrentHashMap<>();

        for (Uri imagePath : imagePaths) {
            Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    // Scaling runs on the IO scheduler within a 720 by 960 bound, and the
                    // resulting file is observed on the main thread for upload.
                    File scaledFilePath = ImageUtils.scaleImage(getContext(),
                            imagePath,
                            720, 960);
                    LogUtils.d("scaledFilePath: " + scaledFilePath.getAbsolutePath());
                    subscriber.onNext(scaledFilePath);
                    subscriber.onCompleted();
                }
            }).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new DefaultSubscriber<File>() {
                        @Override
                        public void onNext(File file) {
                            if (file != null && file.exists()) {
                                // A new object key is requested for each image before its upload.
                                String objectKey = UserFileStorageHelper.getPostObjectKey();
                                OSSFileUploader.uploadImageFile(file.getAbsolutePath(), objectKey, new OSSFileUploader.ResultListener() {
                                    @Override
                                    public void onSuccess(String url) {
                                        // Holding the lock across the put, the size check and the
                                        // list building keeps concurrent callbacks from
                                        // interleaving between adding a URL and testing for
                                        // completeness.
                                        synchronized (Advice.class) {
                                            imagUrlMap.put(imagePath, url);
                                            LogUtils.d("imagePath: " + imagePath + "   url: " + url + "  imagUrlMapSize: " + imagUrlMap.size());
                                            if (imagUrlMap.size() == imagePaths.size()) {
                                                // 按照原顺序返回
                                                List<String> urls = new ArrayList<>();
                                                for (Uri imagePath : imagePaths) {
                                                    urls.add(imagUrlMap.get(imagePath));
                                                }
                                                if (listener != null) {
                                                    listener.onSuccess(urls);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(String errMsg) {
                                        hideProgress();
                                        makeToast(cn.obnotro.xingseapp.R.string.image_upload_failed);
                                    }

                                });
                            } else {
                                hideProgress();
                                makeToast(cn.obnotro.xingseapp.R.string.image_upload_failed);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            hideProgress();
                            makeToast(cn.obnotro.xingseapp.R.string.image_upload_failed);
                        }
                    });
        }
    }
}
