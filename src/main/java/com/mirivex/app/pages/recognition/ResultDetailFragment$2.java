/*
 * Moves the result pager to the candidate chosen on the scan page, and keeps the fragment's
 * selected index in step with the pager.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import cn.obnotro.xingseapp.databinding.FragmentResultDetailBinding;

import com.ali.fixHelper;

import rx.Subscriber;

class ResultDetailFragment$2 extends Subscriber {
    final ResultDetailFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12185, 12186, 12187, 12188});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$2(ResultDetailFragment resultDetailFragment) {
        super();
        this.fragment = resultDetailFragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
    }

    public void onNext(AutoScanFragment.ResultSelect resultSelect) {
        // The candidate chosen on the scan page is shown here.
        if (resultSelect.index >= 0 && resultSelect.index < ResultDetailFragment.access$500(fragment)) {
            // The bounds check drops indexes that don't fit the current pages. For example, with 3
            // pages an index of 3 or -1 is ignored. mSelect is stored before the pager moves.
            ResultDetailFragment.access$402(fragment, resultSelect.index);
            ((FragmentResultDetailBinding) ResultDetailFragment.access$600(fragment)).resultPage.setCurrentItem(resultSelect.index);
        }
    }

    @Override
    public void onNext(Object obj) {
        // Passes the untyped Subscriber callback on to the typed overload above.
        onNext((AutoScanFragment.ResultSelect) obj);
    }
}
