/*
 * A bottom-anchored popup dialog for writing a comment or a reply, optionally with up to three
 * picked images. setBindings builds the ViewModel, copies the replied-to comment from the
 * arguments into the content map, and wires the length limit, the throttled send button and, if
 * the gallery is shown, the image picker and thumbnail binder. On send, the trimmed text goes into
 * the content map; when images are selected they are uploaded first and their URLs are added, and
 * only then is the result set and the dialog dismissed. A Handler message with what == 1 re-opens
 * the soft keyboard: updateUI schedules it, and onDestroyView drops pending ones.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.Toast;

import cn.obnotro.xingseapp.databinding.ControlInputImageConfirmItemBinding;
import cn.obnotro.xingseapp.databinding.DialogCommonRichCommentInputBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.jakewharton.rxbinding.view.RxView;
import com.mirivex.app.pages.XSPopupDialog;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.common.model.Image;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.MaxLengthWatcher;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.oss.ImageUploaderUtils;
import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.api.model.User;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelector;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import com.mirivex.generatedAPI.BR;

public class CommonRichCommentInputDialog extends XSPopupDialog<DialogCommonRichCommentInputBinding> {

    /**
     * Passed to the picker as the most images a user can select at once.
     */
    private static final int MAX_IMAGE_COUNT = 3;
    /**
     * Argument key for the serialized CommonComment being replied to; newInstance sets it only
     * when a comment is given.
     */
    public static final String ArgToComment = "toComment";
    /**
     * Argument key read in setBindings; when absent the gallery defaults to shown.
     */
    public static final String ArgShowGallery = "showGallery";
    public static final int Result_Send = 11;   // 点击了发送

    // result map 中的key
    public static final String RESULT_MAP_TO_COMMENT_ID = "toCommentId";
    /**
     * Filled from the replied-to comment's sender in setBindings, next to the comment id.
     */
    public static final String RESULT_MAP_TO_USER_ID = "toUserId";
    public static final String RESULT_MAP_TEXT = "text";
    /**
     * Holds the OSS URL list, put only after a successful upload.
     */
    public static final String RESULT_MAP_IMAGE_LIST = "images";



    /**
     * The no-argument Handler binds to the looper of the thread that creates the dialog. Every
     * what == 1 message re-shows the keyboard, so each updateUI call queues one more such request.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Log.v("XS_V", "handleMessage");
                showInputMethod();
            }
        }
    };

    /**
     * Bindable state for the layout: reply target, gallery visibility, selected images and the
     * provider that renders their thumbnails.
     */
    public class ViewModel extends BaseObservable {

        User toUser;
        String toUserContent;
        boolean showGallery;
        ObservableList<Image> selectedImages;
        SimpleModelInfoProvider imageConfirmProvider;

        @Bindable
        public SimpleModelInfoProvider getImageConfirmProvider() {
            return imageConfirmProvider;
        }

        public void setImageConfirmProvider(SimpleModelInfoProvider imageConfirmProvider) {
            this.imageConfirmProvider = imageConfirmProvider;
            notifyPropertyChanged(BR.imageConfirmProvider);
        }

        @Bindable
        public User getToUser() {
            return toUser;
        }

        public void setToUser(User toUser) {
            this.toUser = toUser;
            notifyPropertyChanged(BR.toUser);
        }

        /**
         * Not bindable, and its setter fires no change notification, so the layout only sees the
         * value present at the time of binding.
         */
        public String getToUserContent() {
            return toUserContent;
        }

        public void setToUserContent(String toUserContent) {
            this.toUserContent = toUserContent;
        }

        @Bindable
        public boolean isShowGallery() {
            return showGallery;
        }

        public void setShowGallery(boolean showGallery) {
            this.showGallery = showGallery;
            notifyPropertyChanged(BR.showGallery);
        }

        @Bindable
        public ObservableList<Image> getSelectedImages() {
            return selectedImages;
        }

        public void setSelectedImages(ObservableList<Image> selectedImages) {
            this.selectedImages = selectedImages;
            notifyPropertyChanged(BR.selectedImages);
        }

        // 跟 getSelectedFilePaths 对应起来用
        public void setSelectedFilePaths(ArrayList<Uri> imagePaths) {

            ObservableList<Image> result = new ObservableArrayList<>();

            if (imagePaths != null && imagePaths.size() > 0) {
                for (Uri uri : imagePaths) {
                    //图片去重
                    Image image = inList(uri);
                    if (image != null) {
                        result.add(image);
                        continue;
                    }
                    result.add(new Image(uri));
                }
            } else {
                if (getSelectedImages() != null) {
                    getSelectedImages().clear();
                }
            }
            // The list is replaced only when non-empty; the empty case was already handled by the
            // clear above.
            if (result.size() > 0) {
                setSelectedImages(result);
            }
        }

        //图片去重
        private Image inList(Uri path) {
            if (selectedImages != null && selectedImages.size() > 0) {
                for (Image img : selectedImages) {
                    if (img.getPath().equals(path))
                        return img;
                }
            }
            return null;
        }

        /**
         * Returns null, not an empty list, when nothing is selected; openGallery passes this
         * straight to the picker as its preselection.
         */
        public ArrayList<Uri> getSelectedFilePaths() {
            if (selectedImages != null && selectedImages.size() > 0) {
                ArrayList<Uri> result = new ArrayList<>();
                for (Image img : selectedImages) {
                    result.add(img.getPath());
                }
                return result;
            }
            return null;
        }

        /**
         * Returns a copy, so the uploader works on a snapshot while the observable list can still
         * change; null when empty.
         */
        public ArrayList<Image> getImageList() {
            if (selectedImages != null && selectedImages.size() > 0) {
                ArrayList<Image> result = new ArrayList<>(selectedImages);
                return result;
            }
            return null;
        }

        /**
         * Collects each selected Image's OSS URL. onSendClicked reads it only after the uploader
         * reports success.
         */
        public ArrayList<String> getImageUrls() {

            if (selectedImages != null && selectedImages.size() > 0) {
                ArrayList<String> result = new ArrayList<>();
                for (Image image : selectedImages) {
                    result.add(image.getOssUrl());
                }
                return result;
            }
            return null;
        }

        /**
         * Assumes the list is non-null, which holds because only thumbnails bound from this list
         * call it. Afterwards the keyboard is re-shown at once.
         */
        public void removeImage(Image image) {
            getSelectedImages().remove(image);
            updateUI(0);
        }

    }


    /**
     * With a null comment no arguments are set, so setBindings skips the reply target and the
     * gallery stays shown.
     */
    public static CommonRichCommentInputDialog newInstance(CommonComment toComment) {

        CommonRichCommentInputDialog dialog = new CommonRichCommentInputDialog();
        if (toComment != null) {
            Bundle args = new Bundle();
            args.putSerializable(ArgToComment, toComment);
            dialog.setArguments(args);
        }
        return dialog;
    }

    ViewModel viewModel;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pins the window to the bottom at full width with a height that wraps its content, before
        // the parent inflates the view.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showInputMethod();
    }

    /**
     * Focuses the text field and asks for the keyboard in two ways: a direct implicit request and
     * a window soft-input state of visible. This is called at creation, after the picker returns,
     * and after an image is removed.
     */
    private void showInputMethod() {
        binding.editComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.editComment, InputMethodManager.SHOW_IMPLICIT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }


    @Override
    protected void setBindings() {
        // The gallery defaults to shown; when arguments exist their ArgShowGallery value overrides
        // this.
        viewModel = new ViewModel();
        viewModel.setShowGallery(true);
        binding.setViewModel(viewModel);

        if (getArguments() != null) {
            CommonComment toData = (CommonComment) getArguments().getSerializable(ArgToComment);
            if (toData != null) {
                // Assumes the replied-to comment has a sender; getFromUser() is dereferenced here
                // without a null check.
                content.put(RESULT_MAP_TO_COMMENT_ID, toData.getCommentId());
                content.put(RESULT_MAP_TO_USER_ID, toData.getFromUser().getUserId());
                viewModel.setToUser(toData.getFromUser());
                viewModel.setToUserContent(toData.getContent());
            }
            viewModel.setShowGallery(getArguments().getBoolean(ArgShowGallery, true));
        }

        // Caps the comment at 250 characters.
        binding.editComment.addTextChangedListener(new MaxLengthWatcher(250, binding.editComment, getActivity()));

        // throttleFirst passes the first tap and drops any further taps for the next 600 ms, so a
        // double tap cannot start two sends or two uploads.
        RxView.clicks(binding.btnSend)
                .throttleFirst(600L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onSendClicked();
                    }
                });

        // Without the gallery, no picker listener or thumbnail provider is set up.
        if (viewModel.isShowGallery())
            initSelectedImageBinds();
    }


    private void onUploadImageFail() {
        //上传失败了
        Toast.makeText(getActivity(), "图片上传失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * The result code is set before dismiss so that whatever reads it after dismissal sees a send.
     */
    private void onSend() {
        result = Result_Send;
        dismiss();
    }

    private void onSendClicked() {

        // Stored even when empty, because a post with images is allowed to have no text.
        String text = binding.editComment.getText().toString().trim();
        content.put(RESULT_MAP_TEXT, text);

        // Any selected image takes the upload path; the empty-text check applies only to text-only
        // comments.
        if (viewModel.getSelectedImages() != null && viewModel.getSelectedImages().size() > 0) {

            //上传oss
            ImageUploaderUtils uploader = new ImageUploaderUtils();
            // If prepare refuses the list, the same failure toast is shown, no progress dialog
            // appears and the dialog stays open.
            if (uploader.prepare(viewModel.getImageList())) {
                // The progress dialog is created as indeterminate.
                final ProgressDialog progressDialog = ProgressDialog.show(getActivity(), "", getActivity().getString(com.mirivex.share.R.string.text_image_uploading), true);
                uploader.start(new ImageUploaderUtils.UploadListener() {
                    @Override
                    public void onProgress(double progress) {
                        // The cast truncates the progress, so 42.9 becomes 42.
                        progressDialog.setProgress((int) progress);
                    }

                    @Override
                    public void onFail() {
                        // On failure the dialog stays open with its text and images kept, so the
                        // user can tap send again.
                        onUploadImageFail();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        content.put(RESULT_MAP_IMAGE_LIST, viewModel.getImageUrls());
                        progressDialog.dismiss();
                        onSend();
                    }
                });
            } else {
                onUploadImageFail();
            }
        } else {
            // With no images, an empty trimmed text shows a warning and keeps the dialog open;
            // whitespace alone counts as empty.
            if (text.isEmpty()) {
                Toast.makeText(getActivity(), getString(com.mirivex.share.R.string.text_comment_empty_warning), Toast.LENGTH_SHORT).show();
            } else {
                onSend();
            }
        }
    }

    private void openGallery() {

        // The current selection is handed to the picker as its preselection, with a limit of three
        // images.
        ImagePicker.pickPhoto(getActivity(), MAX_IMAGE_COUNT, viewModel.getSelectedFilePaths(), new MultiImageSelector.SelectorListener() {
            @Override
            public void onResult(int resultCode, ArrayList<Uri> data) {
                // Only RESULT_OK replaces the selection; a cancel keeps the previous images.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.setSelectedFilePaths(data);
                }
                // The keyboard is re-shown after 300 ms. The 350 ms timer fires after that, and
                // the extra post queues the scroll behind pending UI work, so it reaches the
                // bottom after the new thumbnails are added.
                updateUI(300);
                final ScrollView scrollView = binding.slComment;
                Observable.timer(350L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Long>() {
                            @Override
                            public void onNext(Long aLong) {
                                scrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                });
                            }
                        });
            }
        });

    }

    private void initSelectedImageBinds() {

        // 拦截底部区域的点击
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("点击相册");
                // With no images, only the picker opens. Otherwise a keyboard message is queued at
                // once, the picker opens, and the keyboard is also requested directly.
                if (viewModel.getSelectedImages() == null || viewModel.getSelectedImages().size() <= 0) {

                    openGallery();

                } else {
                    updateUI(0);
                    openGallery();
                    showInputMethod();
                }
            }
        });

        //init view bind presenter
        SimpleModelInfoProvider infoProvider = new SimpleModelInfoProvider();
        // Renders each Image with the confirm-item layout, bound to the layout variable image.
        infoProvider.register(Image.class, cn.obnotro.xingseapp.R.layout.control_input_image_confirm_item, BR.image, new ModelBasedView.Binder<ControlInputImageConfirmItemBinding, Image>() {
            @Override
            public void bind(final ControlInputImageConfirmItemBinding binding, final Image model) {
                // A missing bitmap starts a load: status is set to 1 before the request, to 3 when
                // it loads and to 2 when it fails.
                if (model.getBitmap() == null) {
                    model.setStatus(1);
                    Glide.with(getActivity())
                            .load(model.getPath())
                            .asBitmap()
                            .override(380, 380)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    binding.confirmItemImage.setImageBitmap(resource);
                                    // The mask is hidden only on a successful load; a failed load
                                    // leaves it showing.
                                    binding.imgConfirmMasker.setVisibility(View.GONE);
                                    model.setBitmap(resource);
                                    model.setStatus(3);
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    super.onLoadFailed(e, errorDrawable);
                                    model.setStatus(2);
                                }
                            });
                } else {
                    // A cached bitmap is reused so that rebinding the item does not load the image
                    // again.
                    binding.confirmItemImage.setImageBitmap(model.getBitmap());
                }

                binding.confirmItemCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewModel.removeImage(model);
                    }
                });

            }
        });

        viewModel.setImageConfirmProvider(infoProvider);
    }


    /**
     * Sends what == 1 after the delay; a delay of 0 still runs later on the handler's thread, not
     * inline.
     */
    private void updateUI(long delayMillis) {
        android.os.Message msg = new android.os.Message();
        msg.what = 1;
        handler.sendMessageDelayed(msg, delayMillis);
    }


    @Override
    public void onDestroyView() {
        // Drops queued keyboard requests so that none runs showInputMethod after the view is
        // destroyed.
        handler.removeMessages(1);
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return cn.obnotro.xingseapp.R.layout.dialog_common_rich_comment_input;
    }


}
