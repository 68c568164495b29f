/*
 * A row holder that shows the thumbnail of a selected image. It subscribes to the view model's
 * image path stream. For each value it loads the path through Universal Image Loader as a file
 * URI, and it hides the image when the path is null. The subscription is added to the inherited
 * subscriptions collection.
 */
package com.obnotro.npruntime.image.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.image.util.DefaultSubscriber;
import com.obnotro.npruntime.ui.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SelectedThumbnailViewHolder extends BaseViewHolder {
    ImageView image;

    public SelectedThumbnailViewHolder(Context context, View itemView) {
        super(context, itemView);
        image = (ImageView) itemView.findViewById(R.id.image);
    }
    public ImageView getImage() {
        return image;
    }

    @Override
    public void bindViewModel(Object cellModel) {
        SelectedThumbnailViewModel viewModel = (SelectedThumbnailViewModel) cellModel;
        subscriptions.add(viewModel.getImage().subscribe(new DefaultSubscriber<String>() {
            @Override
            public void onNext(String imageUri) {
                ImageLoader.getInstance().displayImage("file://" + imageUri, image);
                image.setVisibility(imageUri == null ? View.GONE : View.VISIBLE);
            }
        }));

    }
}
