/*
 * Takes the upload reply posted on the bus and hands it to the result fragment. A reply with at
 * least one candidate name sets the face flag, the item and the candidate list, and then rebuilds
 * the pager. onCompleted and onError do nothing.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.mirivex.generatedAPI.api.item.UploadFlowerToSaveMessage;

import rx.Subscriber;

class ResultDetailFragment$1 extends Subscriber<Object> {
    final ResultDetailFragment fragment;

    static {
        // The packer's registration call; the callbacks below have their Java bodies.
        fixHelper.fixfunc(new int[]{12239, 12240, 12241});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$1(ResultDetailFragment resultDetailFragment) {
        super();
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(Object obj) {
        if (!(obj instanceof UploadFlowerToSaveMessage)) {
            return;
        }
        UploadFlowerToSaveMessage message = (UploadFlowerToSaveMessage) obj;
        // A reply with no candidates leaves the current pages as they are, so the pager is never
        // rebuilt empty.
        if (message.getFlowerNameInfos() == null || message.getFlowerNameInfos().isEmpty()) {
            return;
        }
        ResultDetailFragment.access$002(fragment, message.isHasFace());
        ResultDetailFragment.access$102(fragment, message.getItem());
        ResultDetailFragment.access$202(fragment, message.getFlowerNameInfos());
        // Runs only after the three fields are set, because the page build reads the candidate
        // list and the item id.
        ResultDetailFragment.access$300(fragment);
    }
}
