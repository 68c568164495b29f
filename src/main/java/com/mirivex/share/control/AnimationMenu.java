package com.mirivex.share.control;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mirivex.share.utils.CommonUtils;

/**
 * This class handles all logic/animations of the menu.
 */
public class AnimationMenu {
    /**
     * Parameters of an AnimationMenu. Duration 0 or below and a null interpolator fall back to
     * defaults in the AnimationMenu constructor.
     */
    public static class AnimationBuilder {
        private final View menuView;
        private final View openingView;
        private final View closingView;

        private View actionBarView;

        private AnimationListener animationListener;
        private long duration;
        private long startDelay;
        private TimeInterpolator interpolator;
        private boolean isClosedOnStart;

        /**
         * Argument order is the menu view, then the closing view, then the opening view.
         */
        public AnimationBuilder(View menuView, View closingView, View openingView) {
            this.menuView = menuView;
            this.openingView = openingView;
            this.closingView = closingView;
        }

        public AnimationBuilder setActionBarViewForAnimation(View actionBarView) {
            this.actionBarView = actionBarView;
            return this;
        }

        public AnimationBuilder setAnimationListener(AnimationListener listener) {
            this.animationListener = listener;
            return this;
        }

        public AnimationBuilder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder setStartDelay(long delay) {
            this.startDelay = delay;
            return this;
        }

        public AnimationBuilder setInterpolator(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public AnimationBuilder setClosedOnStart(boolean isClosedOnStart) {
            this.isClosedOnStart = isClosedOnStart;
            return this;
        }

        public AnimationMenu build() {
            return new AnimationMenu(this);
        }
    }

    /**
     * Called from the end of the opening and closing fade animations, after isOpening or isClosing
     * has been cleared.
     */
    public static interface AnimationListener{

        void onMenuOpend();

        void onMenuClosed();
    }

    /**
     * isOpening and isClosing are set only by the fade animators' listeners. isOpen changes as
     * soon as open() or close() is called.
     */
    private boolean isOpening;
    private boolean isClosing;
    private boolean isOpen;

    private static final int DEFAULT_DURATION = 625;
    private static final int MEDIUM_ANIM_TIME = 300;

    private final ObjectAnimator mOpeningViewRotate;
    private final ObjectAnimator mClosingViewRotate;
    private final ObjectAnimator mOpeningAnimation;
    private final ObjectAnimator mClosingAnimation;

    private final View mOpeningView;
    private final View mClosingView;

    private final View mActionBarView;
    private final View mAnimationView;

    private final AnimationListener mListener;

    private final TimeInterpolator mInterpolator;
    private final long mDuration;
    private final long mDelay;

    private AnimationMenu(AnimationBuilder builder) {
        mActionBarView = builder.actionBarView;
        mListener = builder.animationListener;
        mAnimationView = builder.menuView;
        // Builder values of 0 or below fall back to 625 ms.
        mDuration = builder.duration > 0 ? builder.duration : DEFAULT_DURATION;
        mDelay = builder.startDelay;
        mInterpolator = (builder.interpolator == null) ? new AnimationInterpolator() : builder.interpolator;

        // Both setup methods read mActionBarView and mAnimationView, so those fields must be
        // assigned above this line.
        setUpOpeningView(builder.openingView);
        setUpClosingView(builder.closingView);

        mOpeningView = builder.openingView;
        mClosingView = builder.closingView;

        // The rotation builders read mOpeningView and mClosingView, so they must run after those
        // fields are set.
        mOpeningViewRotate = buildOpeningViewRotate();
        mClosingViewRotate = buildClosingViewRotate();

        // These use mInterpolator, mDuration and mDelay, which are assigned above.
        mOpeningAnimation = buildOpeningAnimation();
        mClosingAnimation = buildClosingAnimation();

        if (builder.isClosedOnStart) {
            // INVISIBLE still takes part in layout, so the layout listener gets real sizes for the
            // pivot.
            mAnimationView.setVisibility(View.INVISIBLE);
        }

        isOpen = false;
    }

    public boolean isOpen(){
        return isOpen;
    }

    public void open() {
        if (!isOpening) {
            isOpen = true;
            disableEnableView(false);
            // Resets the closing view so its rotation runs from 0 to 90 without a jump.
            mClosingView.setRotation(0);
            mOpeningAnimation.start();
            mOpeningViewRotate.start();
        }
    }

