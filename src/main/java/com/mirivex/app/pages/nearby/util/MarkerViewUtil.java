/*
 * Builds map marker icons. Each method inflates a data-bound layout, fills it for the marker kind
 * and selection state, then renders the view offscreen into a bitmap wrapped in a
 * BitmapDescriptor. Every call produces a new descriptor, so callers typically cache one per state
 * on the model. Selected and unselected looks differ by background, by which sub-view is made
 * visible, or, for a plain scenic, by swapping the inflated layout for a bundled drawable. Large
 * scenic item counts are shortened with the text_wan and text_yi string resources.
 */
package com.mirivex.app.pages.nearby.util;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlMapHongyueViewBinding;
import cn.obnotro.xingseapp.databinding.ControlMapItemViewBinding;
import cn.obnotro.xingseapp.databinding.ControlMapSanmaoScenicViewBinding;
import cn.obnotro.xingseapp.databinding.ControlMapScenicViewBinding;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.mirivex.app.context.MyApplication;
import com.mirivex.app.pages.nearby.model.TravelScenicModel;

public class MarkerViewUtil {

    public static final String ARG_KEY_MARKER_TYPE = "arg_key_marker_type";

    public static final String ARG_KEY_MARKER_ITEM = "arg_key_marker_item";

    public static final String ARG_KEY_MARKER_SCENIC = "arg_key_marker_scenic";

    public static final String ARG_KEY_MARKER_TRAVEL_SCENIC = "arg_key_marker_travel_scenic";

    public static final String ARG_KEY_MARKER_DISTRIBUTION = "arg_key_marker_distribution";

    public static final String ARG_KEY_MARKER_SM_SCENIC = "arg_key_marker_sm_scenic";

    public static final String ARG_KEY_MARKER_SM_DISTRIBUTION = "arg_key_marker_sm_distribution";

