/*
 * Collects up to a bounded number of local pictures for a plant or a scenic item, uploads them,
 * and submits their remote URLs in one message. openSubmitPlant and openSubmitScenic put the page
 * type, and optionally a serialized item, into the intent. doCreateView reads them into a
 * ViewModel that the layout binds to. The image grid ends with a placeholder entry (null Uri)
 * whose add button opens the picker, and picked images go before it. The menu item starts
 * doUpload, which scales and uploads each image. Every image reports to checkUploadStatus, and
 * when the count matches the image count, the collected URLs are sent to the server.
 */
package com.mirivex.app.pages.helpus;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySubmitItemBinding;
import cn.obnotro.xingseapp.databinding.ControlUploadImageSummaryBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.camera.ImagePicker;
import com.mirivex.app.pages.helpus.search.SearchUploadInfoActivity;
import com.mirivex.app.pages.helpus.search.SearchUploadItemViewModel;
import com.mirivex.app.util.ClientAccessPoint;
import com.mirivex.app.util.ImageUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.app.util.oss.OSSFileUploader;
import com.mirivex.app.util.oss.UserFileStorageHelper;
import com.mirivex.generatedAPI.api.config.SubmitImagesMessage;
import com.mirivex.generatedAPI.api.enums.SubmitImageType;
import com.mirivex.generatedAPI.api.model.TravelScenic;
import com.mirivex.share.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;
import com.mirivex.generatedAPI.BR;

public class SubmitItemActivity extends BaseActivity {

    private static final String TAG = SubmitItemActivity.class.getSimpleName();
    /**
     * This bound is passed to the picker and also checked before the picker opens. The check uses
     * the list size, placeholder included. For example, 15 images plus the placeholder give a size
     * of 16 and block the picker, while 14 plus the placeholder give 15 and still open it.
     */
    private static final int MAX_COUNT = 15;

    /**
     * These are intent extra keys: the page type is stored as the int value of SubmitImageType,
     * and the item is an optional serialized SearchUploadItemViewModel.
     */
    private static final String ArgPageType = "arg_page_type";
    private static final String ArgDataModel = "arg_data_model";

    private ActivitySubmitItemBinding binding;

    private ViewModel viewModel;
    private SubmitImageType pageType;
    /**
     * Counts the images finished in the current upload round, whether scaling failed, the upload
     * failed or it succeeded. doUpload resets it, and only checkUploadStatus advances it.
     */
    private int currentUploadFileIndex = 0 ;


    /**
     * Starts plant mode with no preselected item, so submission uses the default name unless the
     * user picks an item.
     */
    public static void openSubmitPlant(Activity activity) {
        Intent intent = new Intent(activity, SubmitItemActivity.class);
        intent.putExtra(ArgPageType, SubmitImageType.TypePlant.value);
        activity.startActivity(intent);
    }

    /**
     * Starts scenic mode. A given scenic is wrapped as a SearchUploadItemViewModel so the screen
     * opens with that item already chosen.
     */
    public static void openSubmitScenic(Activity activity, @Nullable TravelScenic scenic) {
        Intent intent = new Intent(activity, SubmitItemActivity.class);
        intent.putExtra(ArgPageType, SubmitImageType.TypeScenic.value);
        if(scenic != null) {
            SearchUploadItemViewModel dataModel = SearchUploadItemViewModel.newScenicInstance(scenic);
            intent.putExtra(ArgDataModel, dataModel);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_submit_item);

        // A missing page-type extra falls back to plant mode.
        pageType = SubmitImageType.fromValue(
                getIntent().getIntExtra(ArgPageType, SubmitImageType.TypePlant.value));
        // This is null when the launcher passed no item, as with openSubmitPlant. The ViewModel
        // then holds no item until a search result arrives.
        SearchUploadItemViewModel dataModel = (SearchUploadItemViewModel) getIntent().getSerializableExtra(ArgDataModel);
        this.viewModel = new ViewModel(pageType, dataModel);
        // The ViewModel must exist before setBindings runs, because initBindingList adds the
        // placeholder to its list and the listeners read it.
        binding.setVm(this.viewModel);
        setBindings();
    }

