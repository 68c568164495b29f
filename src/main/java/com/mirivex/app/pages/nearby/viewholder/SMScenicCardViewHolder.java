/*
 * Binds one scenic spot from an SMScenicModel to a nearby card. bindData loads the spot's picture
 * and then sets the click. The click opens, in a common web page with a web title, the detail URL
 * that SanmaoAPIConfig builds from the spot's scenic id. Last, bindData hands the model to the
 * layout binding.
 */
package com.mirivex.app.pages.nearby.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlNearbySmScenicCardBinding;

import com.bumptech.glide.Glide;
import com.mirivex.app.pages.common.CommonWebPage;
import com.mirivex.app.pages.nearby.model.SMScenicModel;
import com.mirivex.app.thirdparty.sanmao.SanmaoAPIConfig;
import com.mirivex.share.R;

public class SMScenicCardViewHolder extends RecyclerView.ViewHolder {
    private ControlNearbySmScenicCardBinding binding;
    private Activity activity;

    public SMScenicCardViewHolder(ControlNearbySmScenicCardBinding itemInfoCardBinding, Activity activity) {
        super(itemInfoCardBinding.getRoot());
        binding = itemInfoCardBinding;
        this.activity = activity;
        itemInfoCardBinding.getRoot().setTag(this);
    }

    public void bindData(SMScenicModel smScenicModel) {
        // Loading works as on the other nearby cards: a fixed x280 by x248 size, a center crop and
        // the card background as placeholder.
        Glide.with(activity).load(smScenicModel.getSanmaoScenic().getPicUrl())
                .placeholder(cn.obnotro.xingseapp.R.drawable.common_background_card)
                .override((int) activity.getResources().getDimension(R.dimen.x280), (int) activity.getResources().getDimension(R.dimen.x248))
                .centerCrop()
                .into(binding.scenicImg);
        // Setting the listener on every bind replaces the old one, so the click captures this
        // call's model and not the one a reused card showed before.
        binding.llMainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebPage.openWebPageUsingWebTitle(activity, SanmaoAPIConfig.getScenicDetailUrl(smScenicModel.getSanmaoScenic().getScenicId()));
            }
        });
        binding.setSmScenicModel(smScenicModel);
    }

}
