/*
 * Runs StaggeredGridLayoutManager's layout pass but catches an IndexOutOfBoundsException from it
 * and logs its message.
 */
package com.obnotro.npuitoolkit.viewgroup.internal;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;

/**
 * Staggered grid layout manager with the same wrapped layout pass as WrapLinearLayoutManager.
 */
public class WrapStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    /**
     * Unlike the other wrapped managers, this one takes no Context: only span count and
     * orientation.
     */
    public WrapStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapStaggeredGridLayoutManager", "onLayoutChildren: " + e.getMessage());
        }
    }
}
