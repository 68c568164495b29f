/*
 * Keeps the last child added from outside as the content view. The progress and error views are
 * added lazily and start GONE, and they never take that role. switchTo goes through all three
 * views: the target is made visible and animated in only if it was hidden, and every other visible
 * view is animated out and set GONE. Views not yet made are skipped, so showContentView before any
 * child is added hides the others and shows nothing.
 */
package com.mirivex.app.view.stateLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

/**
 * Shows one of three states of a page: its content (the child added to this layout), a progress
 * spinner or an error message that retries on a tap. The progress and error views are made when
 * first shown; switching fades the old view out and the new one in.
 */
public class StateLayout extends FrameLayout {
    /**
     * The latest child added other than the two state views; adding another child replaces it.
     */
    private View contentView;
    private View progressView;
    private View errorView;
    private View.OnClickListener errorAction;
    private ViewAnimProvider viewAnimProvider = new FadeViewAnimProvider();

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The state view fields are set before their addView call, so this check keeps them from
        // becoming the content.
        if (child != progressView && child != errorView) {
            contentView = child;
        }
    }

    public void showContentView() {
        switchTo(contentView);
    }

    public void showProgressView() {
        if (progressView == null) {
            progressView = new ProgressBar(getContext());
            // Starts GONE so that switchTo treats it as hidden and runs the show animation.
            progressView.setVisibility(View.GONE);
            addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        switchTo(progressView);
    }

    public void showErrorView() {
        if (errorView == null) {
            TextView error = new TextView(getContext());
            error.setText(R.string.error_connect_fail);
            error.setGravity(Gravity.CENTER);
            error.setVisibility(View.GONE);
            // Takes the action set so far, which may be null; setErrorAction updates it later.
            error.setOnClickListener(errorAction);
            errorView = error;
            addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        switchTo(errorView);
    }

    /**
     * Runs on a tap on the error view.
     */
    public void setErrorAction(View.OnClickListener errorAction) {
        this.errorAction = errorAction;
        // An error view that already exists kept the old listener when it was built, so it must
        // get the new one directly.
        if (errorView != null) {
            errorView.setOnClickListener(errorAction);
        }
    }

    private void switchTo(View target) {
        View[] views = {contentView, progressView, errorView};
        for (View view : views) {
            if (view == null) {
                continue;
            }
            if (view == target) {
                // A target that is already visible is left alone, so repeated calls don't replay
                // the animation.
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    view.startAnimation(viewAnimProvider.showAnimation());
                }
            } else if (view.getVisibility() == View.VISIBLE) {
                view.startAnimation(viewAnimProvider.hideAnimation());
                view.setVisibility(View.GONE);
            }
        }
    }
}
