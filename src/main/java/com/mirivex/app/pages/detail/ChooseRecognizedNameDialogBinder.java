/*
 * Binds an overlay that lists candidate names for an item, and shows or hides it as
 * LayerControlModel's choose-name flag changes. bind() stores the binding and the model, makes a
 * tap on the backdrop clear the flag, and registers a property callback. bindItemNames() uses both
 * binding and lcm, so it needs bind() to have run first. unbind() removes the callback that bind()
 * added.
 */
package com.mirivex.app.pages.detail;

import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.view.View;

import cn.obnotro.xingseapp.R;
import cn.obnotro.xingseapp.databinding.DialogChooseRecognizedNameBinding;

import com.obnotro.npuitoolkit.viewgroup.internal.ModelBasedView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.app.pages.recognition.ItemNameBinder;
import com.mirivex.app.util.event.LayerControlModel;
import com.mirivex.generatedAPI.api.model.Item;
import com.mirivex.generatedAPI.api.model.ItemName;
import com.mirivex.share.base.BaseFragment;

import java.util.List;

public class ChooseRecognizedNameDialogBinder implements ModelBasedView.Binder<DialogChooseRecognizedNameBinding, LayerControlModel> {
    private DialogChooseRecognizedNameBinding binding;
    private LayerControlModel lcm;
    private BaseFragment fragment;
    public ChooseRecognizedNameDialogBinder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(DialogChooseRecognizedNameBinding view, LayerControlModel model) {
        this.binding = view;
        this.lcm = model;

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Only clears the flag; the property callback is what actually hides the view.
               lcm.setChooseNameShowing(false);
            }
        });
        // Taps inside the pane never reach the root listener above, so they don't close the
        // dialog.
        binding.paneChooseRecognizedName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stop event bubble up
            }
        });
        lcm.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    public void bindItemNames(Item item, List<String> names) {
        SimpleModelInfoProvider provider = new SimpleModelInfoProvider();
        // Every row is bound by this one ItemNameBinder, built for the current item and model.
        provider.register(ItemName.class, R.layout.control_item_name, 117, new ItemNameBinder(fragment,lcm, item, true));
        binding.setItemNameProvider(provider);

        // Each name becomes a new ItemName tied to the item's id, with a count of zero and not
        // voted, e.g. three names give three unvoted rows.
        ObservableArrayList<ItemName> itemnames = new ObservableArrayList<>();
        for (String flowerName : names) {
            ItemName itemName = new ItemName();
            itemName.setItemId(item.getItemId());
            itemName.setFlowerName(flowerName);
            itemName.setNum(0);
            itemName.setVoted(false);
            itemnames.add(itemName);
        }
        binding.setItemNames(itemnames);
    }

    /**
     * Needs bind() to have run, because lcm is only set there.
     */
    public void unbind() {
        lcm.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // 28: binding id of the choose-name visibility property
            if (propertyId == 28) {
                // Reads the flag's current value rather than trusting the event, so the visibility
                // always follows the model's latest state.
                if (lcm.isChooseNameShowing()) {
                    show();
                } else {
                    dismiss();
                }
            }
        }
    };

    private void show() {
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    private void dismiss() {
        binding.getRoot().setVisibility(View.GONE);
    }


}
