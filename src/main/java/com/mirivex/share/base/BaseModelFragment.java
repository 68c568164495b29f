/*
 * Adds a data-binding ObservableBoolean running flag to the base fragment. It is true from
 * construction, and dismiss sets it to false.
 */
package com.mirivex.share.base;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

public abstract class BaseModelFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    private ObservableBoolean running = new ObservableBoolean(true);

    public ObservableBoolean getRunning() {
        return running;
    }

    /**
     * 将fragment标记为已结束，当然此方法并不能结束此fragment的生存周期
     */
    public void dismiss() {
       running.set(false);
    }
}
