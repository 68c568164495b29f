package com.obnotro.npruntime.image.internal;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.obnotro.npimagepicker.R;
import com.obnotro.npruntime.ui.BaseViewHolder;

/**
 * One gallery cell: the image and the mark shown once it is picked. GalleryBrowser binds both
 * through its additional subscriptions.
 */
public class GalleryBrowserThumbnailViewHolder extends BaseViewHolder {
    ImageView image;
    View selectedFlag;

    public GalleryBrowserThumbnailViewHolder(Context context, View itemView) {
        super(context, itemView);
        image = (ImageView) itemView.findViewById(R.id.image);
        selectedFlag = itemView.findViewById(R.id.selected_flag);
    }

    public ImageView getImage() {
        return image;
    }

    public View getSelectedFlag() {
        return selectedFlag;
    }
}
