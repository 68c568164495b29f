/*
 * Collects photos and text for a homepage submission in one of two modes, uploads each picked
 * image to object storage, then sends a single submit message with the resulting URLs. The mode
 * comes from an intent extra set by the two static launchers. It decides which form fields are
 * checked, the image limit and the grid height. Image entries live in the view model's observable
 * list, which is rebuilt with an empty placeholder entry last for the add tile. The done menu
 * validates, doUpload starts one upload per real image, and checkUploadStatus counts finished
 * uploads until all have reported, then calls doSubmit.
 */
package com.mirivex.app.pages.helpus.homepage;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySubmitHomepageBinding;
import cn.obnotro.xingseapp.databinding.ControlUploadImageSummaryBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.helpus.SubmitItemActivity.ImageSummaryViewModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.MaxLengthWatcher;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.oss.UserFileStorageHelper;
import com.mirivex.generatedAPI.api.homepage.SubmitFromOtherMessage;
import com.mirivex.generatedAPI.api.homepage.SubmitFromUserMessage;
import com.mirivex.share.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import com.mirivex.generatedAPI.BR;

public class SubmitHomepageActivity extends BaseActivity {
    private static final String TAG = SubmitHomepageActivity.class.getSimpleName();
    /**
     * Intent extra key holding either PAGE_TYPE_USER or PAGE_TYPE_OTHER.
     */
    private static final String ArgPageType = "arg_page_type";
    public static final int PAGE_TYPE_USER = 0;
    public static final int PAGE_TYPE_OTHER = 1;

    private ActivitySubmitHomepageBinding binding;
    private ViewModel viewModel;

    /**
     * Number of image uploads that have reported, successfully or not, since doUpload last reset
     * it; it is read and written under the activity's monitor.
     */
    private int currentUploadFileIndex = 0;

    public static void submitUserHomepage(Activity activity) {
        Intent intent = new Intent(activity, SubmitHomepageActivity.class);
        intent.putExtra(ArgPageType, PAGE_TYPE_USER);
        activity.startActivity(intent);
    }

    public static void submitOtherHomepage(Activity activity) {
        Intent intent = new Intent(activity, SubmitHomepageActivity.class);
        intent.putExtra(ArgPageType, PAGE_TYPE_OTHER);
        activity.startActivity(intent);
    }

    @Override
    protected void doCreateView(Bundle bundle) {
        this.binding = DataBindingUtil.setContentView(this, getLayoutResId());
        // A missing extra falls back to the user mode.
        int pageType = getIntent().getIntExtra(ArgPageType, PAGE_TYPE_USER);
        viewModel = new ViewModel(pageType);
        binding.setVm(viewModel);

        // setBindings needs viewModel set first, because initImagePicker reads its page type to
        // size the list.
        setBindings();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_homepage;
    }

