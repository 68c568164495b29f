/*
 * Binds a Scenic model straight to a nearby card. bindData loads the scenic's picture into the
 * card image. A card click sends a card click event and opens the scenic through CommonWebPage
 * with a map card source. Last, the scenic is passed to the layout.
 */
package com.mirivex.app.pages.nearby.viewholder;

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

public class ScenicCardViewHolder extends RecyclerView.ViewHolder {
    private ControlNearbyScenicCardBinding binding;
    private Activity activity;

    public ScenicCardViewHolder(ControlNearbyScenicCardBinding itemInfoCardBinding, Activity activity) {
        super(itemInfoCardBinding.getRoot());
        binding = itemInfoCardBinding;
        this.activity = activity;
        // The tag lets code that holds only the root view recover this holder.
        itemInfoCardBinding.getRoot().setTag(this);
    }

    public void bindData(Scenic scenic) {

        Glide.with(activity).load(scenic.getPicUrl())
                .placeholder(cn.obnotro.xingseapp.R.drawable.common_background_card)
                .override((int) activity.getResources().getDimension(R.dimen.x280), (int) activity.getResources().getDimension(R.dimen.x248))
                .centerCrop()
                .into(binding.flowerImage);
        // A new listener replaces the old one on each bind, so the click always acts on the scenic
        // from the latest call.
        binding.llMainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ClickInYuJianEvent().setType(ClickInYuJianEvent.Type.card).send();
                CommonWebPage.openScenic(activity, scenic, From.MAP_CARD);
            }
        });
        binding.setScenic(scenic);
    }

}
