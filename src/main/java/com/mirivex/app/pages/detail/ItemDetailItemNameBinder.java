/*
 * Binds the name area of an item detail page. Each bind builds a fresh provider that maps ItemName
 * models to the control_item_name layout, drawn by an ItemNameBinder made from the fragment, the
 * shared layer-control model and the bound item. That provider is then handed to the binding.
 */
package com.mirivex.app.pages.detail;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.ItemDetailItemNameBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.recognition.ItemNameBinder;
import com.mirivex.app.util.event.LayerControlModel;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.base.BaseFragment;

public class ItemDetailItemNameBinder implements ModelBasedView.Binder<ItemDetailItemNameBinding,Item> {

    private LayerControlModel layerControlModel;
    private BaseFragment fragment;

    public ItemDetailItemNameBinder(BaseFragment fragment, LayerControlModel layerControlModel){
        this.fragment=fragment;
        this.layerControlModel=layerControlModel;
    }
    @Override
    public void bind(ItemDetailItemNameBinding binding, Item item) {
        // A new provider is made on every bind so that its ItemNameBinder holds the item bound
        // now, not an item from an earlier bind.
        SimpleModelInfoProvider itemNameProvider = new SimpleModelInfoProvider();
        itemNameProvider.register(ItemName.class, R.layout.control_item_name, 55, new ItemNameBinder(fragment,layerControlModel,item,false));
        binding.setItemNameProvider(itemNameProvider);
    }
}
