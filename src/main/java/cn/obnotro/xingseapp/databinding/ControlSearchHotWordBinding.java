/*
 * Abstract binding for control_search_hot_word. It exposes the one TextView the layout names and
 * holds the hotWord variable. It also offers static inflate and bind factories that go through
 * DataBindingUtil. Subclasses supply setHotWord, which stores the value and schedules the update.
 * getHotWord returns the last stored value, or null before any set.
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
 * One hot word of the search page; taps go to hotWordSection.
 */
public abstract class ControlSearchHotWordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView hotWordSection;

    @Nullable
    protected java.lang.String mHotWord;

    protected ControlSearchHotWordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView hotWordSection
        ) {
        // localFieldCount is how many observable slots the subclass uses;
        // ControlSearchHotWordBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.hotWordSection = hotWordSection;
    }

    public abstract void setHotWord(@Nullable java.lang.String hotWord);

    @Nullable
    public java.lang.String getHotWord() {
        return mHotWord;
    }

    @NonNull
    public static ControlSearchHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component and delegate to the
        // full forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSearchHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return DataBindingUtil.<ControlSearchHotWordBinding>inflate(inflater, R.layout.control_search_hot_word, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControlSearchHotWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControlSearchHotWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the new root gets no container layout params and is not attached
        // anywhere.
        return DataBindingUtil.<ControlSearchHotWordBinding>inflate(inflater, R.layout.control_search_hot_word, null, false, bindingComponent);
    }

    public static ControlSearchHotWordBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form does the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ControlSearchHotWordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated control_search_hot_word.
        return (ControlSearchHotWordBinding)bind(bindingComponent, view, R.layout.control_search_hot_word);
    }
}
