/*
 * Entry screen that lets the user pick one of the two homepage submission modes and opens
 * SubmitHomepageActivity in that mode.
 */
package com.mirivex.app.pages.helpus.homepage;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivitySubmitHomepageSummaryBinding;

import com.mirivex.share.base.BaseActivity;

public class SubmitHomepageSummaryActivity extends BaseActivity {
    private ActivitySubmitHomepageSummaryBinding binding;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SubmitHomepageSummaryActivity.class));
    }

    @Override
    protected void doCreateView(Bundle bundle) {
        // The layout's own toolbar takes the place of the hidden action bar, and its back arrow
        // closes this screen.
        hideActionBar();
        this.binding = DataBindingUtil.setContentView(this, getLayoutResId());
        this.binding.naviBar.toolbar.setTitle(R.string.text_submit_homepage_summary_title);
        this.binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        this.binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each button starts the submission screen on top of this one without finishing it, so
        // leaving a submission, by back or after success, returns here.
        this.binding.tvUserSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitHomepageActivity.submitUserHomepage(SubmitHomepageSummaryActivity.this);
            }
        });

        this.binding.tvOtherSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitHomepageActivity.submitOtherHomepage(SubmitHomepageSummaryActivity.this);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_homepage_summary;
    }
}
