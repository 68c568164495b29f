package com.obnotro.npuitoolkit.viewgroup.internal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The linear layout manager of the slide layout mode (one row of cards).
 */
public class NPLinearLayoutManager extends LinearLayoutManager {

    public NPLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
