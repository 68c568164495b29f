package com.obnotro.npruntime.ui;

import android.content.Context;
import android.view.View;

import rx.subscriptions.CompositeSubscription;

/**
 * Holds the views of one item. bindViewModel subscribes the views to a view model and keeps the
 * subscriptions in subscriptions; unbindViewModel drops them, and the holder can be bound again.
 */
public class BaseViewHolder {
    protected Context context;
    protected View rootView;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    public BaseViewHolder(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    public View getRootView() {
        return rootView;
    }

    public void bindViewModel(Object viewModel) {
    }

    public void unbindViewModel() {
        subscriptions.clear();
    }
}
