/*
 * Wraps a subclass's data-bound layout in a state container that can switch between content,
 * progress and error views. onCreateView inflates the subclass layout into the inherited binding
 * field. When enableState() returns true, it nests that layout's root inside the state layout;
 * otherwise it returns the root directly, mActionBinding stays null and the show methods do
 * nothing. loadAll sets whether state switches are shown, shows progress and makes a click on the
 * error view call loadAll(true) again. Subclasses then call showContent or showError when their
 * load ends.
 */
package com.mirivex.app.context;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.FragmentBaseActionBinding;

import com.mirivex.share.base.BaseFragment;

public abstract class BaseActionFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    private FragmentBaseActionBinding mActionBinding;
    /**
     * Gates the three show methods: loadAll(false) lets a reload run without switching the visible
     * state, and the error-view retry always sets it back to true.
     */
    private boolean mShowAction = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated unattached because, with state enabled, the root is added to the state layout
        // below instead of to container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);

        if (enableState()) {
            mActionBinding = (FragmentBaseActionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_base_action, container, false);
            mActionBinding.stateLayout.addView(binding.getRoot());
            return mActionBinding.getRoot();
        }else {
            return binding.getRoot();
        }
    }


    protected void showContent() {
        if (mActionBinding != null && mShowAction) {
            mActionBinding.stateLayout.showContentView();
        }
    }

    protected void showLoading() {
        if (mActionBinding != null && mShowAction) {
            mActionBinding.stateLayout.showProgressView();
        }
    }

    protected void showError() {
        if (mActionBinding != null && mShowAction) {
            mActionBinding.stateLayout.showErrorView();
        }
    }

    /**
     * Not gated by mShowAction, so the retry listener is set even for a silent reload.
     */
    protected void setErrorAction() {
        if (mActionBinding != null) {
            mActionBinding.stateLayout.setErrorAction(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadAll(true);
                }
            });
        }
    }

    protected void loadAll(boolean showAction) {
        // With state disabled this returns before mShowAction changes, so no progress is shown and
        // no retry listener is set.
        if (!enableState()) {
            return;
        }
        mShowAction = showAction;
        showLoading();
        setErrorAction();
    }

    protected abstract boolean enableState();

}
