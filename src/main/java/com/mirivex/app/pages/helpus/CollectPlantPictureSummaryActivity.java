/*
 * Shows an intro screen for collecting plant pictures, with a toolbar and a submit button that
 * opens the plant-submission screen. The static start method launches it from any activity.
 * doCreateView inflates the layout through data binding and then wires the listeners, so the
 * binding field is set before any listener code uses it.
 */
package com.mirivex.app.pages.helpus;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityCollectPlantPictureSummaryBinding;

import com.mirivex.share.base.BaseActivity;

public class CollectPlantPictureSummaryActivity extends BaseActivity {

    private ActivityCollectPlantPictureSummaryBinding binding;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CollectPlantPictureSummaryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // The layout comes from getLayoutResId, so that id and the generated binding class must
        // describe the same layout.
        this.binding = DataBindingUtil.setContentView(this, getLayoutResId());
        setBindings();
    }

    private void setBindings() {
        initToolbar();

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubmitItemActivity.openSubmitPlant(CollectPlantPictureSummaryActivity.this);
            }
        });
    }

    private void initToolbar() {
        // The framework action bar is hidden so the toolbar inside the layout's navi bar serves as
        // the only title bar.
        hideActionBar();
        binding.naviBar.toolbar.setTitle(R.string.text_collect_plant_picture_title);
        binding.naviBar.toolbar.setNavigationIcon(R.drawable.arrow_back_24);
        binding.naviBar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collect_plant_picture_summary;
    }
}
