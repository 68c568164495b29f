/*
 * Declares the typed binding for the control_item_name layout. It exposes a state image, a name
 * text and two FrameLayout panes as public fields, plus two bindable variables: an ItemName and a
 * recognition-mode flag. Subclasses implement the two setters, which store the value and schedule
 * a rebind, while the getters return the stored fields. The inflate overloads build the tree from
 * the layout resource and the bind overloads wrap an existing view, each using DataBindingUtil's
 * default component when none is given.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.mirivex.generatedAPI.api.model.ItemName;

public abstract class ControlItemNameBinding extends ViewDataBinding {
    @NonNull
    public final NPBindingImageView itemNameState;
    @NonNull
    public final TextView itemNameStr;
    @NonNull
    public final FrameLayout paneContent;
    @NonNull
    public final FrameLayout paneItemName;
    /**
     * Name shown by the control; may be null, in which case the subclass hides paneItemName.
     */
    @Bindable
    protected ItemName mItemName;
    /**
     * Chooses between showing the flower name alone and showing the name followed by its number.
     */
    @Bindable
    protected boolean mIsRecognitionMode;

    /**
     * The views arrive from the subclass's mapped array and are stored as final fields.
     */
    protected ControlItemNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, NPBindingImageView itemNameState
        , TextView itemNameStr, FrameLayout paneContent, FrameLayout paneItemName) {
        super(bindingComponent, root, localFieldCount);
        this.itemNameState = itemNameState;
        this.itemNameStr = itemNameStr;
        this.paneContent = paneContent;
        this.paneItemName = paneItemName;
    }
    public abstract void setItemName(@Nullable ItemName itemName);

    @Nullable
    public ItemName getItemName() {
        return mItemName;
    }
    public abstract void setIsRecognitionMode(boolean isRecognitionMode);

    public boolean getIsRecognitionMode() {
        return mIsRecognitionMode;
    }

    @NonNull
    public static ControlItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Honours root and attachToRoot; the two-argument form below passes no parent.
        return DataBindingUtil.<ControlItemNameBinding>inflate(inflater, R.layout.control_item_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlItemNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlItemNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ControlItemNameBinding>inflate(inflater, R.layout.control_item_name, null, false, bindingComponent);
    }
    public static ControlItemNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlItemNameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from control_item_name for the cast to succeed.
        return (ControlItemNameBinding)bind(bindingComponent, view, R.layout.control_item_name);
    }
}
