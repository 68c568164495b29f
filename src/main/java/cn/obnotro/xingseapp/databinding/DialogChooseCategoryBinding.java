/*
 * Abstract binding for dialog_choose_category that exposes a NumberPicker and a TextView. It
 * declares no variables, so it serves only to reach those two views. The static inflate methods
 * build the layout through DataBindingUtil, and bind attaches to a view already inflated from it.
 * Both use the default component when none is given.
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
 * The category picker dialog: a number picker over the categories and an OK button.
 */
public abstract class DialogChooseCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.NumberPicker npChoiceCategory;

    @NonNull
    public final android.widget.TextView tvCategoryOk;

    /**
     * localFieldCount is passed through to ViewDataBinding; the two views are kept in public final
     * fields.
     */
    protected DialogChooseCategoryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.NumberPicker npChoiceCategory, android.widget.TextView tvCategoryOk) {
        super(bindingComponent, root, localFieldCount);
        this.npChoiceCategory = npChoiceCategory;
        this.tvCategoryOk = tvCategoryOk;
    }

    @NonNull
    public static DialogChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return DataBindingUtil.<DialogChooseCategoryBinding>inflate(inflater, R.layout.dialog_choose_category, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent, so the caller must attach the returned root, for example as dialog content.
        return DataBindingUtil.<DialogChooseCategoryBinding>inflate(inflater, R.layout.dialog_choose_category, null, false, component);
    }

    public static DialogChooseCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated dialog_choose_category for the cast to hold.
        return (DialogChooseCategoryBinding)bind(component, view, R.layout.dialog_choose_category);
    }
}