    private void setBindings() {
        initToolbar();
        initImagePicker();

        // MaxLengthWatcher is given the 50-character limit; the override then shows the current
        // length as a tip, e.g. 12 typed characters give "12/50".
        binding.etShareContent.addTextChangedListener(new MaxLengthWatcher(50, binding.etShareContent, this) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                int currentCount = binding.etShareContent.getText().toString().length();
                viewModel.setShareContentCountTip(currentCount + "/50");
            }
        });
    }

    private void initToolbar() {
        hideActionBar();
        this.binding.naviBar.toolbar.setTitle(R.string.text_submit_homepage_title);
        this.binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        this.binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        this.binding.naviBar.toolbar.inflateMenu(R.menu.single_done_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The list always carries the trailing placeholder here, so a size below 2 means
                // no real image has been picked yet.
                if (viewModel.getDataList().size() < 2) {
                    makeToast(viewModel.getPageType() == PAGE_TYPE_USER
                            ? getString(com.mirivex.share.R.string.text_choose_pics)
                            : getString(R.string.text_img_amount_limit_min, 1));
                    return true;
                }

                if (viewModel.getPageType() == PAGE_TYPE_USER) {
                    preSubmitFromUser();
                } else {
                    preSubmitFromOther();
                }

                return true;
            }
        });
    }

    private void preSubmitFromUser() {
        String shareContent = binding.etShareContent.getText().toString().trim();
        if (TextUtils.isEmpty(shareContent)) {
            makeToast(getString(R.string.text_empty_input_hint, getString(R.string.text_submit_homepage_share_content)));
            return;
        }

        doUpload();
    }

    private void preSubmitFromOther() {
        String userInfo = binding.etUserInfo.getText().toString().trim();
        String userName = binding.etUserName.getText().toString().trim();
        String wxNum = binding.etWxNum.getText().toString().trim();
        String contact = binding.etContact.getText().toString().trim();

        // Fields are checked in order and only the first empty one is reported.
        if (TextUtils.isEmpty(userInfo)) {
            makeToast(getString(R.string.text_empty_input_hint, getString(R.string.text_submit_homepage_user_info)));
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            makeToast(getString(R.string.text_empty_input_hint, getString(R.string.text_submit_homepage_user_name)));
            return;
        }
        if (TextUtils.isEmpty(wxNum)) {
            makeToast(getString(R.string.text_empty_input_hint, getString(R.string.text_submit_homepage_wx_num)));
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            makeToast(getString(R.string.text_empty_input_hint, getString(R.string.text_submit_homepage_contact)));
            return;
        }

        doUpload();
    }

    private void doUpload() {
        showProgress(com.mirivex.share.R.string.text_image_uploading);
        // Reset under the same lock that checkUploadStatus holds, so the counter starts from zero
        // before any callback of this round increments it.
        synchronized (this) {
            currentUploadFileIndex = 0;
        }
        // The bound size()-1 skips the placeholder expected at the end of the list; each entry
        // reports back once, either through one of the uploader callbacks or directly when scaling
        // fails.
        for (int i = 0; i < viewModel.getDataList().size() - 1; i++) {
            ImageSummaryViewModel currentSummaryModel = viewModel.getDataList().get(i);
            Uri localPath = currentSummaryModel.getLocalPath();
            // Scales the picked image with limits of 720 and 960 before uploading; a null or
            // missing result is counted as finished without a remote path.
            File scaledImageFile = ImageUtils.scaleImage(getBaseContext(), localPath, 720, 960);
            if (scaledImageFile != null && scaledImageFile.exists()) {
                final int itemIndex = i;
                // Each object key gets a suffix from the list position, e.g. "_0", "_1", so the
                // images of one submission use different keys.
                OSSFileUploader.uploadImageFile(scaledImageFile.getPath(),
                        UserFileStorageHelper.getHomepageObjectKey("_" + i),
                        null, new OSSFileUploader.ResultListener() {

                            @Override
                            public void onSuccess(String remoteUrl) {
                                LogUtils.d(TAG, "current upload index: " + itemIndex + "  remote url: " + remoteUrl);
                                // Only successful uploads set a remote path; failures leave it
                                // empty, so checkUploadStatus drops them.
                                currentSummaryModel.setRemotePath(remoteUrl);
                                checkUploadStatus();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                LogUtils.d(TAG, "current upload index: " + itemIndex + " error.. msg: " + errorMsg);
                                checkUploadStatus();
                            }
                        });
            } else {
                LogUtils.d(TAG, "scale file failed. index: " + i);
                checkUploadStatus();
            }
        }
    }

    /**
     * Increments the finished count and, once it equals the number of real images, gathers the
     * non-empty remote paths in list order and passes them to doSubmit. Example: three images plus
     * the placeholder give size 4, so the third report brings the count to 3 and triggers the
     * submit; if some uploads failed, whatever succeeded is still submitted.
     */
    private synchronized void checkUploadStatus() {
        currentUploadFileIndex++;
        if (currentUploadFileIndex == viewModel.getDataList().size() - 1) {
            List<String> remotePathList = new ArrayList<>();
            for (ImageSummaryViewModel imageSummaryViewModel : viewModel.getDataList()) {
                if (TextUtils.isEmpty(imageSummaryViewModel.getRemotePath()))
                    continue;
                remotePathList.add(imageSummaryViewModel.getRemotePath());
            }

            doSubmit(remotePathList);
        }
    }

    private void doSubmit(List<String> remotePathList) {
        // Every image failed to scale or upload, so nothing is sent and the progress is hidden.
        if (remotePathList.size() == 0) {
            hideProgress();
            makeToast(R.string.text_upload_failed);
            return;
        }

        if (viewModel.getPageType() == PAGE_TYPE_USER) {
            // The user mode sends only the first uploaded URL, matching its one-image limit.
            doSubmitFromUser(remotePathList.get(0));
        } else if (viewModel.getPageType() == PAGE_TYPE_OTHER) {
            doSubmitFromOther(remotePathList);
        }
    }

    private void doSubmitFromUser(String imageRemotePath) {
        // The text is read again from the field at submit time rather than kept from validation.
        String shareContent = binding.etShareContent.getText().toString().trim();
        ClientAccessPoint.sendMessage(new SubmitFromUserMessage(shareContent, imageRemotePath))
                .subscribe(new DefaultSubscriber<SubmitFromUserMessage>() {
                    @Override
                    public void onNext(SubmitFromUserMessage submitFromUserMessage) {
                        makeToast(R.string.text_upload_success);
                        // On success the screen closes; onError keeps it open with the inputs
                        // intact so done can be pressed again.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        makeToast(R.string.text_upload_failed);
                    }
                });
    }

    private void doSubmitFromOther(List<String> imageRemotePathList) {
        // As in the user mode, all four fields are read again when the message is built.
        String userInfo = binding.etUserInfo.getText().toString().trim();
        String userName = binding.etUserName.getText().toString().trim();
        String wxNum = binding.etWxNum.getText().toString().trim();
        String contact = binding.etContact.getText().toString().trim();

        ClientAccessPoint.sendMessage(new SubmitFromOtherMessage(userInfo, userName, wxNum, contact, imageRemotePathList))
                .subscribe(new DefaultSubscriber<SubmitFromOtherMessage>() {
                    @Override
                    public void onNext(SubmitFromOtherMessage submitFromOtherMessage) {
                        makeToast(R.string.text_upload_success);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        makeToast(R.string.text_upload_failed);
                    }
                });
    }

    private void initImagePicker() {
        // Item size for a three-column grid; the list shows one row for users, three for others
        int width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 46)) / 3;
        // Worked example: on a 1080-pixel screen where 46dp is 138 pixels and 21dp is 63 pixels,
        // each item is (1080 - 138) / 3 = 314 pixels, so the user list is 314 + 63 = 377 pixels
        // high.
        int listHeight = (viewModel.getPageType() == PAGE_TYPE_USER ? 1 : 3) * width + ScreenUtils.dp2px(this, 21);
        ViewGroup.LayoutParams listLayoutParams = this.binding.list.getLayoutParams();
        listLayoutParams.height = listHeight;
        this.binding.list.setLayoutParams(listLayoutParams);

        binding.list.register(ImageSummaryViewModel.class, R.layout.control_upload_image_summary,
                330, new ModelBasedView.Binder<ControlUploadImageSummaryBinding, ImageSummaryViewModel>() {
                    @Override
                    public void bind(ControlUploadImageSummaryBinding binding, final ImageSummaryViewModel model) {
                        ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
                        // Each cell is square, using the width computed above.
                        layoutParams.width = width;
                        layoutParams.height = width;
                        binding.getRoot().setLayoutParams(layoutParams);

                        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With the placeholder counted, size > maxCount means the limit is
                                // already reached: one picked image blocks the user mode (size 2 >
                                // 1), and nine block the other mode (size 10 > 9).
                                if (viewModel.getDataList().size() > viewModel.getMaxCount()) {
                                    makeToast(getString(R.string.text_img_amount_limit_max, viewModel.getMaxCount()));
                                    return;
                                }

                                // Stays null when nothing is picked; otherwise it passes the
                                // current local paths to the picker as the existing selection.
                                ArrayList<Uri> currentPath = null;
                                for (ImageSummaryViewModel imageSummaryViewModel : viewModel.getDataList()) {
                                    if (imageSummaryViewModel.getLocalPath() != null) {
                                        if (currentPath == null)
                                            currentPath = new ArrayList<>();
                                        currentPath.add(imageSummaryViewModel.getLocalPath());
                                    }
                                }

                                ImagePicker.pickPhoto(SubmitHomepageActivity.this, viewModel.getMaxCount(), currentPath, new MultiImageSelector.SelectorListener() {
                                    @Override
                                    public void onResult(int resultCode, ArrayList<Uri> paths) {
                                        // A cancelled or failed pick leaves the list unchanged.
                                        if (resultCode != Activity.RESULT_OK)
                                            return;

                                        // The picker result replaces the whole list, then the
                                        // placeholder is appended again so the add tile stays
                                        // last.
                                        viewModel.getDataList().clear();
                                        for (Uri path : paths) {
                                            viewModel.getDataList().add(new ImageSummaryViewModel(path));
                                        }

                                        viewModel.getDataList().add(new ImageSummaryViewModel(null));
                                    }
                                });
                            }
                        });

                        binding.close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes this cell's own entry by object, so later uploads and
                                // the size checks no longer count it.
                                viewModel.getDataList().remove(model);
                            }
                        });
                    }
                });
        // Seeds the list with the placeholder alone, which the empty-selection checks rely on.
        viewModel.getDataList().add(new ImageSummaryViewModel(null));
    }

    /**
     * Observable state bound to the layout: the page type, the image list with its placeholder,
     * the image limit and the character-count tip.
     */
    public class ViewModel extends BaseObservable {
        private int pageType;
        /**
         * Image limit: 1 unless the page type is PAGE_TYPE_OTHER, which allows 9.
         */
        private int maxCount = 1;
        private ObservableList<ImageSummaryViewModel> dataList;
        private String shareContentCountTip;

        public ViewModel(int pageType) {
            this.pageType = pageType;
            this.dataList = new ObservableArrayList<>();
            // Starts at zero to match the empty share field before any text change fires.
            this.shareContentCountTip = "0/50";
            if (pageType == PAGE_TYPE_OTHER) {
                maxCount = 9;
            }
        }

        @Bindable
        public int getPageType() {
            return pageType;
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
            notifyPropertyChanged(BR.pageType);
        }

        /**
         * Not bindable and fixed at construction; setPageType does not recompute it.
         */
        public int getMaxCount() {
            return maxCount;
        }

        @Bindable
        public ObservableList<ImageSummaryViewModel> getDataList() {
            return dataList;
        }

        /**
         * Replacing the list notifies bindings, while the code in this class only mutates the
         * existing list.
         */
        public void setDataList(ObservableList<ImageSummaryViewModel> dataList) {
            this.dataList = dataList;
            notifyPropertyChanged(BR.dataList);
        }

        @Bindable
        public String getShareContentCountTip() {
            return shareContentCountTip;
        }

        public void setShareContentCountTip(String shareContentCountTip) {
            this.shareContentCountTip = shareContentCountTip;
            notifyPropertyChanged(BR.shareContentCountTip);
        }
    }
}
