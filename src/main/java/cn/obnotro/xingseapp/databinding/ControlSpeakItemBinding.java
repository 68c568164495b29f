/*
 * Declares the binding for the speaker row layout control_speak_item. It holds the cover image
 * view and the recommend text view, keeps the bound Speaker, and offers static inflate and bind
 * helpers. The concrete subclass supplies setSpeak and the refresh logic, while callers work with
 * this type.
 */
package cn.obnotro.xingseapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirivex.generatedAPI.api.model.Speaker;

public abstract class ControlSpeakItemBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.obnotro.npuitoolkit.control.NPBindingImageView adImage;
    @NonNull
    public final TextView tvRecommend;

            /**
             * Set only through setSpeak in the subclass; getSpeak returns it as last set, which
             * may be null.
             */
            @Bindable
            protected Speaker mSpeak;


    /**
     * The views arrive already resolved from the layout, and localFieldCount tells the base class
     * how many observables the subclass may register.
     */
    protected ControlSpeakItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.obnotro.npuitoolkit.control.NPBindingImageView adImage
        , TextView tvRecommend
        ) {
            super(bindingComponent, root, localFieldCount);
            this.adImage = adImage;
            this.tvRecommend = tvRecommend;
    }
    @Nullable
    public Speaker getSpeak() {
        return mSpeak;
    }

    public abstract void setSpeak(@Nullable Speaker Speak);

    @NonNull
    public static ControlSpeakItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSpeakItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates control_speak_item and returns the matching binding, attaching
        // it to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ControlSpeakItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_speak_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ControlSpeakItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ControlSpeakItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the root's layout params are not resolved
        // against a container.
        return android.databinding.DataBindingUtil.<ControlSpeakItemBinding>inflate(inflater, cn.obnotro.xingseapp.R.layout.control_speak_item, null, false, bindingComponent);
    }
    public static ControlSpeakItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ControlSpeakItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from control_speak_item; the cast holds only for a view
        // from that layout.
        return (ControlSpeakItemBinding)bind(bindingComponent, view, cn.obnotro.xingseapp.R.layout.control_speak_item);
    }
}
