/*
 * Receives the result of the flower-detail request that loadAll observes on the main thread. A
 * response goes to the page's onItemDetailLoaded. An error stops the loading animation, hides the
 * progress panel and shows the error panel, where the try-again listener can reload.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import cn.obnotro.xingseapp.databinding.PageResultDetailBinding;

import com.ali.fixHelper;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;

class ResultDetailPage$2 extends DefaultSubscriber {
    final ResultDetailPage page;

    static {
        fixHelper.fixfunc(new int[]{8921, 8922, 8923});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailPage$2(ResultDetailPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (ResultDetailPage.access$300(page) != null) {
            ResultDetailPage.access$300(page).stop();
        }
        ((PageResultDetailBinding) ResultDetailPage.access$100(page)).llProgress.setVisibility(View.GONE);
        ((PageResultDetailBinding) ResultDetailPage.access$200(page)).llError.setVisibility(View.VISIBLE);
    }

    public void onNext(GetFlowerDetailMessage response) {
        ResultDetailPage.access$000(page, response);
    }

    @Override
    public void onNext(Object response) {
        // The untyped callback casts each emitted item to GetFlowerDetailMessage and hands it to
        // the typed overload above.
        onNext((GetFlowerDetailMessage) response);
    }
}
