package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;

import cn.obnotro.xingseapp.databinding.ItemDetailDescBinding;

import com.ali.fixHelper;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.generatedAPI.api.model.FlowerDescription;

/**
 * Binder that fills one description row with a FlowerDescription. this$0 gives access to the page.
 */
class ResultDetailPage$5 implements ModelBasedView.Binder {
    final ResultDetailPage this$0;

    static {
        fixHelper.fixfunc(new int[]{9140, 9141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailPage$5(ResultDetailPage page) {
        this.this$0 = page;
    }

    /**
     * The interface form receives the binding and item as general types. The overload below takes
     * ItemDetailDescBinding and the description directly.
     */
    @Override
    public native void bind(ViewDataBinding binding, Object item);

    public native void bind(ItemDetailDescBinding descBinding, FlowerDescription description);
}
