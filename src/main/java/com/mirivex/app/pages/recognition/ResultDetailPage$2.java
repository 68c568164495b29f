package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.mirivex.app.util.handler.DefaultSubscriber;
import com.mirivex.generatedAPI.api.item.GetFlowerDetailMessage;

/**
 * Subscriber for the flower-detail request. It holds the page so a response can be handed over
 * through the page's accessors.
 */
class ResultDetailPage$2 extends DefaultSubscriber {
    final ResultDetailPage this$0;

    static {
        fixHelper.fixfunc(new int[]{8921, 8922, 8923});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailPage$2(ResultDetailPage page) {
        super();
        this.this$0 = page;
    }

    @Override
    public native void onError(Throwable e);

    /**
     * Typed overload; the Object form is the one overriding DefaultSubscriber.
     */
    public native void onNext(GetFlowerDetailMessage response);

    @Override
    public native void onNext(Object response);
}
