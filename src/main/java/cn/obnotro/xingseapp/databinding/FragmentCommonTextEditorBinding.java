/*
 * Exposes the text editor page: an input field, the included toolbar and three bindable values
 * (requirement text, maximum length and default content). The getters read the protected fields
 * directly. The setters are abstract, so the concrete binding can store the value, mark it dirty
 * and schedule a rebind. Instances come from the inflate overloads, which all end in
 * DataBindingUtil.inflate with fragment_common_text_editor, or from bind on an existing root.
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
import android.widget.EditText;

import cn.obnotro.xingseapp.R;

/**
 * One-field text editor: editText starts with defaultContent and is cut at maxLength; the
 * requirement line under it says the limit.
 */
public abstract class FragmentCommonTextEditorBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final LayoutToolbarBinding naviBar;
    /**
     * The subclass setter writes this field and flags a rebind; assigning the field directly would
     * leave the views unchanged.
     */
    @Bindable
    protected String mRequirementText;
    /**
     * Holds 0, the int default, until setMaxLength is called.
     */
    @Bindable
    protected int mMaxLength;
    @Bindable
    protected String mDefaultContent;

    protected FragmentCommonTextEditorBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, EditText editText, LayoutToolbarBinding naviBar) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.naviBar = naviBar;
        // The included layout rebinds and follows the lifecycle together with this one.
        setContainedBinding(this.naviBar);
    }

    /**
     * An implementation must store the value and request a rebind, since the getter below only
     * returns the stored field.
     */
    public abstract void setRequirementText(@Nullable String requirementText);

    @Nullable
    public String getRequirementText() {
        return mRequirementText;
    }

    public abstract void setMaxLength(int maxLength);

    public int getMaxLength() {
        return mMaxLength;
    }

    public abstract void setDefaultContent(@Nullable String defaultContent);

    @Nullable
    public String getDefaultContent() {
        return mDefaultContent;
    }

    @NonNull
    public static FragmentCommonTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument lets DataBindingUtil return this type without a cast, and a
        // layout mapped to another binding would fail where the result is used.
        return DataBindingUtil.<FragmentCommonTextEditorBinding>inflate(inflater, R.layout.fragment_common_text_editor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCommonTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default component, as the other overloads without one do.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonTextEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return DataBindingUtil.<FragmentCommonTextEditorBinding>inflate(inflater, R.layout.fragment_common_text_editor, null, false, bindingComponent);
    }

    public static FragmentCommonTextEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCommonTextEditorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view must be the root of an inflated fragment_common_text_editor.
        return (FragmentCommonTextEditorBinding)bind(bindingComponent, view, R.layout.fragment_common_text_editor);
    }
}
