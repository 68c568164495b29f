/*
 * Sets up the item detail header. It sizes the flower image from the device width and makes the
 * owner's avatar open the owner's profile. The item is read from the view model when the avatar is
 * tapped, not when the header is bound.
 */
package com.mirivex.app.pages.detail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.ControlItemDetailHeaderBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.share.utils.DeviceInfo;

public class ItemDetailHeaderBinder implements ModelBasedView.Binder<ControlItemDetailHeaderBinding, ItemDetailViewModel> {

    private Activity activity;

    public ItemDetailHeaderBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(ControlItemDetailHeaderBinding binding,final ItemDetailViewModel viewModel) {
        DeviceInfo deviceInfo = new DeviceInfo(activity);
        ViewGroup.LayoutParams imageFlowerParams = binding.imageFlower.getLayoutParams();
        imageFlowerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is 18/25 of the screen width, computed in integer math. Example: 1080 × 18 =
        // 19440, and 19440 / 25 = 777, so a 1080-pixel-wide screen gets a 777-pixel-high image.
        imageFlowerParams.height = deviceInfo.getDeviceWidth()*18/25;
        binding.imageFlower.setLayoutParams(imageFlowerParams);
        binding.imageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until both the item and its owner have been loaded.
                if(viewModel.getItem()==null||viewModel.getItem().getOwner()==null) return;
                UserProfile.openUserProfile(activity, viewModel.getItem().getOwner().getUserId());
            }
        });
    }
}
