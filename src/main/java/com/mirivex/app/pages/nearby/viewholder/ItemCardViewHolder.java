/*
 * Binds one nearby item to a card in a RecyclerView. The constructor keeps the card's data binding
 * and the hosting activity. bindData loads the thumbnail, wires the card click and hands the model
 * to the layout. A click sends a card click event, logs a nearby event and opens the item detail
 * page with a map card source and the model's scan-add flag.
 */
package com.mirivex.app.pages.nearby.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlNearbyItemInfoCardBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.nearby.model.ItemModel;
import com.mirivex.app.util.LogEvent;
import com.mirivex.app.util.sensorsdata.event.ClickInYuJianEvent;
import com.mirivex.generatedAPI.api.enums.From;
import com.mirivex.share.R;

public class ItemCardViewHolder extends RecyclerView.ViewHolder {
    private ControlNearbyItemInfoCardBinding binding;
    private Activity activity;

    public ItemCardViewHolder(ControlNearbyItemInfoCardBinding itemInfoCardBinding, Activity activity) {
        super(itemInfoCardBinding.getRoot());
        binding = itemInfoCardBinding;
        this.activity = activity;
        // Storing the holder as the root view's tag lets code that has only the root view get this
        // holder back.
        itemInfoCardBinding.getRoot().setTag(this);
    }

    public void bindData(ItemModel itemModel) {

        // The thumbnail is decoded at the fixed x280 by x248 dimension size, cast down to whole
        // pixels, and center-cropped to fill the image. The card background shows until it loads.
        Glide.with(activity).load(itemModel.getItem().getThumbnail())
                .placeholder(cn.obnotro.xingseapp.R.drawable.common_background_card)
                .override((int) activity.getResources().getDimension(R.dimen.x280), (int) activity.getResources().getDimension(R.dimen.x248))
                .centerCrop()
                .into(binding.flowerImage);

        // Each bind replaces the previous listener, so a reused card always opens the model it now
        // shows.
        binding.llMainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickInYuJianEvent().setType(ClickInYuJianEvent.Type.card).send();
                LogEvent.onEvent(activity, "NearbyEvent", "底部banner花");
                ItemDetailFragment.openItemDetail(activity, itemModel.getItem(), From.MAP_CARD, itemModel.isFromScanAdd());
            }
        });

        binding.setItemModel(itemModel);
    }

}
