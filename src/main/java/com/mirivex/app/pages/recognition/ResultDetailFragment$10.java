/*
 * Handles the closing of the share dialog that showShareView opens. It clears the showing flag so
 * that a later share can open. A successful share is recorded in the fragment's share status and,
 * when an exit event exists, on that event too. For a share asked for over the bus, the pager also
 * moves to the shared candidate.
 */
package com.mirivex.app.pages.recognition;

import a.does.not.Exists0;

import android.os.Build;

import cn.obnotro.xingseapp.databinding.FragmentResultDetailBinding;

import com.ali.fixHelper;
import com.mirivex.app.util.serverdata.event.ExitRecognizeResultAPIEvent;
import com.mirivex.app.util.serverdata.event.ShareResultAPIEvent;
import com.mirivex.app.pages.XSPopupDialog;

import java.util.Map;

class ResultDetailFragment$10 implements XSPopupDialog.PopupDismissListener {
    final ResultDetailFragment fragment;
    /**
     * True when the share came from the bus request, and false when it came from the share button.
     */
    final boolean fromRx;
    /**
     * Index of the shared candidate, which is reused as the pager position.
     */
    final int index;

    static {
        fixHelper.fixfunc(new int[]{8462, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResultDetailFragment$10(ResultDetailFragment resultDetailFragment, boolean fromRx, int index) {
        this.fragment = resultDetailFragment;
        this.fromRx = fromRx;
        this.index = index;
    }

    @Override
    public void onResult(int result, Map map) {
        // Cleared on every result, cancel included, because showShareView ignores every request
        // while this flag is set.
        ResultDetailFragment.access$1202(fragment, false);
        if (result == XSPopupDialog.ResultOk) {
            ResultDetailFragment.access$802(fragment, ShareResultAPIEvent.ShareStatus.Success);
            if (ExitRecognizeResultAPIEvent.getExitEvent() != null) {
                ExitRecognizeResultAPIEvent.getExitEvent().setIsShared("1");
            }
        }
        // A share asked for from the scan page leaves this page on the shared candidate.
        if (fromRx) {
            ((FragmentResultDetailBinding) ResultDetailFragment.access$600(fragment)).resultPage.setCurrentItem(index);
        }
    }
}
