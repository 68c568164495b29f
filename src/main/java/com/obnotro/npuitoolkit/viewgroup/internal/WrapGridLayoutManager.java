/*
 * Runs GridLayoutManager's layout pass but catches an IndexOutOfBoundsException from it, logging
 * its message instead of letting it propagate.
 */
package com.obnotro.npuitoolkit.viewgroup.internal;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * Grid layout manager with the same wrapped layout pass as WrapLinearLayoutManager.
 */
public class WrapGridLayoutManager extends GridLayoutManager {

    public WrapGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapGridLayoutManager", "onLayoutChildren: " + e.getMessage());
        }
    }
}
