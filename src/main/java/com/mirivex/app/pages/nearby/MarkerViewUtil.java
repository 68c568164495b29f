/*
 * Builds the Baidu map marker icons for the nearby map. Every unselected scenic marker uses the
 * same drawable icon. A selected scenic marker, and every flower marker, is made by inflating a
 * data-binding layout with no parent, filling it in and turning that view into a BitmapDescriptor.
 * Each such call inflates a fresh layout, so no view is shared between markers.
 */
package com.mirivex.app.pages.nearby;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlMapHongyueViewBinding;
import cn.obnotro.xingseapp.databinding.ControlMapItemViewBinding;
import cn.obnotro.xingseapp.databinding.ControlMapScenicViewBinding;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.mirivex.generatedAPI.api.model.Scenic;

class MarkerViewUtil {

    /**
     * When isSelected is false, scenic is never read, so the plain icon is returned. When it is
     * true, getType() picks the layout. Type 0 shows the name and location, and any other type
     * gets the hongyue layout with no scenic fields set.
     */
    static BitmapDescriptor getScenicMarker(Context context, Scenic scenic, boolean isSelected ) {
        if ( !isSelected) {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_map_scenic);
        }
        if ( scenic.getType() == 0){
            // The view is inflated with a null parent and not attached, because it exists only to
            // be rendered into the marker image.
            ControlMapScenicViewBinding scenicBinding = (ControlMapScenicViewBinding) DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.control_map_scenic_view, null, false);
            scenicBinding.textScenicName.setText(scenic.getName());
            scenicBinding.textScenicLocation.setText(scenic.getLocation());
            return BitmapDescriptorFactory
                    .fromView(scenicBinding.getRoot());
        }else {
            ControlMapHongyueViewBinding hongyueViewBinding = (ControlMapHongyueViewBinding) DataBindingUtil
                    .inflate(LayoutInflater.from(context), R.layout.control_map_hongyue_view, null, false);
            return BitmapDescriptorFactory
                    .fromView(hongyueViewBinding.getRoot());
        }
    }

    /**
     * Only one of the two image containers is made visible and given the bitmap: itemViewSel when
     * selected, itemView otherwise. The count badge is made visible only for non-empty text, so
     * null or "" leaves it untouched.
     */
    static BitmapDescriptor getFlowerMarker(final Context context, Bitmap bitmap, String distributionText, boolean isSelected) {
        ControlMapItemViewBinding itemViewBinding = (ControlMapItemViewBinding) DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.control_map_item_view, null, false);
        if ( isSelected ) {
            itemViewBinding.itemViewSel.setVisibility(View.VISIBLE);
            itemViewBinding.imageFlowerSelected.setImageBitmap(bitmap);
        } else {
            itemViewBinding.itemView.setVisibility(View.VISIBLE);
            itemViewBinding.imageFlower.setImageBitmap(bitmap);
        }

        if ( !TextUtils.isEmpty(distributionText) ) {
            itemViewBinding.distributionCount.setVisibility(View.VISIBLE);
            itemViewBinding.textDistributionCount.setText(distributionText);
        }
        // The view is returned as a BitmapDescriptor, so the marker shows a still image of the
        // view as filled in here.
        return BitmapDescriptorFactory.fromView(itemViewBinding.getRoot());
    }
}
