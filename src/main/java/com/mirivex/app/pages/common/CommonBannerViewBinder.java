/*
 * Shows a list of activity items as a banner pager with a page indicator. The pager advances
 * itself every few seconds. `bind` sets the pager height from the screen width and installs an
 * adapter that builds one image page per item. It then arms a Handler timer, which is re-armed on
 * attach, on page selection and when scrolling goes idle, and cancelled on detach or when a drag
 * starts. A tap on a page is passed to `CommonBannerHelper.handleNavigation`.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlCommonActivityBannersBinding;
import cn.obnotro.xingseapp.databinding.ControlCommonBannerPageBinding;

import com.bumptech.glide.Glide;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.util.ScreenUtils;
import com.mirivex.generatedAPI.api.model.ActivityItem;

import in.srain.cube.views.banner.BannerAdapter;

import java.util.ArrayList;

public class CommonBannerViewBinder implements ModelBasedView.Binder<ControlCommonActivityBannersBinding, ArrayList<ActivityItem>>,
                                                ModelBasedView.SpanProvider<ArrayList<ActivityItem>> {

    private Activity activity;
    private int spanSize;
    /**
     * Delay in milliseconds, as `postDelayed` expects, between reaching a page and the automatic
     * move to the next one.
     */
    private final int AUTO_SCROLL_INTERVAL = 5000;

    public CommonBannerViewBinder(Activity activity, int spanSize) {
        this.activity = activity;
        this.spanSize = spanSize;
    }

    /**
     * Every banner row takes the same span given to the constructor, whatever list it holds.
     */
    @Override
    public int getSpanSize(ArrayList<ActivityItem> activityItems) {
        return spanSize;
    }

    @Override
    public void bind(final ControlCommonActivityBannersBinding binding, final ArrayList<ActivityItem> banners) {
        ViewGroup.LayoutParams layoutParams = binding.pictures.getLayoutParams();
        // keep the banner at a 750:350 aspect ratio of the screen width
        int distance = (int)(ScreenUtils.getScreenWidth(MyApplication.getInstance())/750f*350f);
        // For example, a 1080 px wide screen gives 1080 / 750 * 350 = 504 px; the math runs in
        // float, so the result is truncated only once, at the cast.
        layoutParams.height = distance;
        binding.pictures.setLayoutParams(layoutParams);
        binding.cbcViewpager.setCountNum(banners.size());
        binding.cbcViewpager.setSelectOrder(0);
        // The indicator is hidden when there are zero or one banners, since there is nothing to
        // page between.
        binding.cbcViewpager.setVisibility(banners.size() <= 1 ? View.GONE : View.VISIBLE);
        binding.pictures.setAdapter(new BannerAdapter() {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public View getView(LayoutInflater inflater, final int position) {
                // The page is inflated with no parent; the pager attaches the returned root
                // itself.
                ControlCommonBannerPageBinding pageBinding = DataBindingUtil.inflate(inflater, R.layout.control_common_banner_page, null, false);
                // The placeholder shows until loading finishes, and `thumbnail(0.1f)` first shows
                // a tenth-size version of the same image.
                Glide.with(activity)
                        .load(banners.get(position).getBannerUrl())
                        .placeholder(R.drawable.common_background_banner).thumbnail(0.1f).centerCrop().into(pageBinding.ivImage);
                pageBinding.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // `position` is captured as final, so each page's listener always reports
                        // the item it was built for.
                        onClickItem(banners.get(position));
                    }
                });
                return pageBinding.getRoot();
            }
        });
        // The no-argument Handler uses the Looper of the thread calling `bind`, so the timer's
        // pager calls run on that same thread.
        final Handler handler = new Handler();
        // advances to the next banner, wrapping around to the first one
        final Runnable onTimer = new Runnable() {
            @Override
            public void run() {
                int currentItem = binding.pictures.getCurrentItem();
                // This wraps from the last page back to the first, so with 3 banners index 2 goes
                // to 0.
                if (currentItem == banners.size() - 1) {
                    currentItem = 0;
                } else {
                    currentItem = currentItem + 1;
                }
                // `run` never reposts itself; the loop goes on only because a page change fires
                // `onPageSelected`, which re-arms the timer. With one banner, 0 maps to 0, nothing
                // changes and the timer stops.
                binding.pictures.setCurrentItem(currentItem, false);
            }
        };
        handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
        binding.pictures.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first keeps a re-attach from leaving two pending advances.
                handler.removeCallbacks(onTimer);
                handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // While detached no advance stays queued, so the pager is not driven while off
                // screen.
                handler.removeCallbacks(onTimer);
            }
        });
        binding.pictures.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int idx) {
                handler.removeCallbacks(onTimer);
                handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
                binding.cbcViewpager.setSelectOrder(idx);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // Any drag or settle cancels the timer, and it is re-armed only once the pager is
                // idle, so a page is not moved during the user's gesture.
                handler.removeCallbacks(onTimer);
                if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                    handler.postDelayed(onTimer, AUTO_SCROLL_INTERVAL);
                }
            }
        });
    }

    private void onClickItem(ActivityItem item) {
        CommonBannerHelper.handleNavigation(item);
    }
}
