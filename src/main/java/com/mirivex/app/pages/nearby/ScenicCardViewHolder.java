/*
 * Turns one scenic spot into a RecyclerView card. It loads the spot's picture into the card image
 * and sets the Scenic on the binding. A tap sends a card click event and opens the scenic page
 * through CommonWebPage, with MAP_CARD as the source. The Activity passed in is used for image
 * loading, resources and navigation.
 */
package com.mirivex.app.pages.nearby;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlNearbyScenicCardBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.util.sensorsdata.event.ClickInYuJianEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.generatedAPI.api.model.Scenic;
import com.mirivex.share.R;

/**
 * Used as Card View Holder in Yujian (NearbyFragment).
 */
class ScenicCardViewHolder extends RecyclerView.ViewHolder {
    private ControlNearbyScenicCardBinding binding;
    private Activity activity;

    ScenicCardViewHolder(ControlNearbyScenicCardBinding binding, Activity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        // The holder is stored as the root view's tag so it can be found again from that view.
        binding.getRoot().setTag(this);
    }

    void bindData(final Scenic scenic) {
        Glide.with(activity)
                .load(scenic.getPicUrl())
                .placeholder(cn.obnotro.xingseapp.R.drawable.common_background_card)
                .override((int) activity.getResources().getDimension(R.dimen.x280), (int) activity.getResources().getDimension(R.dimen.x248))
                .centerCrop().into(binding.flowerImage);
        // Each bind replaces the earlier listener, so a tap opens the scenic passed to the latest
        // bindData call.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickInYuJianEvent().setType(ClickInYuJianEvent.Type.card).send();
                CommonWebPage.openScenic(activity, scenic, From.MAP_CARD);
            }
        });
        binding.setScenic(scenic);
    }
}
