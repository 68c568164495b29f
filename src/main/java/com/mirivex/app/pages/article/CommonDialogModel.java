/*
 * Result codes the article dialogs put in their result field, plus an observable "don't show
 * again" flag. The setter notifies BR.noMoreShown so bound views refresh.
 */
package com.mirivex.app.pages.article;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.mirivex.generatedAPI.BR;

public class CommonDialogModel extends BaseObservable {

    public static final int Result_Exit = 1;
    public static final int Result_Share = 3;
    public static final int Result_Send = 4;

    boolean noMoreShown = false;

    public CommonDialogModel() {
    }

    @Bindable
    public boolean isNoMoreShown() {
        return noMoreShown;
    }

    public void setNoMoreShown(boolean noMoreShown) {
        // Notifies listeners even when the value is unchanged.
        this.noMoreShown = noMoreShown;
        notifyPropertyChanged(BR.noMoreShown);
    }
}
