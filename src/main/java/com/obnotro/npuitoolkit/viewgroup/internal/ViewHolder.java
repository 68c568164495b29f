package com.obnotro.npuitoolkit.viewgroup.internal;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView view holder that keeps the data binding
 * of its item view.
 */
public class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public ViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B binding;
    /**
     * Not set by the constructor; the root view is in itemView.
     */
    public View view;

}
