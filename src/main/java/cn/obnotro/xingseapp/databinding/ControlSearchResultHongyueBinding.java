/*
 * Declares the abstract binding for a single scenic search result, holding a Scenic and the search
 * word as bindable fields and leaving both setters to the implementing subclass. All static
 * inflate and bind overloads end in DataBindingUtil for layout control_search_result_hongyue. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.mirivex.generatedAPI.api.model.Scenic;

public abstract class ControlSearchResultHongyueBinding extends ViewDataBinding {

    /**
     * Both fields are protected so the subclass setters can assign them; the getters simply return
     * them.
     */
    @Bindable
    protected Scenic mHongyue;
    @Bindable
    protected String mSearchWord;

    /**
     * localFieldCount is the number of observable objects the subclass can register.
     */
    protected ControlSearchResultHongyueBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public abstract void setHongyue(
@Nullable
 Scenic hongyue);

    @Nullable
    public Scenic getHongyue() {
        return mHongyue;
    }

    public abstract void setSearchWord(
@Nullable
 String searchWord);

    @Nullable
    public String getSearchWord() {
        return mSearchWord;
    }

    /**
     * Without a parent, inflation passes a null root and attachToRoot false, so the new view is
     * not attached anywhere.
     */
    @NonNull
    public static ControlSearchResultHongyueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultHongyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultHongyueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_search_result_hongyue, null, false, bindingComponent);
    }
    @NonNull
    public static ControlSearchResultHongyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSearchResultHongyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultHongyueBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.control_search_result_hongyue, root, attachToRoot, bindingComponent);
    }
    /**
     * bind wraps a view already inflated from this layout. The cast expects the view to have come
     * from control_search_result_hongyue.
     */
    public static ControlSearchResultHongyueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ControlSearchResultHongyueBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ControlSearchResultHongyueBinding)bind(bindingComponent, view, R.layout.control_search_result_hongyue);
    }
}
