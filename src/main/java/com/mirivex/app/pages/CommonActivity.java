/*
 * Base activity for app screens. It hides the action bar and sets up an optional toolbar whose
 * back arrow finishes the activity. It also keeps the shared RunningClassManager registry current:
 * each resume adds this class's canonical name and each pause removes it, so the registry lists
 * the screens that are between those two callbacks.
 */
package com.mirivex.app.pages;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.obnotro.xingseapp.R;

import com.mirivex.app.context.RunningClassManager;
import com.mirivex.share.base.BaseActivity;

public abstract class CommonActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the toolbar is looked up in whatever content view exists
        // by then.
        configToolbar();
    }

    protected Toolbar configToolbar() {
        hideActionBar();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A layout without R.id.toolbar gives null here, and the activity gets no back arrow.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.arrow_back_24);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        return toolbar;
    }

    /**
     * The raw Class lets any activity type be started with a plain explicit intent and no extras.
     */
    protected void startNewActivity(Class activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    public String getScreenUrl() {
        Class clazz = getClass();
        if (clazz != null) {
            return clazz.getCanonicalName();
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        RunningClassManager.getInstance().addClassName(getScreenUrl());
    }

    @Override
    protected void onPause() {
        super.onPause();
        RunningClassManager.getInstance().removeClassName(getScreenUrl());
    }

    protected FragmentActivity getActivity(){
        return this;
    }

}
