package com.obnotro.npuitoolkit.viewgroup.internal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * Linear layout manager whose layout pass is wrapped: BindingRecyclerView posts its list
 * notifications to the main looper, so a layout can run after the list changed and before the
 * adapter was told. The inconsistency RecyclerView reports then is logged and the pass dropped;
 * the posted notification lays the list out again.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager {

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapLinearLayoutManager", "onLayoutChildren: " + e.getMessage());
        }
    }
}
