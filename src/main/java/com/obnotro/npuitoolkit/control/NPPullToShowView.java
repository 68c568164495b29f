/*
 * Keeps a header view under a content view. Once enablePull(true) is called, a vertical drag moves
 * the content's top margin between 0 and the header's height. onInterceptTouchEvent records where
 * a gesture starts and, when a move clears the touch slop in an allowed direction, sets
 * mTouchStatus and takes over the gesture. onTouchEvent then follows each move, and on release
 * expand opens the content fully or collapse closes it. Every position change goes through
 * setContentViewTop, which stores the margin in mLastHeaderHeight and reports it to the listener.
 */
package com.obnotro.npuitoolkit.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.obnotro.npuitoolkit.R;

public class NPPullToShowView extends RelativeLayout {


    private PullToShowListener pullToShowListener;

    private View headerView;
    private View contentView;

    /**
     * DEFAULT means no drag; PULL_DOWN and PUSH_UP are set only in onInterceptTouchEvent once a
     * drag is accepted, and both go back to DEFAULT on up or cancel.
     */
    private static final int TOUCH_STATUS_DEFAULT = 0;
    private static final int TOUCH_STATUS_PULL_DOWN = 1;
    private static final int TOUCH_STATUS_PUSH_UP = 2;
    /**
     * The initial values hold the ACTION_DOWN point that drag distance is measured from; the last
     * values are updated as the gesture is accepted and moves.
     */
    private float mLastMotionX;
    private float mInitialMotionX;
    private float mLastMotionY;
    private float mInitialMotionY;

    private int mTouchStatus = TOUCH_STATUS_DEFAULT;
    private int mTouchSlop;
    private boolean enablePull;
    /**
     * Last top margin given to the content, from 0 (closed) to the header height (open); expand
     * and collapse animate from it.
     */
    private int mLastHeaderHeight;

    public void enablePull(boolean enable) {
        enablePull = enable;
    }

    public interface PullToShowListener {

        /**
         * shownHeight is the content's new top margin, clamped to 0 through headerViewHeight
         * during drags.
         */
        public void onPull(int shownHeight, int headerViewHeight);
    }

    public NPPullToShowView(Context context) {
        super(context);
    }

    public NPPullToShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NPPullToShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPullToShowListener(PullToShowListener l) {
        this.pullToShowListener = l;
    }

    private void init(Context context, AttributeSet attrs) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        enablePull = false;