    /**
     * False disables the action bar's parent subtree while the menu is open. close() passes true
     * to re-enable it.
     */
    private void disableEnableView(boolean isEnable){
        // the action bar view is optional in the builder
        if (mActionBarView == null) {
            return;
        }
        CommonUtils.disableEnableView(isEnable,(View)mActionBarView.getParent());
    }

    public void close() {
        if(!isClosing){
            isOpen = false;
            disableEnableView(true);
            // Puts the opening view at 90 degrees so its rotation back to 0 starts from there.
            mOpeningView.setRotation(90);
            mOpeningAnimation.cancel();
            mClosingAnimation.start();
            mClosingViewRotate.start();
        }
    }

    private void setUpOpeningView(final View openingView) {
        if (mActionBarView != null) {
            // The pivot needs laid-out positions. The listener removes itself, so the pivot is
            // computed only once, on the first layout.
            mActionBarView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The removal method was renamed in API 16. The older name is used below that
                    // level.
                    if (Build.VERSION.SDK_INT >= 16) {
                        // noinspection deprecation
                        mActionBarView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        // noinspection deprecation
                        mActionBarView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    // The pivot is the centre of the opening view, computed from its left and top
                    // within its parent.
                    mActionBarView.setPivotX(calculatePivotX(openingView));
                    mActionBarView.setPivotY(calculatePivotY(openingView));
                }
            });
        }
    }

    private void setUpClosingView(final View closingView) {
        mAnimationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= 16) {
                    // noinspection deprecation
                    mAnimationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    // noinspection deprecation
                    mAnimationView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                // Example: left 0 and width 200 give pivotX 100. Integer halving drops the odd
                // pixel.
                mAnimationView.setPivotX(calculatePivotX(mAnimationView));
                mAnimationView.setPivotY(calculatePivotY(mAnimationView));
            }
        });
    }

    private ObjectAnimator buildOpeningViewRotate() {
        // Opening rotates the closing view, and closing rotates the opening view.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mClosingView, "rotation", 0f, 90f);
        // Both rotations ignore the builder delay. They start 250 ms after start() and run for 300
        // ms.
        objectAnimator.setStartDelay(250);
        objectAnimator.setDuration(MEDIUM_ANIM_TIME);

        return objectAnimator;
    }

    private ObjectAnimator buildClosingViewRotate() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mOpeningView, "rotation", 90f, 0f);
        objectAnimator.setStartDelay(250);
        objectAnimator.setDuration(MEDIUM_ANIM_TIME);

        return objectAnimator;
    }

    private ObjectAnimator buildOpeningAnimation() {
        // Scale stays at 1, so only alpha visibly changes.
        final ObjectAnimator objectAnimator = initAnimator(ObjectAnimator.ofPropertyValuesHolder(mAnimationView, PropertyValuesHolder
                .ofFloat("scaleX", 1f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1f), PropertyValuesHolder.ofFloat("alpha", 0f, 1f)));

        objectAnimator.setInterpolator(mInterpolator);
        objectAnimator.setDuration(mDuration);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visible again at start because the closing animation ends with GONE and the
                // builder may start the menu INVISIBLE.
                mAnimationView.setVisibility(View.VISIBLE);
                isOpening = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isOpening = false;

                if (mListener != null && isOpen) {
                    mListener.onMenuOpend();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        return objectAnimator;
    }

    private ObjectAnimator buildClosingAnimation() {
        final ObjectAnimator objectAnimator = initAnimator(ObjectAnimator.ofPropertyValuesHolder(mAnimationView, PropertyValuesHolder
                .ofFloat(View
                        .ALPHA, 1f,
                0f)));
        // Only the opening animation gets the configured interpolator. At the default 625 ms this
        // fade lasts 291 ms.
        objectAnimator.setDuration((long) (mDuration * 0.46667f)); // will set to 280ms @ 600ms
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isClosing = true;
                mAnimationView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isClosing = false;
                // GONE removes the menu from layout until the next opening animation starts.
                mAnimationView.setVisibility(View.GONE);

                if (mListener != null) {
                    mListener.onMenuClosed();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        return objectAnimator;
    }

    private ObjectAnimator initAnimator(ObjectAnimator object) {
        // Both fade animators share the builder's start delay.
        object.setStartDelay(mDelay);
        return object;
    }

    private float calculatePivotY(View openingView) {
        return openingView.getTop() + (openingView.getHeight() / 2);
    }

    private float calculatePivotX(View openingView) {
        return openingView.getLeft() + (openingView.getWidth() / 2);
    }
}
