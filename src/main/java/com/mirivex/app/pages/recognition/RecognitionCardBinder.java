/*
 * Binds one posted item into a card of a two-column list. Taps on the owner's portrait open that
 * user's profile, taps on the image or the comment area open the item detail through the fragment,
 * and the edit button starts a comment. Each bind also sizes the image area from the screen width
 * and gives the card fresh providers for its name and comment rows.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.databinding.ControlRecognitionCardBinding;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.common.ItemCommentHelper;
import com.mirivex.app.pages.detail.ItemDetailFragment;
import com.mirivex.app.pages.personal.CommentItemBinder;
import com.mirivex.app.pages.personal.UserProfile;
import com.mirivex.app.util.sensorsdata.event.ItemCommentEvent;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.R;
import com.mirivex.share.base.BaseFragment;
import com.mirivex.share.utils.DeviceInfo;
import com.mirivex.generatedAPI.BR;

public class RecognitionCardBinder implements ModelBasedView.Binder<ControlRecognitionCardBinding, Item>{
    

    /**
     * Used to open the item detail; the activity is read from it once, in the constructor, so the
     * fragment must be attached before this binder is built.
     */
    private BaseFragment fragment;
    private Activity activity;

    public RecognitionCardBinder(BaseFragment fragment){
        this.fragment = fragment;
        this.activity = this.fragment.getActivity();
    }
    
    
    boolean isFirst = true;
    @Override
    public void bind(ControlRecognitionCardBinding binding, final Item item) {
     
        binding.rlUserPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the owner at tap time, so the item must have an owner whenever the card
                // can be tapped.
                UserProfile.openUserProfile(fragment.getActivity(),
                        item.getOwner().getUserId());
            }
        });
        binding.cardComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItemDetail(item);
            }
        });

        // two cards per row; the image section keeps a 354:400 ratio
        int width = new DeviceInfo(activity).getDeviceWidth()/2 - (int)activity.getResources().getDimension(R.dimen.x21);
        ViewGroup.LayoutParams layoutParams = binding.cardItemImageSection.getLayoutParams();
        // Example: on a 1080-px screen with x21 at 30 px, the width is 540 - 30 = 510 and the
        // height is 510*400/354 = 576 after integer division.
        layoutParams.height = width * 400/354;
        binding.cardItemImageSection.setLayoutParams(layoutParams);

        // Comments started from here are tagged with the waterfallList source.
        binding.btnEditComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemCommentHelper.commentItem(ItemCommentEvent.Source.waterfallList, activity, item);
            }
        });

        binding.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openItemDetail(item);
            }
        });
        
        String imgUrl = item.getOwner().getHeadImgUrl();
        // An empty or null portrait URL falls back to the default portrait drawable.
        if(TextUtils.isEmpty(imgUrl)){
            NPBindingImageView.setImageUrl(binding.bivPortrait, R.drawable.default_portrait);
        }else{
            NPBindingImageView.setImageUrl(binding.bivPortrait, imgUrl);
        }


        // Name rows use ItemNameBinder with the recognition flag off; it is built anew on each
        // bind, so each binder holds this card's item.
        SimpleModelInfoProvider itemNameProviders = new SimpleModelInfoProvider();
        itemNameProviders.register(ItemName.class, cn.obnotro.xingseapp.R.layout.control_item_name, BR.itemName,
                new ItemNameBinder(activity, item, false));
        binding.setItemNameProvider(itemNameProviders);

        SimpleModelInfoProvider commentProviders = new SimpleModelInfoProvider();
        // Comment rows use one CommentItemBinder per bind, created with the activity.
        commentProviders.register(Comment.class, cn.obnotro.xingseapp.R.layout.control_item_comment, BR.comment,
                new CommentItemBinder(activity));
        binding.setItemCommentProvider(commentProviders);

    }

    /**
     * Every detail open from this card goes through the fragment and passes null as the last
     * argument.
     */
    private void openItemDetail(Item item){
        ItemDetailFragment.openItemDetail(fragment, item, null);
    }

}
