/*
 * Two-state icon with an empty view and a full view stacked in one frame, switched either
 * instantly or with a scale animation. Init inflates the two children, applies optional size and
 * background attributes, then builds two chained animator sets. Empty-to-full shrinks the empty
 * view and then pops the full view in with an overshoot, and full-to-empty does the reverse.
 * Listeners on each step swap visibility at its start, so only the animating view shows.
 */
package com.mirivex.app.googlepay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.obnotro.xingseapp.R;

/**
 * 收藏按钮
 */

public class HeartView extends FrameLayout {

    public View emptyView;
    public View fullView;
    /**
     * Built once in initAnimatorSet, which every constructor reaches, so play and stopAllAnim can
     * use them directly.
     */
    private AnimatorSet fullToEmptyAnim;
    private AnimatorSet emptyToFullAnim;

    public HeartView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public HeartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeartView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_heart_view, this, true);
        emptyView = findViewById(R.id.empty);
        fullView = findViewById(R.id.full);

        // Attributes are read by index from the HeartView styleable, with zero meaning absent, and
        // the finally block recycles the array even if reading throws.
        TypedArray styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.HeartView,
                0, 0);

        try {
            int width = (int) styledAttrs.getDimension(3, 0);
            int height = (int) styledAttrs.getDimension(2, 0);
            int mEmptyResId = styledAttrs.getResourceId(0, 0);
            int mFullResId = styledAttrs.getResourceId(1, 0);

            // A custom size is applied only when both dimensions are positive, and both children
            // share the same layout params.
            if (width > 0 && height > 0) {
                LayoutParams params = new LayoutParams(width, height);
                emptyView.setLayoutParams(params);
                fullView.setLayoutParams(params);
            }

            if (mEmptyResId != 0) {
                emptyView.setBackgroundResource(mEmptyResId);
            }
            if (mFullResId != 0) {
                fullView.setBackgroundResource(mFullResId);
            }
        } finally {
            styledAttrs.recycle();
        }

        initAnimatorSet();
    }

    private void initAnimatorSet() {
        // initialize animator set
        AnimatorSet hideEmptyAnim = new AnimatorSet();
        AnimatorSet hideFullAnim = new AnimatorSet();
        AnimatorSet showFullAnim = new AnimatorSet();
        AnimatorSet showEmptyAnim = new AnimatorSet();
        emptyToFullAnim = new AnimatorSet();
        fullToEmptyAnim = new AnimatorSet();

        // empty animator listener
        AnimatorListenerAdapter emptyAnimListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                emptyView.setVisibility(View.VISIBLE);
                fullView.setVisibility(View.INVISIBLE);
            }
        };

        // full animator listener
        AnimatorListenerAdapter fullAnimListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                emptyView.setVisibility(View.INVISIBLE);
                fullView.setVisibility(View.VISIBLE);
            }
        };

        // set empty relative animators
        hideEmptyAnim.play(ObjectAnimator.ofFloat(emptyView, SCALE_X, 1.0f, 0))
                .with(ObjectAnimator.ofFloat(emptyView, SCALE_Y, 1.0f, 0));
        // The empty view shrinks from full size to zero in 280 ms, and the matching show step
        // grows it back over the same time.
        hideEmptyAnim.setDuration(280);
        hideEmptyAnim.addListener(emptyAnimListener);

        showEmptyAnim.play(ObjectAnimator.ofFloat(emptyView, SCALE_X, 0, 1.0f))
                .with(ObjectAnimator.ofFloat(emptyView, SCALE_Y, 0, 1.0f));
        showEmptyAnim.setDuration(280);
        showEmptyAnim.addListener(emptyAnimListener);

        // set full relative animators
        showFullAnim.play(ObjectAnimator.ofFloat(fullView, SCALE_X, 0, 1.15f, 1.0f))
                .with(ObjectAnimator.ofFloat(fullView, SCALE_Y, 0, 1.15f, 1.0f));
        // The full view scales through 1.15 before settling, giving a short overshoot over 320 ms
        // in both directions.
        showFullAnim.setDuration(320);
        showFullAnim.addListener(fullAnimListener);

        hideFullAnim.play(ObjectAnimator.ofFloat(fullView, SCALE_X, 1.0f, 1.15f, 0))
                .with(ObjectAnimator.ofFloat(fullView, SCALE_Y, 1.0f, 1.15f, 0));
        hideFullAnim.setDuration(320);
        // Hiding the full view uses the full listener, so the full view stays visible while it
        // shrinks, and the following empty step then swaps visibility back.
        hideFullAnim.addListener(fullAnimListener);

        // Each chain runs its hide step to the end before its show step starts, so empty-to-full
        // takes 280 + 320 = 600 ms.
        emptyToFullAnim.play(hideEmptyAnim).before(showFullAnim);
        fullToEmptyAnim.play(hideFullAnim).before(showEmptyAnim);
    }

    private void initToOriginScale() {
        emptyView.setScaleX(1.0f);
        emptyView.setScaleY(1.0f);
        fullView.setScaleX(1.0f);
        fullView.setScaleY(1.0f);
    }

    private void stopAllAnim() {
        if (fullToEmptyAnim.isRunning()) {
            fullToEmptyAnim.cancel();
        }
        if (emptyToFullAnim.isRunning()) {
            emptyToFullAnim.cancel();
        }
    }

    public void setIsLike(boolean isLike) {
        // Cancelling first stops a running chain from changing visibility after this call; scales
        // are reset because a cancelled animation can leave a view partly shrunk.
        stopAllAnim();
        emptyView.setVisibility(isLike ? INVISIBLE : VISIBLE);
        fullView.setVisibility(isLike ? VISIBLE : INVISIBLE);
        initToOriginScale();
    }

    public void play(boolean isLike) {
        // The opposite chain is cancelled before starting, and a chain already running in the
        // requested direction is left to finish rather than restarted.
        if (isLike) {
            if (fullToEmptyAnim.isRunning()) {
                fullToEmptyAnim.cancel();
            }
            if (!emptyToFullAnim.isRunning()) {
                emptyToFullAnim.start();
            }
        } else {
            if (emptyToFullAnim.isRunning()) {
                emptyToFullAnim.cancel();
            }
            if (!fullToEmptyAnim.isRunning()) {
                fullToEmptyAnim.start();
            }
        }
    }
}
