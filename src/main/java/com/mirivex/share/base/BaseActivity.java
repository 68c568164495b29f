package com.mirivex.share.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the app's activities. onCreate runs doCreateView, where subclasses bind their views
 * (most set getLayoutResId() as content through data binding); when doCreateView sets no content,
 * getLayoutResId() is set afterwards. Subscriptions added with addSubscription end with the
 * activity. Page statistics are counted unless disableStatistics() says otherwise.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private CompositeSubscription subscriptions;
    private ProgressDialog progressDialog;

    protected abstract int getLayoutResId();

    protected abstract void doCreateView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doCreateView(savedInstanceState);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content.getChildCount() == 0 && !isFinishing()) {
            setContentView(getLayoutResId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!disableStatistics()) {
            MobclickAgent.onPageStart(getClass().toString());
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!disableStatistics()) {
            MobclickAgent.onPageEnd(getClass().toString());
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Pages that count themselves (or must not be counted) return true.
     */
    protected boolean disableStatistics() {
        return false;
    }

    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    public void showProgress() {
        showProgress(null);
    }

    public void showProgress(@StringRes int message) {
        showProgress(getString(message));
    }

    private void showProgress(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void makeToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty title shows the message alone.
     */
    public void makeToast(String title, String message) {
        makeToast(TextUtils.isEmpty(title) ? message : title + "\n" + message);
    }

    /**
     * An error reported by a request made for this page is shown to the user.
     */
    public void reportError(String error) {
        if (!TextUtils.isEmpty(error)) {
            makeToast(error);
        }
    }
}
