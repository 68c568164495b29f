/*
 * A row holder for a gallery bucket that extends the thumbnail holder with a name label. Binding
 * casts the cell model to a bucket view model and subscribes to its name stream on the main
 * thread. Each emitted name makes the label visible and sets its text. The subscription is added
 * to the inherited subscriptions collection.
 */
package com.obnotro.npruntime.image.internal;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.image.util.DefaultSubscriber;

import rx.android.schedulers.AndroidSchedulers;

public class GalleryBrowserBucketViewHolder extends GalleryBrowserThumbnailViewHolder {
    TextView name;

    public GalleryBrowserBucketViewHolder(Context context, View itemView) {
        super(context, itemView);
        name = (TextView) itemView.findViewById(R.id.name);
    }

    public TextView getName() {
        return name;
    }

    @Override
    public void bindViewModel(Object cellModel) {
        // A cell model of any other type throws ClassCastException here.
        GalleryBrowserBucketViewModel viewModel = (GalleryBrowserBucketViewModel)cellModel;
        subscriptions.add(
                viewModel.getName().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<String>() {
                            @Override
                            public void onNext(String s) {
                                // The label is made visible only once a name has been emitted.
                                GalleryBrowserBucketViewHolder.this.name.setVisibility(View.VISIBLE);
                                GalleryBrowserBucketViewHolder.this.name.setText(s);
                            }
                        })
        );

    }
}
