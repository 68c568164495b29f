/*
 * Bindable data for a separator row in a comment list, holding whether the row introduces hot
 * comments and a count. Each setter notifies its generated binding id so that bound views refresh.
 */
package com.mirivex.app.pages.common.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import com.mirivex.generatedAPI.BR;

public class CommonCommentSeperator extends BaseObservable{

    private boolean hotComment;
    /**
     * A plain int with no range check; any value a caller sets is shown as is.
     */
    private int count;

    public CommonCommentSeperator(boolean hotComment, int count) {
        this.hotComment = hotComment;
        this.count = count;
    }

    @Bindable
    public boolean isHotComment() {
        return hotComment;
    }

    public void setHotComment(boolean hotComment) {
        this.hotComment = hotComment;
        // generated binding id of hotComment
        notifyPropertyChanged(BR.hotComment);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        // generated binding id of count
        notifyPropertyChanged(BR.count);
    }
}
