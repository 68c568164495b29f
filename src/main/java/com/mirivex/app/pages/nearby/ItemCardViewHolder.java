/*
 * Turns one nearby item into a RecyclerView card. It loads the item's thumbnail into the card
 * image and stores the model on the binding. A tap on the card sends two analytics events and
 * opens the item's detail page. The holder keeps the Activity it was built with and uses it for
 * image loading, resources and navigation.
 */
package com.mirivex.app.pages.nearby;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlNearbyItemInfoCardBinding;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.util.sensorsdata.event.ClickInYuJianEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.share.R;
import com.mirivex.share.umeng.UmengEvents;

class ItemCardViewHolder extends RecyclerView.ViewHolder {
    private ControlNearbyItemInfoCardBinding binding;
    private Activity activity;

    ItemCardViewHolder(ControlNearbyItemInfoCardBinding binding, Activity activity) {
        super(binding.getRoot());
        this.binding = binding;
        this.activity = activity;
        // The root view carries this holder as its tag, so the holder can be recovered from the
        // view alone.
        binding.getRoot().setTag(this);
    }

    void bindData(final NearbyFragment.ItemModel itemModel) {
        Glide.with(activity)
                .load(itemModel.getItem().getThumbnail())
                .placeholder(cn.obnotro.xingseapp.R.drawable.common_background_card)
                .override((int) activity.getResources().getDimension(R.dimen.x280), (int) activity.getResources().getDimension(R.dimen.x248))
                .centerCrop().into(binding.flowerImage);
        // A new listener replaces the old one on each bind, so a recycled card opens the item it
        // was bound to last.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickInYuJianEvent().setType(ClickInYuJianEvent.Type.card).send();
                MobclickAgent.onEvent(activity, "ClickOnNearby", UmengEvents.NearbyClickType.Nearby_Type_FlowerItem.getValue());
                // The model's fromScanAdd flag is passed through, with MAP_CARD as the source.
                ItemDetailFragment.openItemDetail(activity, itemModel.getItem(), From.MAP_CARD, itemModel.fromScanAdd );
            }
        });
        binding.setItemModel(itemModel);
    }
}
