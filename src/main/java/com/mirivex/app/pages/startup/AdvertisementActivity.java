/*
 * Shows a full-screen advertisement passed in the intent, runs a skip countdown, and closes with
 * RESULT_OK when it ends. init reads the ad model from the intent and fills the view model and
 * binding. If there is no ad or no poster URL, init finishes the page at once. onResume starts the
 * countdown runnable on the main-thread handler and onPause removes it, so the count pauses while
 * the page is hidden. The countdown, the skip button and the ad-click path all end in
 * onAdvertisementFinish.
 */
package com.mirivex.app.pages.startup;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityAdvertisementBinding;

import com.mirivex.app.pages.CommonActivity;
import com.mirivex.app.util.CommonUtils;
import com.mirivex.app.util.LogUtils;
import com.mirivex.app.util.RemoteAssetsLoader;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.app.util.serverdata.event.ViewAdvertisementAPIEvent;
import com.mirivex.generatedAPI.api.model.Activity;
import com.mirivex.share.storage.BundleData;
import com.mirivex.share.umeng.UmengEvents;
import com.mirivex.generatedAPI.BR;

public class AdvertisementActivity extends CommonActivity {
    /**
     * Intent extra key under which the caller passes the serializable ad model.
     */
    public static final String ArgAdvertisement = "ArgAdvertisement";
    ViewModel viewModel;
    ActivityAdvertisementBinding binding;
    @BundleData
    int skipTick = 3;
    private final Handler handler = new Handler();
    /**
     * Each run decrements skipTick and posts itself again. From 3 it shows 2, 1 and 0, waiting
     * 1000 ms after 2 and 1 and 1500 ms after 0, and the next run sees 0 and finishes. With the
     * first 1500 ms delay from onResume, the ad stays up about 1500+1000+1000+1500 = 5000 ms.
     */
    private final Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {

                LogUtils.d("XS_D", "AD " + skipTick);
                if (skipTick <= 0) {
                    onAdvertisementFinish();
                } else {
                    // The pre-decrement makes the view show the new value. Reaching 0 gets the
                    // longer 1.5 s pause, so "0" stays on screen before closing.
                    viewModel.setSeconds(--skipTick);
                    handler.postDelayed(this, skipTick == 0 ? 1500 : 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_advertisement;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        init();
    }

    @Override
    protected void onResume() {
        // Each resume waits the full 1.5 s again and then continues from the current skipTick,
        // because onPause removed the pending run.
        handler.postDelayed(runnable, 1500);
        super.onResume();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(runnable);
        super.onPause();
    }

    private void init() {
        viewModel = new ViewModel();
        // The value is the generated API model, not android.app.Activity. It is null when the
        // extra is missing, which leads to the early finish below.
        viewModel.setActivity((Activity) getIntent().getSerializableExtra(ArgAdvertisement));
        binding.setViewModel(viewModel);
        viewModel.setSeconds(skipTick);
        if (viewModel.getActivity() != null && viewModel.getActivity().getPostUrl() != null) {
            ViewGroup.LayoutParams params = binding.ivBottom.getLayoutParams();
            // The bottom image keeps a 375:120 ratio to the screen width. For example, 1080 px
            // gives 1080*120/375 = 345 px, because integer division drops the .6.
            params.height = ScreenUtils.getScreenWidth(this) * 120 / 375;
            binding.ivBottom.setLayoutParams(params);
            try {
                // The locally cached file is tried first. If loading it throws, the remote URL is
                // put on the bound url property instead.
                Bitmap myBitmap = BitmapFactory.decodeFile(RemoteAssetsLoader.loadAsset(viewModel.getActivity().getPostUrl()));
                LogUtils.d("XS_D", "AD set with local file");
                binding.ivAd.setImageBitmap(myBitmap);
            } catch (Exception e) {
                viewModel.setUrl(viewModel.getActivity().getPostUrl());
            }

            try {
                Bitmap myBitmap = BitmapFactory.decodeFile(RemoteAssetsLoader.loadAsset(viewModel.getActivity().getAdBottomImgUrl()));
                LogUtils.d("XS_D", "AdBottomImage set with local file");
                binding.ivBottom.setImageBitmap(myBitmap);
            } catch (Exception e) {
                viewModel.setBottomImgUrl(viewModel.getActivity().getAdBottomImgUrl());
            }

            String url = viewModel.getActivity().getHtmlUrl();
            // The ad area becomes clickable only when a non-empty detail page URL exists.
            if (url != null && !url.isEmpty()) {
                binding.frameAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoAdvertisementDetail();
                    }
                });
            }
            binding.adSkip.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onAdvertisementFinish();

                }
            });
        } else {
            onAdvertisementFinish();
        }

    }

    /**
     * The caller uses the result to move on from the startup flow.
     */
    private void onAdvertisementFinish() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Observable state for the layout: seconds, url and bottomImgUrl notify bound views through
     * their BR ids. activity is a plain holder that sends no notification.
     */
    public class ViewModel extends BaseObservable {
        private String url;
        private String bottomImgUrl;
        private Activity activity;
        private int seconds;

        @Bindable
        public int getSeconds() {
            return seconds;
        }

        public void setSeconds(int seconds) {
            this.seconds = seconds;
            notifyPropertyChanged(BR.seconds);
        }

        @Bindable
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {

            this.url = url;
            notifyPropertyChanged(BR.url);
        }

        @Bindable
        public String getBottomImgUrl() {
            return bottomImgUrl;
        }

        public void setBottomImgUrl(String bottomImgUrl) {
            this.bottomImgUrl = bottomImgUrl;
            notifyPropertyChanged(BR.bottomImgUrl);
        }

        public Activity getActivity() {
            return activity;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Opens the ad's detail page, sends a view event with the ad's id, then closes this page.
     */
    private void gotoAdvertisementDetail() {
        CommonUtils.openActivityPage(this, viewModel.getActivity(), UmengEvents.ActivityType.Activity_Type_Advertisement);
        new ViewAdvertisementAPIEvent(viewModel.getActivity().getActivityId()).send();
        onAdvertisementFinish();
    }
}
