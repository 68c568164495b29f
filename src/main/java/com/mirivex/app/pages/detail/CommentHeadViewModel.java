package com.mirivex.app.pages.detail;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The comment header of an item page: the count of comments (property 24); a count of 0 hides the
 * header.
 */
public class CommentHeadViewModel extends BaseObservable {

    private int count;

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(24);
    }
}
