/*
 * Binds an item row by clearing its name section and giving it a fresh name provider, which
 * renders up to three item names through SlideItemNameBinder.
 */
package com.mirivex.app.pages.recognition;

import android.app.Activity;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ControlRecognitionItemBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.generatedAPI.BR;

public class RecognitionItemBinder implements ModelBasedView.Binder<ControlRecognitionItemBinding, Item> {
    private Activity activity;
    /**
     * Replaced on every bind, so each row gets a provider registered only for its own item.
     */
    private SimpleModelInfoProvider itemNameProvider;


    public RecognitionItemBinder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void bind(final ControlRecognitionItemBinding itemBinding, final Item item) {
        itemNameProvider = new SimpleModelInfoProvider();
        initItemNames(itemBinding, item);
    }
    private void initItemNames(ControlRecognitionItemBinding itemBinding, Item item) {
        itemBinding.itemNameSection.removeAllViews();

        // Keeps only the first three names by replacing the list stored on the item itself, so
        // later readers of the item also see the shortened list.
        if (item.getItemNames().size() > 3) {
            item.setItemNames(item.getItemNames().subList(0, 3));
        }

        itemNameProvider.register(ItemName.class, R.layout.control_slide_item_name, BR.itemName, new SlideItemNameBinder(activity, item));

        itemBinding.setItemNameProvider(itemNameProvider);
    }

}