        if (null != attrs) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.NPPullToShowView, 0, 0);
            try {
                LayoutInflater inflate = LayoutInflater.from(getContext());
                int headerViewId = ta.getResourceId(R.styleable.NPPullToShowView_headerView, 0);
                if (headerViewId != 0) {
                    // Inflated unattached, with layout params for this view from the layout's
                    // root. onFinishInflate replaces these with children whenever the layout has
                    // any, and otherwise adds them.
                    headerView = inflate.inflate(headerViewId, this, false);
                }
                int contentViewId = ta.getResourceId(R.styleable.NPPullToShowView_contentView, 0);
                if (contentViewId != 0) {
                    contentView = inflate.inflate(contentViewId, this, false);
                }
            } finally {
                ta.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in XML take precedence: the first becomes the header and the second
        // the content, replacing any views inflated from attributes.
        if (getChildCount() > 0) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
        } else {
            // The content is added last, so it lies over the header until pulled down.
            if (headerView != null) {
                addView(headerView);
            }
            if (contentView != null) {
                addView(contentView);
            }
        }
    }

    /**
     * Pulling may take over only when enabled and the content is either closed and unscrolled or
     * fully open.
     */
    private boolean isDisAllowChildScroll() {
        Log.d("NP_D", " isDisAllowChildScroll: scrollY=" + contentView.getScrollY() +
                "  Top=" + contentView.getTop() + "   headerView=" + headerView.getHeight());
        return enablePull && (canPull() || canPush());
    }

    private boolean canPull() {
        return contentView != null && contentView.getScrollY() == 0 && contentView.getTop() == 0;
    }

    private boolean canPush() {
        return contentView != null && contentView.getTop() == headerView.getHeight();
    }

    private boolean isBeingDragged() {
        return mTouchStatus != TOUCH_STATUS_DEFAULT;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        Log.d("NP_D", "onInterceptTouchEvent ** Action=" + action + "  isDisAllowChildScroll="
                + isDisAllowChildScroll() + "  isBeingDragged=" + isBeingDragged() + "  scrollY=" + event.getY());
        // Up or cancel ends any drag state and lets the event go to the child.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mTouchStatus = TOUCH_STATUS_DEFAULT;
            return false;
        } else {
            if (action != MotionEvent.ACTION_DOWN && isBeingDragged()) {
                return true;
            }

            if (action != MotionEvent.ACTION_DOWN && action == MotionEvent.ACTION_MOVE
                    && isDisAllowChildScroll()) {
                final float y = event.getY();
                final float x = event.getX();

                final float diff = y - mLastMotionY;
                final float oppositeDiff = x - mLastMotionX;
                final float absDiff = Math.abs(diff);
                Log.d("NP_D", " ACTION_MOVE: diff=" + diff + " oppositeDiff=" + oppositeDiff + " absDiff=" + absDiff);
                // The move must exceed the slop and be more vertical than horizontal: with a slop
                // of 16, dy 20 and dx 5 passes, but dy 20 and dx 25 does not. diff is measured
                // from mLastMotionY, set on ACTION_DOWN.
                if (absDiff > mTouchSlop && absDiff > Math.abs(oppositeDiff)) {
                    // A downward drag starts only when closed, an upward one only when open.
                    // mInitialMotionY stays at the down point, so the slop distance already
                    // travelled counts toward the drag.
                    if ((diff >= 1F && canPull()) || (diff < -1F && canPush())) {
                        mLastMotionY = y;
                        mLastMotionX = x;
                        mTouchStatus = diff > 0F ? TOUCH_STATUS_PULL_DOWN
                                : TOUCH_STATUS_PUSH_UP;
                    } else if (canPush() && (diff >= 1F)) {
                        return true;
                    }
                }
            } else if (action == MotionEvent.ACTION_DOWN
                    && isDisAllowChildScroll()) {
                mInitialMotionY = event.getY();
                mLastMotionY = mInitialMotionY;
                mInitialMotionX = event.getX();
                mLastMotionX = mInitialMotionX;
                mTouchStatus = TOUCH_STATUS_DEFAULT;

            }


            // Returning true once a drag is set hands the rest of the gesture to onTouchEvent.
            return isBeingDragged();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        Log.d("NP_D", "onTouchEvent ** Action=" + event.getAction() + "  Top="
                + contentView.getTop() + "  isBeingDragged=" + isBeingDragged() + "  scrollY=" + event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (isDisAllowChildScroll()) {
                    mInitialMotionY = event.getY();
                    mLastMotionY = mInitialMotionY;
                    mInitialMotionX = event.getX();
                    mLastMotionX = mInitialMotionX;

                    // Claiming the down lets this view receive the following moves when no child
                    // took the touch.
                    return true;
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (isBeingDragged()) {
                    mLastMotionY = event.getY();
                    mLastMotionX = event.getX();
                    onDragEvent();

                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isBeingDragged()) {
                    // The outcome depends only on direction, not distance: any accepted pull opens
                    // fully and any push closes fully.
                    if (mTouchStatus == TOUCH_STATUS_PULL_DOWN) {
                        expand();
                    } else if (mTouchStatus == TOUCH_STATUS_PUSH_UP) {
                        collapse();
                    }
                    mTouchStatus = TOUCH_STATUS_DEFAULT;
                    return true;
                }
                break;
            }
        }

        return false;
    }

    public void expand() {

        // Animates the content top from mLastHeaderHeight to the header height: with header 200
        // and start 50, halfway gives 150*0.5+50=125, and the last frame snaps to exactly 200.
        final int targetHeight = headerView.getHeight();
        int startHeight = mLastHeaderHeight;
        Log.d("NP_D", "  targetHeight = " + targetHeight + "   startHeight = " + startHeight);
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int newTop = (interpolatedTime == 1)
                        ? targetHeight
                        : (int) ((targetHeight - startHeight) * interpolatedTime) + startHeight;
                setContentViewTop(newTop);
            }


            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration in milliseconds equals the pixels left to travel, so 150 px runs 150 ms.
        anim.setDuration(targetHeight - startHeight);
        anim.setInterpolator(new AccelerateInterpolator());
        contentView.startAnimation(anim);
    }


    public void collapse() {
        // Animates the top margin from its last value down to 0 over that many milliseconds; from
        // 200, at a quarter of the time the top is 200*0.75=150.
        final int startHeight = mLastHeaderHeight;
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                int newTop = (interpolatedTime == 1)
                        ? 0
                        : (int) ((startHeight - 0) * (1 - interpolatedTime));
                setContentViewTop(newTop);
            }


            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        anim.setDuration(startHeight);
        anim.setInterpolator(new AccelerateInterpolator());
        contentView.startAnimation(anim);
    }

    private void setContentViewTop(int shownHeight) {
        // A fresh LayoutParams replaces the content's own, so only match-parent size and this top
        // margin remain.
        LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        l.setMargins(0, shownHeight, 0, 0);
        Log.d("NP_D", "Header view shown height =" + shownHeight);
        mLastHeaderHeight = shownHeight;
        contentView.setLayoutParams(l);
        contentView.requestLayout();
        if (null != pullToShowListener)
            pullToShowListener.onPull(shownHeight, headerView.getHeight());
    }

    /**
     * Turns drag distance into a top margin clamped to 0 through the header height. Pushing up,
     * diff is negative and counts from open: header 200 and diff -60 give 140. Pulling down, 250
     * is clamped to 200.
     */
    private void onDragContentView(int diff) {
        Log.d("NP_D", "PullZooming : mTouchStatus=" + mTouchStatus + "  ContentViewTop=" + contentView.getTop() + "  scrollY=" + diff);
        if (mTouchStatus == TOUCH_STATUS_DEFAULT) {
            return;
        }

        if (mTouchStatus == TOUCH_STATUS_PUSH_UP) {
            diff = headerView.getHeight() + diff;
        }
        if (diff > headerView.getHeight()) {
            diff = headerView.getHeight();
        } else if (diff < 0) {
            diff = 0;
        }
        setContentViewTop(diff);
    }

    private void onDragEvent() {
        // Distance is from the down point, rounded to whole pixels.
        onDragContentView(Math.round(mLastMotionY - mInitialMotionY));
    }
}
