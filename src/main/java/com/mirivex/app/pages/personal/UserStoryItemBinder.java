/*
 * Binds one Item to a story card. After layout it fixes the image section's height from its width.
 * It shows the upload month and day and gives the card a provider that renders item names with
 * ItemNameBinder. It sorts the item's names, and when the item has comments it adds a comments
 * provider that uses CommentItemBinder.
 */
package com.mirivex.app.pages.personal;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlUserStoryItemBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.common.ItemNameCompartor;
import com.mirivex.app.pages.recognition.ItemNameBinder;
import com.mirivex.generatedAPI.api.model.Comment;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;

import java.util.Calendar;
import java.util.List;
import com.mirivex.generatedAPI.BR;

public class UserStoryItemBinder implements ModelBasedView.Binder<ControlUserStoryItemBinding, Item> {

    Activity activity;

    public UserStoryItemBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(final ControlUserStoryItemBinding control, Item model) {

        // Runs once after layout and removes itself. The height is the width divided by 1.5, so a
        // 300 px wide image section becomes 200 px tall.
        control.cardArea.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                control.cardArea.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = control.imageSection.getLayoutParams();
                params.height = (int) (control.imageSection.getMeasuredWidth() / 1.5f);
                control.imageSection.setLayoutParams(params);
            }
        });

        Calendar c = Calendar.getInstance();
        c.setTime(model.getUploadDate());
        // Calendar.MONTH is zero-based, so January gives 0 and is shown as 1. DATE is the day of
        // the month. Both use the device's default time zone.
        control.setMonth(c.get(Calendar.MONTH) + 1);
        control.setDay(c.get(Calendar.DATE));

        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        provider.register(ItemName.class, R.layout.control_item_name, BR.itemName, new ItemNameBinder(activity, model, false));
        control.setItemNameProvider(provider);

        List<ItemName> itemNames = model.getItemNames();
        // A null name list skips sorting.
        if (itemNames != null) {
            ItemNameCompartor.sortItemNames(itemNames);
        }

        // When the comments are null or empty, this call sets no comments provider.
        if (model.getComments() != null && model.getComments().size() != 0) {
            SimpleModelInfoProvider commentsProvider = new SimpleModelInfoProvider();
            commentsProvider.register(Comment.class, R.layout.control_item_comment, BR.comment, new CommentItemBinder(activity));
            control.setCommentsProvider(commentsProvider);
        }
    }
}
