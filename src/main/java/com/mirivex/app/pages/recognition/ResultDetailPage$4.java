/*
 * Binds each Scenic card that the page registers in its recommendation provider alongside the
 * Article cards. The generic bind casts the binding and the item to the scenic card types. The
 * typed bind attaches a new click listener carrying that Scenic to the card's root view.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;

import cn.obnotro.xingseapp.databinding.ControlItemRelativiceRecommentScenicCardBinding;

import com.ali.fixHelper;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.generatedAPI.api.model.Scenic;

/**
 * Binder that fills a scenic recommendation card with a Scenic. Its page field gives access to the page.
 */
class ResultDetailPage$4 implements ModelBasedView.Binder {
    final ResultDetailPage page;

    static {
        fixHelper.fixfunc(new int[]{8853, 8854});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailPage$4(ResultDetailPage page) {
        this.page = page;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bind((ControlItemRelativiceRecommentScenicCardBinding) binding, (Scenic) item);
    }

    public void bind(ControlItemRelativiceRecommentScenicCardBinding recommentScenicCardBinding, Scenic scenic) {
        // Each bind replaces the root view's earlier listener, so taps follow the most recently
        // bound Scenic.
        recommentScenicCardBinding.getRoot().setOnClickListener(new ResultDetailPage$4$1(this, scenic));
    }
}
