/*
 * Base activity for screens whose content is a React root view. onCreate inflates the layout
 * through data binding, makes the navigation bar's left area finish the activity, and starts the
 * React component named by the subclass on the shared ReactInstanceManager from MyApplication.
 * onResume and onPause report to analytics and to that manager as a pair, and onDestroy unmounts
 * the root view. Subclasses may use the protected binding only after super.onCreate.
 */
package com.mirivex.app.pages.common;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ActivityReactContentBinding;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.umeng.analytics.MobclickAgent;
import com.mirivex.app.context.MyApplication;

public abstract class ReactContentActivity extends Activity {

    protected ActivityReactContentBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be set before anything reads it, including subclass code that runs after
        // super.onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_react_content);

        binding.navigationBar.setLeftAreaClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Started with null initial properties.
        binding.reactRootView.startReactApplication(
                MyApplication.getInstance().getReactInstanceManager(),
                getReactModuleName(),
                null);
    }

    abstract protected String getReactModuleName();

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(this.getClass().toString()); // 统计页面
        final ReactInstanceManager reactInstanceManager = MyApplication.getInstance().getReactInstanceManager();
        // Registers this activity as the React host and routes JS's default back handling to the
        // activity's own back behaviour. It must stay paired with onHostPause.
        reactInstanceManager.onHostResume(this, new DefaultHardwareBackBtnHandler() {
            @Override
            public void invokeDefaultOnBackPressed() {
                // The qualified super call runs Activity's default back handling and skips any
                // onBackPressed override.
                ReactContentActivity.super.onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(this.getClass().toString());
        final ReactInstanceManager reactInstanceManager = MyApplication.getInstance().getReactInstanceManager();

        // Balances the onHostResume call made in onResume.
        reactInstanceManager.onHostPause();
    }

    @Override
    protected void onDestroy() {
        // Unmounts before super.onDestroy, so the root view leaves the shared instance manager
        // while the activity is still alive.
        binding.reactRootView.unmountReactApplication();
        super.onDestroy();
    }


}
