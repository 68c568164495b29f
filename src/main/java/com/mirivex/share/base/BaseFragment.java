package com.mirivex.share.base;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.mirivex.share.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId() into binding, and setBindings
 * runs once the host activity is created. Subscriptions added with addSubscription end with the
 * view. Pages for which enableStatistics() is true are counted.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B binding;

    private CompositeSubscription subscriptions;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutId();

    protected abstract void setBindings();

    /**
     * Pages that are counted return true.
     */
    protected boolean enableStatistics() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBindings();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (enableStatistics()) {
            MobclickAgent.onPageStart(getClass().toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (enableStatistics()) {
            MobclickAgent.onPageEnd(getClass().toString());
        }
    }

    @Override
    public void onDestroyView() {
        hideProgress();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        super.onDestroyView();
    }

    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    /**
     * Resources that stay reachable when the fragment is detached.
     */
    public Resources getSafeResources() {
        return BaseApplication.getInstance().getResources();
    }

    /**
     * Without arguments the text is taken as it is, not as a format.
     */
    public String getSafeString(@StringRes int resId, Object... formatArgs) {
        if (formatArgs.length == 0) {
            return getSafeResources().getString(resId);
        }
        return getSafeResources().getString(resId, formatArgs);
    }

    /**
     * Pops this fragment when the host has fragments stacked above its root, otherwise finishes
     * the host.
     */
    public void finishFragment() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    public void showProgress() {
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void makeToast(@StringRes int message) {
        makeToast(getSafeString(message));
    }

    public void makeToast(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty title shows the message alone.
     */
    public void makeToast(String title, String message) {
        makeToast(TextUtils.isEmpty(title) ? message : title + "\n" + message);
    }
}
