/*
 * Gives typed access to the recognized-name dialog's pane and title. It holds two bindable values:
 * a raw list of names and the provider that turns each name into a child view. Both setters are
 * abstract so the subclass can flag them dirty and rebind; the getters just return the stored
 * fields, which are null until set. The inflate overloads use DataBindingUtil's default component
 * when none is given. The bind overloads wrap a view already inflated from
 * dialog_choose_recognized_name.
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

import cn.obnotro.xingseapp.R;

/**
 * The choose-name dialog: a title and the candidate names, each bound through the item name provider.
 */
public abstract class DialogChooseRecognizedNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout paneChooseRecognizedName;

    @NonNull
    public final android.widget.TextView tvTouchTitle;

    /**
     * A raw List, so nothing here checks the element type; each element reaches the view through
     * the provider.
     */
    @Bindable
    protected java.util.List mItemNames;

    /**
     * Used together with mItemNames; the subclass passes both to the same view-group call.
     */
    @Bindable
    protected com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider mItemNameProvider;

    protected DialogChooseRecognizedNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.LinearLayout paneChooseRecognizedName, android.widget.TextView tvTouchTitle) {
        super(bindingComponent, root, localFieldCount);
        this.paneChooseRecognizedName = paneChooseRecognizedName;
        this.tvTouchTitle = tvTouchTitle;
    }

    public abstract void setItemNames(@Nullable java.util.List itemNames);

    @Nullable
    public java.util.List getItemNames() {
        return mItemNames;
    }

    public abstract void setItemNameProvider(@Nullable com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider itemNameProvider);

    @Nullable
    public com.obnotro.npuitoolkit.viewgroup.internal.SimpleModelInfoProvider getItemNameProvider() {
        return mItemNameProvider;
    }

    @NonNull
    public static DialogChooseRecognizedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseRecognizedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The explicit type argument returns the result typed without a cast; with attachToRoot
        // true the returned binding still belongs to the inflated layout, not to root.
        return DataBindingUtil.<DialogChooseRecognizedNameBinding>inflate(inflater, R.layout.dialog_choose_recognized_name, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChooseRecognizedNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChooseRecognizedNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DialogChooseRecognizedNameBinding>inflate(inflater, R.layout.dialog_choose_recognized_name, null, false, component);
    }

    public static DialogChooseRecognizedNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChooseRecognizedNameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // This needs a cast because the inherited bind returns a plain ViewDataBinding.
        return (DialogChooseRecognizedNameBinding)bind(component, view, R.layout.dialog_choose_recognized_name);
    }
}
