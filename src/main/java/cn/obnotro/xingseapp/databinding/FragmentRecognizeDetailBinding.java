/*
 * Declares the typed handle for the recognize-detail layout: public fields for the picture list,
 * the included toolbar binding, the confirm row, the alias row and two text views, plus static
 * inflate and bind entry points. The class declares no bound variable and no setter, so whatever
 * these views show has to be set on them by the code that holds the binding.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obnotro.xingseapp.R;

/**
 * A candidate's display pictures: toolbar, name, family and genus, aliases, the picture grid and
 * the confirm button.
 */
public abstract class FragmentRecognizeDetailBinding extends ViewDataBinding {
    /**
     * Fields are final and filled once by the constructor from the views the subclass mapped.
     */
    @NonNull
    public final com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView flowerList;

    /**
     * naviBar is the binding of the included toolbar layout, not a view. The toolbar's views are
     * reached through it.
     */
    @NonNull
    public final cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar;

    @NonNull
    public final android.widget.LinearLayout rcvConfirm;

    @NonNull
    public final android.widget.LinearLayout tvAlias;

    @NonNull
    public final android.widget.TextView tvItemAlia;

    @NonNull
    public final android.widget.TextView tvItemName;

    /**
     * Each argument is stored as given, with no null check.
     */
    protected FragmentRecognizeDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, com.obnotro.npuitoolkit.viewgroup.BindingRecyclerView flowerList, cn.obnotro.xingseapp.databinding.LayoutToolbarBinding naviBar, android.widget.LinearLayout rcvConfirm, android.widget.LinearLayout tvAlias, android.widget.TextView tvItemAlia, android.widget.TextView tvItemName) {
        super(bindingComponent, root, localFieldCount);
        this.flowerList = flowerList;
        this.naviBar = naviBar;
        this.rcvConfirm = rcvConfirm;
        this.tvAlias = tvAlias;
        this.tvItemAlia = tvItemAlia;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static FragmentRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates fragment_recognize_detail. With attachToRoot false, root only supplies layout
        // params.
        return DataBindingUtil.<FragmentRecognizeDetailBinding>inflate(inflater, R.layout.fragment_recognize_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecognizeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is used and nothing is attached, so the caller adds the returned root view
        // itself.
        return DataBindingUtil.<FragmentRecognizeDetailBinding>inflate(inflater, R.layout.fragment_recognize_detail, null, false, component);
    }

    public static FragmentRecognizeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecognizeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds because the layout id determines which binding class the base method
        // produces.
        return (FragmentRecognizeDetailBinding)bind(component, view, R.layout.fragment_recognize_detail);
    }
}
