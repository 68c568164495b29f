/*
 * Binds each recommended Article card that the page's onItemDetailLoaded registers. The generic
 * bind casts the binding and the item to their concrete types. The typed bind then gives the
 * card's root view a new click listener that holds that Article.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.databinding.ViewDataBinding;
import android.os.Build;

import cn.obnotro.xingseapp.databinding.ControlItemRelatviceRecommandCardBinding;

import com.ali.fixHelper;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.generatedAPI.api.model.Article;

/**
 * Binder that fills a recommendation card with an Article. Its page field gives access to the page.
 */
class ResultDetailPage$3 implements ModelBasedView.Binder {
    final ResultDetailPage page;

    static {
        fixHelper.fixfunc(new int[]{8874, 8875});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailPage$3(ResultDetailPage page) {
        this.page = page;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item) {
        bind((ControlItemRelatviceRecommandCardBinding) binding, (Article) item);
    }

    public void bind(ControlItemRelatviceRecommandCardBinding recommandCardBinding, Article article) {
        // Setting a new listener on every bind replaces any earlier one, so the card opens the
        // Article it was last bound to.
        recommandCardBinding.getRoot().setOnClickListener(new ResultDetailPage$3$1(this, article));
    }
}
