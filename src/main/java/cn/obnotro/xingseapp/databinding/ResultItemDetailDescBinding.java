/*
 * Declares the typed view handles and the two bound variables of the result_item_detail_desc
 * layout, and the static ways to get an instance of it. The inflate methods build the views from
 * that layout, while bind wraps views that were already inflated from it. Each overload that takes
 * no component passes DataBindingUtil's default component. The setters are abstract: the generated
 * subclass stores the value, marks it dirty and requests a rebind, while the getters here only
 * read the stored fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.mirivex.generatedAPI.api.model.FlowerDescription;

/**
 * One description entry of a plant: its title, or for the flower entry the name block, and the
 * text, which the list's binder sets.
 */
public abstract class ResultItemDetailDescBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rlMain;
    /**
     * Reached by view id rather than a binding expression; executeBindings in the subclass never
     * writes it.
     */
    @NonNull
    public final TextView textDescContent;
    /**
     * Only its visibility is bound, and it is shown only while mFlower is true.
     */
    @NonNull
    public final TextView tvFlowerDes;
    /**
     * Shows the same key text as tvTitle, but is visible only while mFlower is true.
     */
    @NonNull
    public final TextView tvFlowerName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Read by executeBindings on the next pass; assigning it directly sets no dirty bit, so change
     * it through setItemDesc.
     */
    @Bindable
    protected FlowerDescription mItemDesc;
    /**
     * Chooses between tvTitle and the flower name block; it is false by default, so the plain
     * title shows until setFlower(true) is called.
     */
    @Bindable
    protected boolean mFlower;

    /**
     * Receives the views that the subclass already located with mapBindings; localFieldCount is
     * the number of observed slots, and the subclass passes 1, for itemDesc.
     */
    protected ResultItemDetailDescBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rlMain, TextView textDescContent, TextView tvFlowerDes, TextView tvFlowerName, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rlMain = rlMain;
        this.textDescContent = textDescContent;
        this.tvFlowerDes = tvFlowerDes;
        this.tvFlowerName = tvFlowerName;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation also observes the new value, so changes inside it rebind without another
     * call to this setter.
     */
    public abstract void setItemDesc(@Nullable FlowerDescription itemDesc);

    @Nullable
    public FlowerDescription getItemDesc() {
        return mItemDesc;
    }

    public abstract void setFlower(boolean flower);

    public boolean getFlower() {
        return mFlower;
    }

    @NonNull
    public static ResultItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ResultItemDetailDescBinding>inflate(inflater, R.layout.result_item_detail_desc, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResultItemDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<ResultItemDetailDescBinding>inflate(inflater, R.layout.result_item_detail_desc, null, false, bindingComponent);
    }

    public static ResultItemDetailDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResultItemDetailDescBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated result_item_detail_desc.
        return (ResultItemDetailDescBinding)bind(bindingComponent, view, R.layout.result_item_detail_desc);
    }
}
