/*
 * Gives each quick-recognition candidate row a fresh LayoutTransition, so changes to its name and
 * thumbnail area animate. ItemDetailTopQuickRecognizeBinder subclasses this to add click handling.
 */
package com.mirivex.app.pages.detail;

import android.animation.LayoutTransition;

import cn.obnotro.xingseapp.databinding.ControlItemDetailQuickRecognizeItemBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;

public class ItemDetailQuickRecognizeItemBinder implements ModelBasedView.Binder<ControlItemDetailQuickRecognizeItemBinding, ItemDetailTopQuickRecognizeBinder.ResultItem> {

    @Override
    public void bind(final ControlItemDetailQuickRecognizeItemBinding binding, ItemDetailTopQuickRecognizeBinder.ResultItem resultItem) {
        LayoutTransition mTransition = new LayoutTransition();
        // A new transition is created on every bind, so a reused row never shares an animator with
        // another row.
        binding.layoutItemNameThumb.setLayoutTransition(mTransition);
    }
}
