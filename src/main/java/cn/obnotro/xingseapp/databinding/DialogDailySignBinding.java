/*
 * Declares typed handles for the daily sign dialog views and three bindable values: a select flag,
 * an image URL and a dialog type. The values have getters here and abstract setters for a subclass
 * to implement. The static inflate and bind methods go through DataBindingUtil with the
 * dialog_daily_sign layout, using the default component unless one is passed in.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obnotro.xingseapp.R;

import com.obnotro.npuitoolkit.control.NPBindingImageView;

public abstract class DialogDailySignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnCancel;
    @NonNull
    public final LinearLayout btnSelect;
    @NonNull
    public final NPBindingImageView image;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvToSign;
    /**
     * Boxed types let each value stay null until set, and the getters return that null, so a
     * caller must check before unboxing the Boolean or Integer.
     */
    @Bindable
    protected Boolean mSelect;
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected Integer mDialogType;

    protected DialogDailySignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView btnCancel,
        LinearLayout btnSelect,
        NPBindingImageView image,
        RelativeLayout rlMain,
        TextView tvConfirm,
        TextView tvToSign) {
        // The local field count tells the base class how many observable objects the subclass can
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSelect = btnSelect;
        this.image = image;
        this.rlMain = rlMain;
        this.tvConfirm = tvConfirm;
        this.tvToSign = tvToSign;
    }

    /**
     * Setters are abstract so the subclass can record which value changed and schedule a rebind.
     */
    public abstract void setSelect(@Nullable Boolean select);

    @Nullable
    public Boolean getSelect() {
        return mSelect;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setDialogType(@Nullable Integer dialogType);

    @Nullable
    public Integer getDialogType() {
        return mDialogType;
    }

    @NonNull
    public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component; the four-argument form lets a caller supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout resource is bound to this binding type; with
        // attachToRoot false the root only supplies layout parameters.
        return (DialogDailySignBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_daily_sign, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root is not attached and gets no layout
        // parameters from a container.
        return (DialogDailySignBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_daily_sign, null, false, component);
    }

    public static DialogDailySignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogDailySignBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds to an already inflated view of this layout instead of inflating a new one.
        return (DialogDailySignBinding)bind(component, view, R.layout.dialog_daily_sign);
    }
}
