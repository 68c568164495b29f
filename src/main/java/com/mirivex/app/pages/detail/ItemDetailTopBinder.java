/*
 * Wires up the top section of an item detail page. bind keeps the binding it was given and makes
 * the head image open the owner's profile screen. The user id is read from the shared
 * layer-control model when the image is clicked, not from the bound view model, so a click follows
 * whatever item that model holds at that moment.
 */
package com.mirivex.app.pages.detail;

import android.content.Intent;
import android.view.View;

import cn.obnotro.xingseapp.databinding.ItemDetailTopBinding;

import com.mirivex.share.components.NPFragmentActivity;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.event.LayerControlModel;
import com.mirivex.share.base.BaseFragment;

public class ItemDetailTopBinder implements ModelBasedView.Binder<ItemDetailTopBinding, ItemDetailTopViewModel> {

    private LayerControlModel lcm;
    private BaseFragment fragment;
    /**
     * Binding from the most recent bind call, and null until bind has run at least once.
     */
    private ItemDetailTopBinding itemDetailTopBinding;
    public ItemDetailTopBinder(BaseFragment fragment,LayerControlModel lcm){
        this.fragment=fragment;
        this.lcm=lcm;
    }

    @Override
    public void bind(ItemDetailTopBinding itemDetailTopBinding, ItemDetailTopViewModel itemDetailTopViewModel) {
        this.itemDetailTopBinding = itemDetailTopBinding;
        itemDetailTopBinding.imageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing when there is no current item or the item has no owner, so
                // getUserId is never reached through a null.
                if(lcm.getCurrentItem()!=null&&lcm.getCurrentItem().getOwner()!=null){
                    Intent intent = new NPFragmentActivity.IntentBuilder(
                            fragment.getActivity(), UserProfile.class)
                            .setLong("ArgUserId", lcm.getCurrentItem().getOwner().getUserId())
                            .build();
                    fragment.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns the last binding passed to bind, or null if bind has not run yet.
     */
    public ItemDetailTopBinding getTopBinding(){
        return itemDetailTopBinding;
    }
}
