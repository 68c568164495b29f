/*
 * Binds a TravelScenic to a nearby card. bindData hands the model to the layout binding first; no
 * image is loaded in this holder. A card click logs a nearby event and opens the scenic summary
 * page for that model.
 */
package com.mirivex.app.pages.nearby.viewholder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ControlNearbyTravelScenicCardBinding;

import com.mirivex.app.pages.scenic.ScenicSummaryFragment;
import com.mirivex.app.util.LogEvent;
import com.mirivex.generatedAPI.api.model.TravelScenic;

public class TravelScenicCardViewHolder extends RecyclerView.ViewHolder {
    private ControlNearbyTravelScenicCardBinding binding;
    private Activity activity;

    public TravelScenicCardViewHolder(ControlNearbyTravelScenicCardBinding itemInfoCardBinding, Activity activity) {
        super(itemInfoCardBinding.getRoot());
        this.binding = itemInfoCardBinding;
        this.activity = activity;
        itemInfoCardBinding.getRoot().setTag(this);
    }

    public void bindData(TravelScenic travelScenic) {
        binding.setTravelScenic(travelScenic);

        // The listener captures this call's travelScenic and replaces any earlier one, so a reused
        // card opens what it now shows.
        binding.llMainContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogEvent.onEvent(activity, "NearbyEvent", "底部景点卡片点击");
                ScenicSummaryFragment.open(activity, travelScenic);
            }
        });
    }
}