    private void setBindings() {
        initToolbar();

        initBindingList();

        // Opens the search screen that matches the page type; the chosen item is handled by
        // onActivityResult.
        binding.tvPlantName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageType == SubmitImageType.TypePlant) {
                    SearchUploadInfoActivity.openSearchPlant(SubmitItemActivity.this, 0);
                } else {
                    SearchUploadInfoActivity.openSearchScenic(SubmitItemActivity.this, 0);
                }
            }
        });
    }

    private void initToolbar() {
        hideActionBar();
        binding.naviBar.toolbar.setTitle(pageType == SubmitImageType.TypePlant ?
                R.string.text_collect_plant_picture_title : R.string.text_collect_scenic_picture_title);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        binding.naviBar.toolbar.inflateMenu(R.menu.single_upload_menu);
        binding.naviBar.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener(){
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The list always carries the trailing placeholder, so a size under 2 means no
                // picture has been picked yet; at least one is required.
                if(viewModel.getDataList().size() < 2) {
                    makeToast(getString(R.string.text_img_amount_limit_min, 1));
                    return true;
                }
                doUpload();
                return true;
            }
        });
    }

    private void goBack() {
        finish();
    }

    private void initBindingList() {
        // Works out the cell side for a three-column grid: screen width minus 46dp of spacing,
        // divided by three. For example, a 1080px screen at density 3 gives (1080 - 138) / 3 =
        // 314px.
        final int width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 46.0F))/3 ;
        // Renders each ImageSummaryViewModel with the upload summary control. The binder makes
        // every cell square and wires its add and close buttons.
        binding.list.register(ImageSummaryViewModel.class, R.layout.control_upload_image_summary, 330,
                new ModelBasedView.Binder<ControlUploadImageSummaryBinding, ImageSummaryViewModel>(){
                    @Override
                    public void bind(ControlUploadImageSummaryBinding binding, final ImageSummaryViewModel model) {
                        ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
                        lp.width = width;
                        lp.height = width;
                        binding.getRoot().setLayoutParams(lp);


                        binding.ivAdd.setImageResource(pageType == SubmitImageType.TypePlant ? R.drawable.img_add_plant : R.drawable.img_add_scenic);
                        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(viewModel.getDataList().size() > MAX_COUNT) {
                                    makeToast(getString(R.string.text_img_amount_limit_max, MAX_COUNT));
                                    return;
                                }

                                // The paths already picked are handed to the picker as its current
                                // selection, and the placeholder's null path is skipped. When
                                // nothing has been picked yet, null is passed instead of an empty
                                // list.
                                ArrayList<Uri> prepareFiles = null;
                                for(ImageSummaryViewModel dataModel : viewModel.getDataList()) {
                                    if(dataModel.getLocalPath() != null) {
                                        if(prepareFiles == null)
                                            prepareFiles = new ArrayList<Uri>();
                                        prepareFiles.add(dataModel.getLocalPath());
                                    }
                                }

                                ImagePicker.pickPhoto(SubmitItemActivity.this, MAX_COUNT, prepareFiles, new MultiImageSelector.SelectorListener() {
                                    @Override
                                    public void onResult(int resultCode, ArrayList<Uri> result) {
                                        // A successful result replaces the whole selection. The
                                        // list is rebuilt from it, and a fresh placeholder is
                                        // appended so the add cell stays last.
                                        if(resultCode != RESULT_OK) return;

                                        viewModel.getDataList().clear();
                                        for(Uri file : result) {
                                            viewModel.getDataList().add(new ImageSummaryViewModel(file));
                                        }
                                        viewModel.getDataList().add(new ImageSummaryViewModel(null));
                                    }
                                });
                            }
                        });
                        binding.close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removes this cell's entry from the observable list; the grid
                                // reads this list.
                                viewModel.getDataList().remove(model);
                            }
                        });
                    }
                });
        // Seeds the list with the add placeholder, so the grid starts with a single add cell.
        viewModel.getDataList().add(new ImageSummaryViewModel(null));
    }

    private void doUpload() {
        showProgress(com.mirivex.share.R.string.text_image_uploading);
        // restart the completion count for this upload round
        currentUploadFileIndex = 0;
        // Skips the last entry, which is the placeholder. Each remaining image reports to
        // checkUploadStatus either through the scaling-failure branch or through the upload
        // callbacks.
        for (int i = 0; i < viewModel.getDataList().size() - 1 /*exclude the last item*/; i++) {
            final ImageSummaryViewModel currentSummaryModel = viewModel.getDataList().get(i);
            Uri uri = currentSummaryModel.getLocalPath();
            // Scales the image down to fit within 720 by 960 before upload. A null or missing file
            // still counts as done, so the completion count can reach its target.
            File imgFile = ImageUtils.scaleImage(getBaseContext(), uri, 720, 960);
            if (imgFile == null || !imgFile.exists()) {
                LogUtils.d(TAG, "scale file failed. index: " + i);
                checkUploadStatus();
                continue;
            }
            // A final copy of the loop index for the callbacks, used only in log lines.
            final int i_copy = i;
            String filePath = imgFile.getPath();
            // Object keys for images in one round differ by the list-index suffix, such as "_0" or
            // "_1".
            String objectKey = pageType == SubmitImageType.TypePlant ?
                    UserFileStorageHelper.getPlantsObjectKey("_" + i) : UserFileStorageHelper.getScenicObjectKey("_" + i);
            // The upload runs asynchronously. On success the remote URL is stored on this image's
            // model before completion is reported, so checkUploadStatus can collect it.
            OSSFileUploader.uploadImageFile(filePath, objectKey, null, new OSSFileUploader.ResultListener() {
                @Override
                public void onSuccess(String url) {
                    LogUtils.d(TAG, "current upload index: " + i_copy + "  remote url: " + url);
                    currentSummaryModel.setRemotePath(url);
                    checkUploadStatus();
                }

                @Override
                public void onError(String msg) {
                    LogUtils.d(TAG, "current upload index: " + i_copy + " error.. msg: " + msg);
                    checkUploadStatus();
                }
            });
        }

    }

    /**
     * Synchronized because every finished image increments the shared counter, and upload
     * callbacks can arrive one after another from separate uploads. The round ends when the
     * counter equals the list size minus the placeholder; for example, with 3 images the third
     * report triggers submission.
     */
    private synchronized void checkUploadStatus() {
        currentUploadFileIndex ++;
        if(currentUploadFileIndex == (viewModel.getDataList().size() - 1))  {
            List<String> paramList = new ArrayList<>();
            for(ImageSummaryViewModel model : viewModel.getDataList()) {
                // Images that failed or were skipped have no remote path and are left out. The
                // placeholder is left out the same way.
                if(TextUtils.isEmpty(model.getRemotePath())) continue;
                paramList.add(model.getRemotePath());
            }

            // Nothing was uploaded, so the progress is closed and no message is sent.
            if(paramList.size() == 0) {
                hideProgress();
                makeToast(R.string.text_upload_failed);
                return;
            }

            SearchUploadItemViewModel dataModel = viewModel.getDataModel();
            // Without a chosen item, the id is null and the name falls back to a fixed default
            // string.
            submitImages(dataModel!=null?dataModel.getParamId():null, dataModel!=null?dataModel.getName():"未知", paramList);
        }
    }

    private void submitImages(String paramId, String name, List<String>  images) {
        // On success the screen closes. On failure the progress is hidden and the list stays as it
        // was, so the menu item can start a new round.
        ClientAccessPoint.sendMessage(new SubmitImagesMessage(pageType, paramId, name, images))
                .subscribe(new DefaultSubscriber<SubmitImagesMessage>(){
                    @Override
                    public void onNext(SubmitImagesMessage result) {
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying a SearchUploadItemViewModel under the result key replaces the
        // item. setDataModel then notifies the bound views.
        if(resultCode != RESULT_OK) return;
        if(data != null) {
            SearchUploadItemViewModel uploadItemViewModel = (SearchUploadItemViewModel) data.getSerializableExtra("arg_key_result_model");
            if(uploadItemViewModel != null) {
                viewModel.setDataModel(uploadItemViewModel);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_item;
    }


    /**
     * Holds the observable state the layout binds to: the page type, the chosen item and the image
     * list. Each setter notifies data binding through its BR id, and the list is itself
     * observable, so adding or removing entries needs no setter call.
     */
    public class ViewModel extends BaseObservable {
        private SubmitImageType pageType;
        private SearchUploadItemViewModel dataModel;
        private ObservableList<ImageSummaryViewModel> dataList;

        public ViewModel(SubmitImageType pageType, final SearchUploadItemViewModel dataModel) {
            this.pageType = pageType;
            this.dataModel = dataModel;
            this.dataList = new ObservableArrayList<>();
        }

        @Bindable
        public SubmitImageType getPageType() {
            return pageType;
        }

        public void setPageType(SubmitImageType pageType) {
            this.pageType = pageType;
            notifyPropertyChanged(BR.pageType);
        }

        @Bindable
        public SearchUploadItemViewModel getDataModel() {
            return dataModel;
        }

        public void setDataModel(SearchUploadItemViewModel dataModel) {
            this.dataModel = dataModel;
            notifyPropertyChanged(BR.dataModel);
        }

        @Bindable
        public ObservableList<ImageSummaryViewModel> getDataList() {
            return dataList;
        }

        public void setDataList(ObservableList<ImageSummaryViewModel> dataList) {
            this.dataList = dataList;
            notifyPropertyChanged(BR.dataList);
        }
    }


    /**
     * Represents one grid cell. Type 0 with a null path marks the add placeholder, and type 1 is a
     * picked local image. Type is fixed in the constructor, and remotePath is set when the upload
     * succeeds.
     */
    public static class ImageSummaryViewModel extends BaseObservable {
        private int type;
        private Uri localPath;
        private String remotePath;

        public ImageSummaryViewModel(Uri localFile) {
            this.type = (localFile == null) ? 0 : 1;
            this.localPath = localFile;
        }

        @Bindable
        public int getType() {
            return type;
        }

        public Uri getLocalPath() {
            return localPath;
        }

        public void setLocalPath(Uri localPath) {
            this.localPath = localPath;
        }

        public String getRemotePath() {
            return remotePath;
        }

        public void setRemotePath(String remotePath) {
            this.remotePath = remotePath;
        }
    }
}
