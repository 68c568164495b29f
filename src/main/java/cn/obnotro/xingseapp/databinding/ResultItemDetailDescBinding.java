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
 * One description card of a result page: a title and content, or for the name card the flower name and its note.
 */
public abstract class ResultItemDetailDescBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlMain;

    @NonNull
    public final android.widget.TextView textDescContent;

    @NonNull
    public final android.widget.TextView tvFlowerDes;

    @NonNull
    public final android.widget.TextView tvFlowerName;

    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected boolean mFlower;

    protected ResultItemDetailDescBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, android.widget.RelativeLayout rlMain, android.widget.TextView textDescContent, android.widget.TextView tvFlowerDes, android.widget.TextView tvFlowerName, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rlMain = rlMain;
        this.textDescContent = textDescContent;
        this.tvFlowerDes = tvFlowerDes;
        this.tvFlowerName = tvFlowerName;
        this.tvTitle = tvTitle;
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
    public static ResultItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ResultItemDetailDescBinding>inflate(inflater, R.layout.result_item_detail_desc, root, attachToRoot, component);
    }

    @NonNull
    public static ResultItemDetailDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultItemDetailDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ResultItemDetailDescBinding>inflate(inflater, R.layout.result_item_detail_desc, null, false, component);
    }

    public static ResultItemDetailDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResultItemDetailDescBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ResultItemDetailDescBinding)bind(component, view, R.layout.result_item_detail_desc);
    }
}
