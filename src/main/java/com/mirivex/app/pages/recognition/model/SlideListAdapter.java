/*
 * Sizes recognition list rows between a collapsed and an expanded height, and fades and rescales
 * each row's contents to match its current height. Both heights are computed once in the
 * constructor from device metrics and shared by every holder. Binding expands the first row bound
 * while onResume is set, and also the remembered first position and position 0; all other rows
 * collapse. Callers can then grow or shrink a row by a scroll delta through the scale methods, and
 * every height change ends in adaptViews.
 */
package com.mirivex.app.pages.recognition.model;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionItemBinding;

import com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView;
import com.obnotro.npuitoolkit.viewgroup.internal.ViewHolder;
import com.mirivex.share.utils.DeviceInfo;

public class SlideListAdapter implements BindingRecyclerView.ViewAdapter {

    int item_max_height;
    int item_normal_height;
    /**
     * While true, the next ItemViewHolder bound becomes the remembered expanded row; that bind
     * clears it.
     */
    boolean onResume;
    int firstPosition;
    private DeviceInfo deviceInfo;

    public boolean isOnResume() {
        return onResume;
    }

    public void setOnResume(boolean onResume) {
        this.onResume = onResume;
    }


    public SlideListAdapter(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
        // Nine tenths of the device width, multiplied before the integer division; a 1080 px wide
        // screen gives 972.
        this.item_max_height = deviceInfo.getDeviceWidth() * 9 / 10;
        // 150 scaled by density and truncated; density 3 gives 450.
        this.item_normal_height = (int)(150 * deviceInfo.getDeviceDensity());
        onResume = true;
        firstPosition = 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        if (binding instanceof ControlRecognitionItemBinding) {
            return new ItemViewHolder((ControlRecognitionItemBinding)binding);
        } else {
            return new ViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // the first bound item after resume, and the item at position 0, stay expanded
            if (this.onResume || (position == this.firstPosition || position == 0)) {
                // Clearing the flag here means only one bind per resume can move firstPosition.
                if (this.onResume) {
                    this.onResume = false;
                    firstPosition = position;
                }
                ((ItemViewHolder) holder).setNormal(false);
            } else {
                ((ItemViewHolder) holder).setNormal(true);
            }
        }
    }

    public class ItemViewHolder extends ViewHolder {
        ControlRecognitionItemBinding binding;
        public ItemViewHolder(ControlRecognitionItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        private void adaptViews() {
            int currentHeight = itemView.getLayoutParams().height;
            // Maps height linearly to alpha, 1 at max height and 0 at normal height; with max 972,
            // normal 450 and height 711, alpha is 1 - 261/522 = 0.5.
            float alpha = 1 - (float) (item_max_height - currentHeight) / (float) (item_max_height - item_normal_height);
            this.binding.itemInfoTop.setAlpha(alpha);
            this.binding.itemInfoBottom.setAlpha(alpha);
            // The mask fades in as the row's info fades out.
            this.binding.itemInfoMask.setAlpha(1 - alpha);
            // Only RelativeLayout children holding an item_name_str TextView are resized; other
            // children are skipped.
            for (int i = 0; i < this.binding.itemNameSection.getChildCount(); i++) {
                View childView = this.binding.itemNameSection.getChildAt(i);
                if (childView instanceof RelativeLayout) {
                    View innerView = childView.findViewById(R.id.item_name_str);
                    if (innerView instanceof TextView) {
                        TextView itemNameStr = (TextView)innerView;
                        // Text runs from 16 when collapsed to 26 when expanded; alpha 0.5 gives
                        // 21.
                        itemNameStr.setTextSize(16.0f + alpha * 10.0f);
                    }
                }
            }
            this.binding.itemNameUnidentified.setTextSize(16.0f + alpha * 10.0f);

        }

        public void setNormal(boolean normal) {
            if (normal) {
                // Fresh params replace any earlier ones, so width is reset to MATCH_PARENT.
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_normal_height));
            } else {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item_max_height));
            }
            adaptViews();
        }

        public void scaleNormal() {
            // The params are changed in place and then set again, so the view is handed its new
            // height.
            itemView.getLayoutParams().height = item_normal_height;
            itemView.setLayoutParams(itemView.getLayoutParams());
            adaptViews();
        }

        /**
         * Positive dy shrinks the row; a step that would leave the range is dropped, not clamped,
         * so with normal 450, height 500 and dy 100 the height stays 500, while the views are
         * still refreshed.
         */
        public void scaleFirst(int dy) {
            if (itemView.getLayoutParams().height - dy <= item_max_height && itemView.getLayoutParams().height - dy >= item_normal_height) {
                itemView.getLayoutParams().height = itemView.getLayoutParams().height - dy;
                itemView.setLayoutParams(itemView.getLayoutParams());
            }
            adaptViews();
        }

        /**
         * Mirror of scaleFirst: positive dy grows the row, and only steps that land within the two
         * bounds are applied.
         */
        public void scaleSecond(int dy) {
            if (itemView.getLayoutParams().height + dy <= item_max_height && itemView.getLayoutParams().height + dy >= item_normal_height) {
                itemView.getLayoutParams().height = itemView.getLayoutParams().height + dy;
                itemView.setLayoutParams(itemView.getLayoutParams());
            }
            adaptViews();
        }
    }
}