    /**
     * When selected, the hongyue layout is rendered as is, with no data bound. When unselected, no
     * view is inflated and the bundled icon_map_scenic drawable is used directly.
     */
    public static BitmapDescriptor getScenicMarker(Context context, boolean isSelected) {
        if (isSelected) {
            ControlMapHongyueViewBinding controlMapHongyueViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_map_hongyue_view, null, false);

            return createBitmapDescriptorFromView(controlMapHongyueViewBinding.getRoot());
        } else {
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_map_scenic);
        }
    }

    /**
     * Only the background changes with selection. The count shown comes from
     * formatScenicItemCount, so 25000 is passed to text_wan as "2.5".
     */
    public static BitmapDescriptor getTravelScenicMarker(Context context, TravelScenicModel travelScenicModel, boolean isSelected) {
        ControlMapScenicViewBinding controlMapScenicViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_map_scenic_view, null, false);
        controlMapScenicViewBinding.getRoot().setBackgroundResource(isSelected ? R.drawable.bg_map_scenic_sel : R.drawable.bg_map_scenic);
        String temp = formatScenicItemCount(travelScenicModel.getTravelScenic().getItemCount());
        controlMapScenicViewBinding.tvScenicItemCount.setText(temp);
        controlMapScenicViewBinding.tvScenicName.setText(travelScenicModel.getTravelScenic().getName());

        return createBitmapDescriptorFromView(controlMapScenicViewBinding.getRoot());
    }

    /**
     * Shows either the name or the count, never both. A null or empty distributionCount shows the
     * name label, with colours chosen by selection and an empty string for a missing name.
     * Otherwise only the count label is made visible.
     */
    public static BitmapDescriptor getSMScenicMarker(Context context, Bitmap scenicBitmap, String scenicName, String distributionCount, boolean isSelected) {
        ControlMapSanmaoScenicViewBinding controlMapSanmaoScenicViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_map_sanmao_scenic_view, null, false);
        controlMapSanmaoScenicViewBinding.bgContainer.setBackgroundResource(isSelected ? R.drawable.bg_map_sanmao_scenic_sel : R.drawable.bg_map_sanmao_scenic_nor);
        controlMapSanmaoScenicViewBinding.ivImage.setImageBitmap(scenicBitmap);
        if (TextUtils.isEmpty(distributionCount)) {
            controlMapSanmaoScenicViewBinding.tvName.setVisibility(View.VISIBLE);
            controlMapSanmaoScenicViewBinding.tvName.setText(TextUtils.isEmpty(scenicName) ? "" : scenicName);
            controlMapSanmaoScenicViewBinding.tvName.setBackgroundColor(context.getResources().getColor(isSelected ? R.color.GreenTransE6 : R.color.WhiteTransE6));
            controlMapSanmaoScenicViewBinding.tvName.setTextColor(context.getResources().getColor(isSelected ? com.mirivex.share.R.color.white : R.color.Gray));
        } else {
            controlMapSanmaoScenicViewBinding.tvDistributionCount.setVisibility(View.VISIBLE);
            controlMapSanmaoScenicViewBinding.tvDistributionCount.setText(distributionCount);
        }

        return createBitmapDescriptorFromView(controlMapSanmaoScenicViewBinding.getRoot());
    }

    /**
     * Selection picks which of the two image views becomes visible and receives the bitmap. The
     * count badge appears only when distributionCount is non-empty.
     */
    public static BitmapDescriptor getFlowerMarker(Context context, Bitmap flowerBitmap, String distributionCount, boolean isSelected) {
        ControlMapItemViewBinding controlMapItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.control_map_item_view, null, false);

        if (isSelected) {
            controlMapItemViewBinding.itemViewSel.setVisibility(View.VISIBLE);
            controlMapItemViewBinding.imageFlowerSelected.setImageBitmap(flowerBitmap);
        } else {
            controlMapItemViewBinding.itemView.setVisibility(View.VISIBLE);
            controlMapItemViewBinding.imageFlower.setImageBitmap(flowerBitmap);
        }

        if (!TextUtils.isEmpty(distributionCount)) {
            controlMapItemViewBinding.distributionCount.setVisibility(View.VISIBLE);
            controlMapItemViewBinding.textDistributionCount.setText(distributionCount);
        }

        return createBitmapDescriptorFromView(controlMapItemViewBinding.getRoot());
    }

    /**
     * Returns null for a null view or when no drawing cache could be produced.
     */
    private static BitmapDescriptor createBitmapDescriptorFromView(View view) {
        if (view == null) {
            return null;
        }
        BitmapDescriptor bitmapDescriptor = null;

        // A zero-size UNSPECIFIED spec in both directions lets the view take its content size.
        // layout then gives it those bounds, which it needs before it can be drawn into the cache.
        view.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // getDrawingCache can return null, for example for a zero-size view. In that case the
        // method returns null.
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            // The copy is made first so that the descriptor does not hold the cache bitmap, which
            // is recycled on the next line and destroyed after that.
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap.copy(bitmap.getConfig(), false));
            bitmap.recycle();
        }

        view.destroyDrawingCache();
        return bitmapDescriptor;
    }

    /**
     * Counts below 10000 are shown in full. Counts from 10000 to 999999 are divided by 10000 and
     * cut to four characters without rounding, so 123456 becomes "12.3" and 19999 becomes "1.99".
     * Larger counts are divided by 100000000, so 5000000 becomes "0.05" and 100000000 becomes
     * "1.0". Negative counts fall into the first branch.
     */
    private static String formatScenicItemCount(int itemCount) {
        int ret;
        if (itemCount < 10000) {
            return String.valueOf(itemCount);
        }
        else if (itemCount < 1000000) {
            ret = R.string.text_wan;
            double tmp = (double)itemCount / 10000d;
            String str = String.valueOf(tmp);

            if (str.length() > 4) {
                str = str.substring(0, 4);
            }

            return MyApplication.getInstance().getString(ret, str);
        }
        else {
            ret = R.string.text_yi;
            double tmp = (double)itemCount / 100000000d;
            String str = String.valueOf(tmp);

            if (str.length() > 4) {
                str = str.substring(0, 4);
            }

            return MyApplication.getInstance().getString(ret, str);
        }
    }
}
