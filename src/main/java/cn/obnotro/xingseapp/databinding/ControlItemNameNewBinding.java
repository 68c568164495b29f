/*
 * Gives callers typed access to the views of the control_item_name_new layout and to its three
 * bound values: a recognition-mode flag, an ItemName and a provider for the user flower names. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. The
 * protected fields hold whatever that subclass last stored, and the getters read them back. The
 * static inflate overloads create the layout, and the bind overloads wrap a view that is already
 * inflated. Overloads given no component fall back to the library's default one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;
import com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider;
import com.mirivex.generatedAPI.api.model.ItemName;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Each final view field is filled once by the constructor and never replaced, so callers can keep
 * references to these views for the binding's lifetime.
 */
public abstract class ControlItemNameNewBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flName;
    @NonNull
    public final NPBindingImageView itemNameState;
    @NonNull
    public final TextView itemNameStr;
    @NonNull
    public final NPBindingImageView itemNameUrl;
    @NonNull
    public final FrameLayout paneContent;
    @NonNull
    public final RelativeLayout paneItemName;
    /**
     * These values are written by the subclass setters before they notify, so a listener that
     * reacts to the notification already sees the new value through the getters.
     */
    @Bindable
    protected boolean mIsRecognitionMode;
    @Bindable
    protected ItemName mItemName;
    @Bindable
    protected SimpleModelInfoProvider mUserFlowerNameProvider;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * are stored as given and are expected to be the matching views of this layout.
     */
    protected ControlItemNameNewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , FlowLayout flName
        , NPBindingImageView itemNameState
        , TextView itemNameStr
        , NPBindingImageView itemNameUrl
        , FrameLayout paneContent
        , RelativeLayout paneItemName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flName = flName;
        this.itemNameState = itemNameState;
        this.itemNameStr = itemNameStr;
        this.itemNameUrl = itemNameUrl;
        this.paneContent = paneContent;
        this.paneItemName = paneItemName;
    }

    public abstract void setIsRecognitionMode(boolean IsRecognitionMode);

    public abstract void setItemName(@Nullable ItemName ItemName);

    public abstract void setUserFlowerNameProvider(@Nullable SimpleModelInfoProvider UserFlowerNameProvider);

    /**
     * Returns whatever setItemName last stored, or null if it was never set.
     */
    @Nullable
    public ItemName getItemName() {
        return mItemName;
    }

    public boolean getIsRecognitionMode() {
        return mIsRecognitionMode;
    }

    @Nullable
    public SimpleModelInfoProvider getUserFlowerNameProvider() {
        return mUserFlowerNameProvider;
    }

    @NonNull
    public static ControlItemNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlItemNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates control_item_name_new and returns the binding for it. With
        // attachToRoot false, the root only supplies layout parameters and the caller adds the
        // view.
        return DataBindingUtil.<ControlItemNameNewBinding>inflate(inflater, R.layout.control_item_name_new, root, attachToRoot, component);
    }

    @NonNull
    public static ControlItemNameNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlItemNameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and no attachment, so the returned root view stands alone until the
        // caller places it.
        return DataBindingUtil.<ControlItemNameNewBinding>inflate(inflater, R.layout.control_item_name_new, null, false, component);
    }

    public static ControlItemNameNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlItemNameNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view is expected to be the root of control_item_name_new. The cast assumes the
        // library returns a binding of this type for that layout id.
        return (ControlItemNameNewBinding)bind(component, view, R.layout.control_item_name_new);
    }
}
