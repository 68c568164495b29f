// Stand-in for lsjwzh's RecyclerViewPager (served by no reachable registry): a RecyclerView that
// settles on one page at a time (support PagerSnapHelper) and tells its listeners when the page
// changes, by a swipe or (after the call returns) by scrollToPosition.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewPager extends RecyclerView {
    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private int currentPosition;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            View snapView = snapHelper.findSnapView(getLayoutManager());
            if (snapView != null) {
                int position = getChildAdapterPosition(snapView);
                if (position != NO_POSITION) {
                    pageTo(position);
                }
            }
        }
    }

    /** The listeners hear of the new page after this call returns, once the list has moved. */
    @Override
    public void scrollToPosition(final int position) {
        super.scrollToPosition(position);
        post(new Runnable() {
            @Override
            public void run() {
                pageTo(position);
            }
        });
    }

    private void pageTo(int position) {
        int from = currentPosition;
        currentPosition = position;
        if (from != position) {
            for (OnPageChangedListener listener : new ArrayList<>(listeners)) {
                listener.OnPageChanged(from, position);
            }
        }
    }
}
