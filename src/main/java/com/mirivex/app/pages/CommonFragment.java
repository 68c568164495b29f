package com.mirivex.app.pages;

import android.databinding.ViewDataBinding;

import com.mirivex.app.context.BaseActionFragment;
import com.mirivex.app.context.RunningClassManager;
import com.mirivex.app.util.LogUtils;

public abstract class CommonFragment<B extends ViewDataBinding> extends BaseActionFragment<B> {

    public String getScreenUrl() {
        Class clazz = getClass();
        if (clazz != null) {
            return clazz.getCanonicalName();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        RunningClassManager.getInstance().addClassName(getScreenUrl());
    }

    @Override
    public void onPause() {
        super.onPause();
        RunningClassManager.getInstance().removeClassName(getScreenUrl());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d("shot==","hidden"+hidden);
        if(!hidden) {
            RunningClassManager.getInstance().addClassName(getScreenUrl());
        }else{
            RunningClassManager.getInstance().removeClassName(getScreenUrl());
        }

    }
}
